/*
 * Shows a paged list of fee summaries for either depot operations or truck transport orders,
 * chosen by an "orderType" intent extra, with a date-range search bar and a total amount. initView
 * reads the type and wires the paging view so that each page request goes to the matching
 * view-model query and each refresh hands the list to the adapter through the matching setter.
 * Both queries read the startTime/endTime fields that the date pickers in onClick fill in, so a
 * search just triggers a refresh that picks them up. Tapping a row opens the matching detail
 * screen, passing ids from that row.
 */
package com.belbelio.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belbelio.order.adapter.OrderFeeListAdapter;
import com.belbelio.order.databinding.ActivityOrderFeeListBinding;
import com.belbelio.order.viewmodel.OrderFeeInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.model.order.TransportationOrderInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.utils.DateUtil;

import java.util.Date;

/**
 * 描述： 场站作业费用汇总 / 集卡运输费用汇总
 */
public class OrderFeeListActivity extends BaseActivity<ActivityOrderFeeListBinding> implements View.OnClickListener {

    /**
     * Holds both fee queries; each call returns LiveData that this screen observes for one page of
     * results.
     */
    private OrderFeeInfoViewModel orderFeeInfoViewModel;

    private OrderFeeListAdapter orderFeeListAdapter;
    /**
     * The inner RecyclerView taken from the paging view; it gets the layout manager and the
     * adapter.
     */
    private RecyclerView pagingRecycleList;

    //用于区分是场站作业费用汇总还是集卡运输费用汇总  1：场站  2：集卡
    private int orderType;


    /**
     * Date filters as "yyyy-MM-dd" text, set only by the pickers and sent with every page request;
     * they start empty, so the first load sends no chosen dates.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Parsed picker dates kept alongside the strings so the search button can compare them without
     * re-parsing the text.
     */
    private Date startDate, endDate;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_fee_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        orderFeeInfoViewModel = ViewModelProviders.of(this).get(OrderFeeInfoViewModel.class);

        // With no extras at all, orderType stays 0 and every later check treats it like 1, the
        // depot case, since only 2 selects transport.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderType = bundle.getInt("orderType", 1);
        }

        getTitleBar().setTitle(orderType == 2 ? "集卡运输费用汇总" : "场站作业费用汇总");

        dataBinding.layoutSearchBar2.atvStartTime.setOnClickListener(this);
        dataBinding.layoutSearchBar2.atvEndTime.setOnClickListener(this);
        dataBinding.layoutSearchBar2.aivSearch.setOnClickListener(this);

        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));

        // The paging view calls this for each page it needs, so the same number feeds whichever
        // query matches orderType.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(page -> {
            if (orderType == 2){
                yunshu_list_jika_huizong(page);
            } else {
                order_list_jika_huizong(page);
            }
        });

        // The list type differs per mode, so the listener is picked once here and only ever hands
        // the adapter the setter that matches its rows.
        if (orderType == 2) {
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnRefreshDataListener(dataList -> {
                if (dataList == null) {
                    return;
                }
                orderFeeListAdapter.setTransportationOrderInfoList(dataList);
                orderFeeListAdapter.notifyDataSetChanged();
            });
        } else {
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnRefreshDataListener(dataList -> {
                if (dataList == null) {
                    return;
                }
                orderFeeListAdapter.setDepotOrderInfoList(dataList);
                orderFeeListAdapter.notifyDataSetChanged();
            });
        }

        // The refresh listeners above read this field only when they fire, which is after
        // autoRefresh below, so creating the adapter here still comes before any use.
        orderFeeListAdapter = new OrderFeeListAdapter(context);
        orderFeeListAdapter.setOnRecycleViewItemClickListener((parent, itemView, position) -> {
            Intent intent = new Intent();
            Bundle bundle1 = new Bundle();
            if (orderType == 2) {
                // Rows come from the paging view's own data list, so the cast relies on orderType
                // having chosen the transport query that filled it.
                TransportationOrderInfo transportationOrderInfo = (TransportationOrderInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
                intent.setClass(context, TransportationOrderDetailActivity.class);
                bundle1.putString("yunshu_id", transportationOrderInfo.getYunshu_id());
                intent.putExtras(bundle1);
                startActivity(intent);
            } else {
                // Depot details need three values from the row: the tisong id, the order id and
                // the operation type.
                DepotOrderInfo depotOrderInfo = (DepotOrderInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
                intent.setClass(context, DepotOrderDetailActivity.class);
                bundle1.putString("tisong_id", depotOrderInfo.getTisong_id());
                bundle1.putString("order_id", depotOrderInfo.getOrder_id());
                bundle1.putInt("opera_type", depotOrderInfo.getOpera_type());
                intent.putExtras(bundle1);
                startActivity(intent);
            }
        });

        pagingRecycleList.setAdapter(orderFeeListAdapter);

        // Starts the first load; it must stay after the adapter is set, because the refresh
        // listener calls the adapter.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    /**
     * 场站作业费用汇总
     */
    private void order_list_jika_huizong(int page) {
        orderFeeInfoViewModel.order_list_jika_huizong(startTime, endTime, page).observe(this, orderFeeInfoResult -> {
            // A null result or a null list counts as a failed load, so the paging view shows its
            // error state instead of an empty page.
            if (orderFeeInfoResult == null || orderFeeInfoResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            dataBinding.atvPayTotal.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_amount()) ? "" : orderFeeInfoResult.getSum_amount());
            // The flag decides whether the paging view asks for another page, and the list is
            // added as the page that was just requested.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(orderFeeInfoResult.isHasNextPage()).onLoadDataSuccess(orderFeeInfoResult.getList());
        });
    }

    /**
     * 集卡运输费用汇总
     */
    private void yunshu_list_jika_huizong(int page) {
        orderFeeInfoViewModel.yunshu_list_jika_huizong(startTime, endTime, page).observe(this, orderFeeInfoResult -> {
            if (orderFeeInfoResult == null || orderFeeInfoResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
                return;
            }
            // An empty sum clears the total label, so a total from an earlier search does not stay
            // on screen.
            dataBinding.atvPayTotal.setText(TextUtils.isEmpty(orderFeeInfoResult.getSum_amount()) ? "" : orderFeeInfoResult.getSum_amount());
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(orderFeeInfoResult.isHasNextPage()).onLoadDataSuccess(orderFeeInfoResult.getList());
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_start_time) {
            // The picker shows only year, month and day (the first three flags), so the stored
            // string has no time part.
            TimePickerView pvStartTime  = new TimePickerBuilder(context, (date, selectedView) -> {//选中事件回调
                startDate = date;
                startTime = DateUtil.formatDate(date, "yyyy-MM-dd");
                dataBinding.layoutSearchBar2.atvStartTime.setText(startTime);
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
            pvStartTime.setTitleText("请选择搜索开始时间");
            pvStartTime.show();
        } else if (id == R.id.atv_end_time) {
            TimePickerView pvEndTime  = new TimePickerBuilder(context, (date, selectedView) -> {//选中事件回调
                endDate = date;
                endTime = DateUtil.formatDate(date, "yyyy-MM-dd");
                dataBinding.layoutSearchBar2.atvEndTime.setText(endTime);
            }).setType(new boolean[]{true, true, true, false, false, false}).build();
            pvEndTime.setTitleText("请选择搜索结束时间");
            pvEndTime.show();
        } else if (id == R.id.aiv_search) {
            // At least one end of the range must be chosen; a search with only a start date, for
            // example, passes here and sends an empty end string.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                Toast.makeText(context, "请选择搜索时间段！", Toast.LENGTH_SHORT).show();
                return;
            }

            // When both dates are set, a start later than the end is rejected; the order check is
            // skipped if either one is missing.
            if (startDate != null && endDate != null && startDate.after(endDate)) {
                Toast.makeText(context, "开始时间不能小于结束时间！", Toast.LENGTH_SHORT).show();
                return;
            }

            // Reloads from the first page using the current startTime and endTime, through the
            // load listener set up in initView.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }
}
