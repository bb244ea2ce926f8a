/*
 * Shows one paged list of depot orders, filtered by the state_type from its arguments and an
 * optional search keyword. The paging view requests a page number through its load listener.
 * order_list_jika fetches that page from DepotOrderViewModel and reports the rows with the
 * hasNextPage flag, or an error, back to the paging view. The paging view then passes its data
 * list to the refresh listener, which fills the adapter. The first display, a search and a
 * REFRESH_ORDER_LIST event all restart loading through autoRefresh, and tapping a row opens
 * DepotOrderDetailActivity for that order.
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

import com.belbelio.order.adapter.DepotOrderListAdapter;
import com.belbelio.order.databinding.FragmentDepotOrderListBinding;
import com.belbelio.order.viewmodel.DepotOrderViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.order.DepotOrderInfo;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;

public class DepotOrderListFragment extends BaseFragment<FragmentDepotOrderListBinding> implements View.OnClickListener {

    private RecyclerView pagingRecycleList;
    private DepotOrderListAdapter depotOrderListAdapter;

    /**
     * Stays 1 when no arguments were set. If a bundle exists but lacks the key, getInt gives 0
     * instead.
     */
    private int state_type = 1;
    /**
     * Empty until a search is run. It then persists, so later pages and refreshes reuse the last
     * searched value.
     */
    private String keyword = "";
    private DepotOrderViewModel depotOrderViewModel;

    public static DepotOrderListFragment newInstance(Bundle bundle) {
        DepotOrderListFragment fragment = new DepotOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_depot_order_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            state_type = bundle.getInt("state_type");
        }

        depotOrderViewModel = ViewModelProviders.of(this).get(DepotOrderViewModel.class);

        dataBinding.layoutSearchBar.aetSearchDepotOrder.setHint(R.string.order_list_hint1);
        dataBinding.layoutSearchBar.aivSearch.setOnClickListener(this);

        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        // Reads the state_type and keyword fields at request time, so a new search keyword takes
        // effect on the next load.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(page -> {
            order_list_jika(state_type, keyword, page);
        }).setOnRefreshDataListener((dataList) -> {
            if (dataList == null) {
                return;
            }
            // depotOrderListAdapter is assigned only further down. This works because loading
            // first starts at the autoRefresh at the end of initView.
            depotOrderListAdapter.setStateType(state_type);
            depotOrderListAdapter.setDepotOrderInfoList(dataList);
            depotOrderListAdapter.notifyDataSetChanged();
        });
        depotOrderListAdapter = new DepotOrderListAdapter(context, new ArrayList<>());
        depotOrderListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The position indexes the paging view's data list, which is the same list the refresh
            // listener gave the adapter.
            DepotOrderInfo depotOrderInfo = (DepotOrderInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, DepotOrderDetailActivity.class);
            Bundle bundle1 = new Bundle();
            // These three extras are what the detail screen receives to identify the order.
            bundle1.putString("tisong_id", depotOrderInfo.getTisong_id());
            bundle1.putString("order_id", depotOrderInfo.getOrder_id());
            bundle1.putInt("opera_type", depotOrderInfo.getOpera_type());
            intent.putExtras(bundle1);
            startActivity(intent);
        });
        pagingRecycleList.setAdapter(depotOrderListAdapter);
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    private void order_list_jika(int state_type, String keyword, int page) {
        // Each call observes a new LiveData, with the fragment as lifecycle owner. A null result
        // or a null list is reported as a load error rather than as an empty page.
        depotOrderViewModel.order_list_jika(state_type, keyword, page).observe(this, listResult -> {
            if (listResult == null || listResult.getList() == null) {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
            } else {
                dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(listResult.isHasNextPage()).onLoadDataSuccess(listResult.getList());
            }
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {
        // Only action REFRESH_ORDER_LIST triggers a reload. Other events are ignored.
        if (eventBusInfo.getEventAction() == Constants.REFRESH_ORDER_LIST) {
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.aiv_search) {
            // The field is overwritten before the emptiness check. An empty search therefore shows
            // the toast and skips the reload, but the next refresh or page load runs without a
            // keyword.
            keyword = dataBinding.layoutSearchBar.aetSearchDepotOrder.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                Toast.makeText(context, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            }
            dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
            // The keyboard is hidden after the reload is requested, so the results area is
            // uncovered.
            hideSoftKeyboard();
        }

    }
}
