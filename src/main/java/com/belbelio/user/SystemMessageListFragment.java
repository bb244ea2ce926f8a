/*
 * Shows system messages in a paging list and opens a tapped message in WebActivity. The paging
 * view drives loading: it passes a page number to the load listener, and gonggao_list asks
 * MessageInfoViewModel for that page. It then reports either success, with the hasNextPage flag,
 * or an error back to the paging view, whose refresh listener hands its list to the adapter.
 * initView must create and attach the adapter before calling autoRefresh, because the refresh
 * callback writes into it.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.SystemMessageInfoListAdapter;
import com.belbelio.user.databinding.FragmentPushMessageListBinding;
import com.belbelio.user.viewmodel.MessageInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.base.ListResult;
import com.dalbenix.base.model.user.SystemMessageInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

public class SystemMessageListFragment extends BaseFragment<FragmentPushMessageListBinding> {
    private SystemMessageInfoListAdapter systemMessageInfoListAdapter;
    private MessageInfoViewModel messageInfoViewModel;

    private RecyclerView pagingRecycleList;

    /**
     * The arguments are an empty Bundle, and nothing is read back from them.
     */
    public static SystemMessageListFragment newInstance(){
        Bundle bundle = new Bundle();
        SystemMessageListFragment systemMessageListFragment = new SystemMessageListFragment();
        systemMessageListFragment.setArguments(bundle);
        return systemMessageListFragment;
    }
    @Override
    protected int bindLayout() {
        return R.layout.fragment_push_message_list;
    }

    @Override
    protected void initView() {
        messageInfoViewModel = ViewModelProviders.of(this).get(MessageInfoViewModel.class);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // Both listeners are registered before the adapter they touch is built below. This works
        // only because no callback fires until autoRefresh at the end of initView.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(pageNum -> gonggao_list(pageNum)).setOnRefreshDataListener(dataList -> {
            // A null list leaves the rows already shown untouched.
            if (dataList == null)
                return;
            systemMessageInfoListAdapter.setSystemMessageInfoList(dataList);
            systemMessageInfoListAdapter.notifyDataSetChanged();
        });
        systemMessageInfoListAdapter = new SystemMessageInfoListAdapter(context, new ArrayList<>());
        systemMessageInfoListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The tapped row is read by position from the paging view's own data list, not from
            // the adapter, and cast to SystemMessageInfo. Its title and url become the title and
            // url extras that WebActivity requires.
            SystemMessageInfo systemMessageInfo = (SystemMessageInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", systemMessageInfo.getTitle());
            bundle.putString("url", systemMessageInfo.getUrl());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(systemMessageInfoListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    private void gonggao_list(int pageNum){
        messageInfoViewModel.gonggao_list(pageNum).observe(this, new Observer<ListResult<SystemMessageInfo>>() {
            @Override
            public void onChanged(ListResult<SystemMessageInfo> systemMessageInfoListResult) {
                // A null result or a null list is reported as a load error. An empty but non-null
                // list counts as success.
                if (systemMessageInfoListResult != null && systemMessageInfoListResult.getList() != null){
                    dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(systemMessageInfoListResult.isHasNextPage()).onLoadDataSuccess(systemMessageInfoListResult.getList());
                }else {
                    dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                }
            }
        });
    }
}
