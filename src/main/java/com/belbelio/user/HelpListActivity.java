/*
 * Shows a paged list of help entries and opens a tapped entry in WebActivity. The paging view
 * requests each page through bangzhu_list, which observes the view model's result and passes it
 * back as either a success or an error. On refresh, the paging view hands its whole data list to
 * the adapter. A click reads the entry from that same data list and passes its title and url to
 * WebActivity as extras.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.HelpInfoListAdapter;
import com.belbelio.user.databinding.ActivityHelpListBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.HelpInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;

public class HelpListActivity extends BaseActivity<ActivityHelpListBinding> {
    private RecyclerView pagingRecycleList;
    private UserInfoViewModel userInfoViewModel;
    private HelpInfoListAdapter helpInfoListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_help_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        //init viewModel
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        //TitleBar
        getTitleBar().setTitle(R.string.help);

        //RecyclerView
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // The refresh callback reads helpInfoListAdapter when it runs, not when it is registered,
        // so the adapter assigned below must exist before autoRefresh starts the first load. A
        // null list is ignored, and the current rows stay.
        dataBinding.layoutPagingRecycleview.pagingRecycleView
                .setOnLoadDataListener(nextPage -> bangzhu_list(nextPage))
                .setOnRefreshDataListener(dataList -> {
                    if (dataList == null) {
                        return;
                    }
                    helpInfoListAdapter.setHelpInfoList(dataList);
                    helpInfoListAdapter.notifyDataSetChanged();
                });

        helpInfoListAdapter = new HelpInfoListAdapter(context, new ArrayList<>());
        helpInfoListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // position indexes the paging view's own data list, which is the list the refresh
            // callback passes to the adapter.
            HelpInfo helpInfo = (HelpInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", helpInfo.getTitle());
            bundle.putString("url", helpInfo.getUrl());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(helpInfoListAdapter);

        //load data
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    /**
     * Each call starts a new observation tied to this activity's lifecycle. A null result or a
     * null list is reported as a load error; otherwise the next-page flag is set before the page
     * is delivered.
     */
    private void bangzhu_list(int nextPage) {
        userInfoViewModel.bangzhu_list(nextPage).observe(this, helpInfoListResult -> {
            if (helpInfoListResult == null || helpInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(helpInfoListResult.isHasNextPage()).onLoadDataSuccess(helpInfoListResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
