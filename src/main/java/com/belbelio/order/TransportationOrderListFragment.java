/*
 * Shows one paged, searchable list of truck orders, filtered by a state type taken from the
 * fragment's arguments. A paging view drives loading: when it asks for a page, yunshu_list_jika
 * fetches that page through the view model for the current state_type and keyword and reports
 * success or error back to it. On refresh, the paging view hands its list to the adapter. A search
 * click and the refresh event both restart the list via autoRefresh. Tapping a row opens the
 * detail screen for that order's yunshu_id.
 */
package com.belbelio.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.order.adapter.TransportationOrderListAdapter;
import com.belbelio.order.databinding.FragmentTransportationOrderListBinding;
import com.belbelio.order.viewmodel.TransportationOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

public class TransportationOrderListFragment extends BaseFragment<FragmentTransportationOrderListBinding> implements View.OnClickListener {
    /**
     * This stays 1 when no arguments are given, but a bundle without the key makes getInt return
     * 0.
     */
    private int state_type=1;//订单状态  1待开始，2进行中，3已完成
    /**
     * This value is sent with every page request and is replaced only by a search click.
     */
    private String keyword="";//搜索关键字
    private RecyclerView pagingRecycleList;
    private TransportationOrderViewModel transportationOrderViewModel;
    private TransportationOrderListAdapter transportationOrderListAdapter;
    public static TransportationOrderListFragment newInstance(Bundle bundle) {
        TransportationOrderListFragment transportationOrderListFragment = new TransportationOrderListFragment();
        transportationOrderListFragment.setArguments(bundle);
        return transportationOrderListFragment;
    }
    @Override
    protected int bindLayout() {
        return R.layout.fragment_transportation_order_list;
    }

    @Override
    protected void initView() {
        Bundle arguments= getArguments();
        if (arguments!=null){
            state_type=arguments.getInt("state_type");
        }

        transportationOrderViewModel= ViewModelProviders.of(this).get(TransportationOrderViewModel.class);
        dataBinding.layoutSearchBar.aetSearchDepotOrder.setHint("订单编号/箱号/运输位置");
        dataBinding.layoutSearchBar.aivSearch.setOnClickListener(this);

        //初始化分页控件
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // The paging view passes the page number it wants, and the result comes back
        // asynchronously through yunshu_list_jika.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(page -> {
            yunshu_list_jika(state_type, keyword,page);
        }).setOnRefreshDataListener(dataList -> {
            // On refresh, the adapter gets the paging view's list together with the current
            // state_type and is then redrawn in full.
            if (dataList==null)return;
            transportationOrderListAdapter.setStateType(state_type);
            transportationOrderListAdapter.setTransportationOrderInfoList(dataList);
            transportationOrderListAdapter.notifyDataSetChanged();
        });

        transportationOrderListAdapter = new TransportationOrderListAdapter(context,new ArrayList<>());
        transportationOrderListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The row is looked up in the paging view's data list rather than in the adapter, so
            // both must hold the same items at the same positions.
            TransportationOrderInfo transportationOrderInfo=(TransportationOrderInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent=new Intent(context,TransportationOrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("yunshu_id",transportationOrderInfo.getYunshu_id());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(transportationOrderListAdapter);

        // This must run after the adapter is created, because the refresh listener dereferences
        // transportationOrderListAdapter.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }
    /**
     * 获取订单列表
     */
    private void yunshu_list_jika(int state_type,String keyword,int page){
        transportationOrderViewModel.yunshu_list_jika(state_type, keyword,page).observe(this, transportationOrderInfoListResult -> {
            // A null result or a null list counts as a failed load. On success, hasNextPage is set
            // before the rows are handed over, so the paging view knows whether to offer another
            // page.
            if (transportationOrderInfoListResult!=null&&transportationOrderInfoListResult.getList()!=null){
                dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(transportationOrderInfoListResult.isHasNextPage()).onLoadDataSuccess(transportationOrderInfoListResult.getList());
            }else {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
            }
        });
    }


    /**
     * 用于刷新界面消息
     * @param eventBusInfo
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        switch (eventBusInfo.getEventAction()){
            case Constants.REFRESH_TRANSPORTATION_ORDER_LIST:
                //接页面操作后的刷新列表指令
                dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aiv_search) {
            keyword=dataBinding.layoutSearchBar.aetSearchDepotOrder.getText().toString().trim();
            // keyword is already overwritten by this point. An empty entry therefore clears the
            // filter for any later refresh, but it starts no reload itself.
            if (TextUtils.isEmpty(keyword)){
                Toast.makeText(context,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                return;
            }
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
            //隐藏软键盘
            hideSoftKeyboard();
        }
    }
}
