/*
 * Shows one paged list of reimbursement records filtered by state_type and a date range, and opens
 * ReimbursementInfoActivity for a tapped record. state_type comes from the arguments bundle. The
 * dates come from two date-only pickers and are kept both as Date, for the order check, and as
 * yyyy-MM-dd strings, which baoxiao_list sends with every page request. The search button checks
 * the range and then refreshes; a REFRESH_REIMBURSEMENT_LIST event also refreshes, and each
 * refresh passes state_type and the list to the adapter.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belbelio.user.adapter.ReimbursementListAdapter;
import com.belbelio.user.databinding.FragmentReimbursementListBinding;
import com.belbelio.user.viewmodel.RebimbursementInfoViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.ReimbursementInfo;
import com.dalbenix.base.ui.base.BaseFragment;
import com.dalbenix.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;

public class RebimbursementListFragment extends BaseFragment<FragmentReimbursementListBinding> implements View.OnClickListener {

    /**
     * Stays 1 only when the fragment has no arguments; a bundle without the key yields 0 from
     * getInt.
     */
    private int state_type = 1;
    private RebimbursementInfoViewModel rebimbursementInfoViewModel;
    private RecyclerView pagingRecycleList;
    private ReimbursementListAdapter reimbursementListAdapter;

    /**
     * The Date fields serve only the start-after-end check; the strings stay empty until the
     * matching picker is confirmed.
     */
    private Date startDate, endDate;
    private String startTime = "", endTime = "";

    public static RebimbursementListFragment newInstance(Bundle bundle) {
        RebimbursementListFragment fragment = new RebimbursementListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_reimbursement_list;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            state_type = arguments.getInt("state_type");
        }
        rebimbursementInfoViewModel = ViewModelProviders.of(this).get(RebimbursementInfoViewModel.class);
        // All three search-bar controls route to onClick, which tells them apart by view id.
        dataBinding.layoutSearchBar2.atvStartTime.setOnClickListener(this);
        dataBinding.layoutSearchBar2.atvEndTime.setOnClickListener(this);
        dataBinding.layoutSearchBar2.aivSearch.setOnClickListener(this);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.layoutPagingRecycleview.pagingRecycleView
                .setOnLoadDataListener(this::baoxiao_list)
                .setOnRefreshDataListener(dataList -> {
                    if (dataList == null) {
                        return;
                    }
                    // 显示数据
                    reimbursementListAdapter.setStateType(state_type);
                    reimbursementListAdapter.setReimbursementInfoList(dataList);
                    reimbursementListAdapter.notifyDataSetChanged();
                });
        reimbursementListAdapter = new ReimbursementListAdapter(context, new ArrayList<>());
        reimbursementListAdapter.setOnRecycleViewItemClickListener((parent, itemView, position) -> {
            // Reads from the paging view's data list, so the position has to match that list's
            // order.
            ReimbursementInfo reimbursementInfo = (ReimbursementInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, ReimbursementInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("baoxiao_id", reimbursementInfo.getBaoxiao_id());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(reimbursementListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    /**
     * 报销列表
     *
     * @param page
     */
    private void baoxiao_list(int page) {
        // Sends startTime and endTime as they stand when the page loads, so a new pick changes
        // results only on the next load.
        rebimbursementInfoViewModel.baoxiao_list(state_type, startTime, endTime, page).observe(this, reimbursementInfoListResult -> {
            if (reimbursementInfoListResult == null || reimbursementInfoListResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView
                        .onLoadDataError();
            } else {
                dataBinding.layoutPagingRecycleview.pagingRecycleView
                        .setHasNextPage(reimbursementInfoListResult.isHasNextPage())
                        .onLoadDataSuccess(reimbursementInfoListResult.getList());
            }
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        // Only REFRESH_REIMBURSEMENT_LIST triggers a reload, and every other event is ignored.
        if (eventBusInfo.getEventAction() == Constants.REFRESH_REIMBURSEMENT_LIST) {
            // 刷新
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_start_time) {
            // The callback only stores and displays the date; nothing reloads until search is
            // pressed.
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, selectedView) -> {
                startDate = date;
                startTime = DateUtil.formatDate(date, "yyyy-MM-dd");
                dataBinding.layoutSearchBar2.atvStartTime.setText(startTime);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            timePickerView.setTitleText("请选择搜索开始时间");
            timePickerView.show();
        } else if (id == R.id.atv_end_time) {
            TimePickerView timePickerView = new TimePickerBuilder(context, (date, selectedView) -> {
                endDate = date;
                endTime = DateUtil.formatDate(date, "yyyy-MM-dd");
                dataBinding.layoutSearchBar2.atvEndTime.setText(endTime);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            timePickerView.setTitleText("请选择搜索结束时间");
            timePickerView.show();
        } else if (id == R.id.aiv_search) {
            // The search is refused only when both bounds are empty; picking just one side is
            // enough.
            if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                Toast.makeText(context, "请选择搜索时间段！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The order is checked only when both dates are set; a start on the same day as the
            // end passes, because after is strict.
            if (startDate != null && endDate != null && startDate.after(endDate)) {
                Toast.makeText(context, "开始时间不能小于结束时间！", Toast.LENGTH_SHORT).show();
                return;
            }
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }
}
