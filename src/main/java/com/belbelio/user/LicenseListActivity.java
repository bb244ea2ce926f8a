/*
 * Lists the user's licenses in a paging recycler view and opens LicenseInfoActivity for a tapped
 * row. The paging view asks for a page through the load listener, zhengzhao_list fetches that page
 * from the view model and reports success or error back, and the refresh listener then pushes the
 * paging view's data list into the adapter. The auto refresh at the end starts the first load.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.user.adapter.LicenseInfoListAdapter;
import com.belbelio.user.databinding.ActivityLicenseListBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.LicenseInfo;
import com.dalbenix.base.ui.base.BaseActivity;

import java.util.ArrayList;

public class LicenseListActivity extends BaseActivity<ActivityLicenseListBinding> {

    //用户viewmodel
    private UserInfoViewModel userInfoViewModel;

    //证照列表
    private RecyclerView pagingRecycleList;
    private LicenseInfoListAdapter licenseInfoListAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_license_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        getTitleBar().setTitle(R.string.license_info);
        pagingRecycleList = dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRecycleList();
        pagingRecycleList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.layoutPagingRecycleview.pagingRecycleView.setOnLoadDataListener(page -> {
            //加载数据，一般放网络请求
            zhengzhao_list(page);

        }).setOnRefreshDataListener(dataList -> {
            //后续的网络请求返回结果封装

            if (dataList == null) return;
            // The adapter takes the list handed over by the paging view and redraws every row.
            licenseInfoListAdapter.setLicenseInfoList(dataList);
            licenseInfoListAdapter.notifyDataSetChanged();

        });

        // The adapter starts empty; its rows arrive through the refresh listener above.
        licenseInfoListAdapter = new LicenseInfoListAdapter(context, new ArrayList<>());
        licenseInfoListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // The row is looked up by position in the paging view's own data list and cast to
            // LicenseInfo; the "zid" key must match the one LicenseInfoActivity reads.
            LicenseInfo licenseInfo = (LicenseInfo) dataBinding.layoutPagingRecycleview.pagingRecycleView.getDataList().get(position);
            Intent intent = new Intent(context, LicenseInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("zid", licenseInfo.getZid());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        pagingRecycleList.setAdapter(licenseInfoListAdapter);
        // Called after the adapter is created and attached, because the refresh listener
        // dereferences licenseInfoListAdapter.
        dataBinding.layoutPagingRecycleview.pagingRecycleView.getPagingRefresh().autoRefresh();
    }

    //获取证照列表
    private void zhengzhao_list(int page) {
       //数据监听
        userInfoViewModel.zhengzhao_list(page).observe(this, licenseInfoListResult -> {
           // A null result or a null list is reported to the paging view as a load error.
           if(licenseInfoListResult == null || licenseInfoListResult.getList() == null) {
               dataBinding.layoutPagingRecycleview.pagingRecycleView.onLoadDataError();
               return;
           }

            // setHasNextPage returns the paging view, so the next-page flag is set before the
            // page's items are handed to onLoadDataSuccess.
            dataBinding.layoutPagingRecycleview.pagingRecycleView.setHasNextPage(licenseInfoListResult.isHasNextPage()).onLoadDataSuccess(licenseInfoListResult.getList());

        });

    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
