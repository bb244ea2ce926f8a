/*
 * Shows a paged list of push messages and turns a tapped message into a jump to an order detail
 * screen. initView wires the paging view so that its load listener calls jpush_list(page), and its
 * refresh listener hands the list it collected to the adapter. jpush_list reports either an error
 * or the page and its hasNextPage flag back to the paging view. A tap first sends a read mark
 * through jpush_reading, whose non-null reply refreshes the list, and then opens a detail screen
 * chosen by order_type. The adapter must be assigned before the autoRefresh at the end of
 * initView, because the refresh listener dereferences it.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.DepotOrderDetailActivity;
import com.belbelio.order.TransportationOrderDetailActivity;
import com.belbelio.user.adapter.PushMessageInfoListAdapter;
import com.belbelio.user.databinding.FragmentPushMessageListBinding;
import com.belbelio.user.viewmodel.MessageInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.PushMessageInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

/**
 * 消息
 *
 */
public class PushMessageListFragment extends BaseFragment<FragmentPushMessageListBinding> {

    private MessageInfoViewModel messageInfoViewModel;
    private RecyclerView pagingRecycleList;
    private PushMessageInfoListAdapter pushMessageInfoListAdapter;

    /**
     * Puts an empty bundle on the fragment; nothing in this class reads arguments.
     */
    public static PushMessageListFragment newInstance() {
        Bundle args = new Bundle();
        PushMessageListFragment fragment = new PushMessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_push_message_list;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so later lookups with the same owner return this same instance
        // while the fragment lives.
        messageInfoViewModel = ViewModelProviders.of(this).get(MessageInfoViewModel.class);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.layoutPagingRecycleview.pagingRecycleView
                .setOnLoadDataListener(this::jpush_list)
                .setOnRefreshDataListener(dataList -> {
                    // A null list leaves the adapter showing whatever it held before.
                    if (dataList == null) {
                        return;
                    }
                    // 显示数据
                    pushMessageInfoListAdapter.setPushMessageInfoList(dataList);
                    pushMessageInfoListAdapter.notifyDataSetChanged();
                });
        // Starts empty; rows only appear once the refresh listener passes a list in.
        pushMessageInfoListAdapter = new PushMessageInfoListAdapter(context, new ArrayList<>());
        pushMessageInfoListAdapter.setOnRecycleViewItemClickListener((parent, itemView, position) -> {
            // The item is taken from the paging view's own data list rather than the adapter, so
            // the tapped position must line up with that list.
            PushMessageInfo pushMessageInfo = (PushMessageInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            // The read request is only started here; navigation below does not wait for its reply.
            jpush_reading(pushMessageInfo.getJid());
            int order_type = pushMessageInfo.getOrder_type();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // order_type 1 opens the depot detail and 2 opens the transportation detail; any other
            // value marks the message read but opens nothing.
            if (order_type == 1) {
                intent.setClass(context, DepotOrderDetailActivity.class);
                bundle.putString("order_id", pushMessageInfo.getOrder_id());
                bundle.putString("tisong_id", pushMessageInfo.getOpera_id());
                // Maps opera_type 3 to 1 and every other value to 2, for example 3 gives 1 while 0
                // or 5 gives 2.
                bundle.putInt("opera_type", pushMessageInfo.getOpera_type() == 3 ? 1 : 2);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (order_type == 2) {
                intent.setClass(context, TransportationOrderDetailActivity.class);
                bundle.putString("yunshu_id", pushMessageInfo.getOrder_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        pagingRecycleList.setAdapter(pushMessageInfoListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    /**
     * 消息-推送列表
     *
     * @param page
     */
    private void jpush_list(int page) {
        // Each call registers a new observer on the LiveData returned for that page, tied to this
        // fragment's lifecycle.
        messageInfoViewModel.jpush_list(page).observe(this, pushMessageInfoListResult -> {
            // A null result or a null list counts as a failed load; an empty non-null list still
            // goes through onLoadDataSuccess.
            if (pushMessageInfoListResult == null || pushMessageInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView
                        .onLoadDataError();
            } else {
                dataBinding.layoutPagingRecycleview.pagingRecycleView
                        .setHasNextPage(pushMessageInfoListResult.isHasNextPage())
                        .onLoadDataSuccess(pushMessageInfoListResult.getList());
            }
        });
    }

    /**
     * 消息-已阅读
     *
     * @param jid
     */
    private void jpush_reading(String jid) {
        // A null reply is ignored, so a failed read mark leaves the list as it is.
        messageInfoViewModel.jpush_reading(jid).observe(this, pushMessageInfo -> {
            if (pushMessageInfo == null) {
                return;
            }
            // Reloads the list so the message just read is shown in its new state.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
