/*
 * Hosts three RebimbursementListFragment pages in a ViewPager, one for each state_type 1, 2 and 3,
 * so page index i shows state_type i + 1. Three labels above the pager act as tabs: a click only
 * calls setCurrentItem, and the page-change listener then restyles the labels to mark the selected
 * one. The title bar's right action opens ReimbursementInfoActivity with isAdd set to true. List
 * reloads are left to the fragments themselves, since this activity ignores events.
 */
package com.belbelio.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.user.databinding.ActivityReimbursementListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReimbursementListActivity extends BaseActivity<ActivityReimbursementListBinding> implements View.OnClickListener {

    @Override
    protected int bindLayout() {
        return R.layout.activity_reimbursement_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("报销申请列表")
                .setRightText("新增")
                .setRightOnClickListener(v -> {
                    // 新增报销申请
                    Intent intent = new Intent(context, ReimbursementInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The isAdd flag is the only extra sent here; no baoxiao_id is passed.
                    bundle.putBoolean("isAdd", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
        // Label order must match the fragment order below, because a click on the first label
        // selects page 0.
        initStateType();
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Each fragment gets its own bundle, so each page keeps its own state_type.
        Bundle bundle = new Bundle();
        bundle.putInt("state_type", 1);
        fragmentList.add(RebimbursementListFragment.newInstance(bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state_type", 2);
        fragmentList.add(RebimbursementListFragment.newInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state_type", 3);
        fragmentList.add(RebimbursementListFragment.newInstance(bundle3));
        // Pages follow list order, so page 0 holds state_type 1, page 1 holds 2 and page 2 holds
        // 3.
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        dataBinding.nsvReimbursementListContainer.setAdapter(pagerAdapter);
        dataBinding.atvReimbursementState1.setOnClickListener(this);
        dataBinding.atvReimbursementState2.setOnClickListener(this);
        dataBinding.atvReimbursementState3.setOnClickListener(this);
        // The listener is added after this call, so onPageSelected does not style the labels for
        // this first page.
        dataBinding.nsvReimbursementListContainer.setCurrentItem(0);
        dataBinding.nsvReimbursementListContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch gives one label the selected colour and drawable and resets the
                // other two to the unselected colour on white; default covers page 0 and any other
                // index.
                switch (position) {
                    case 1:
                        // Colours and the drawable come from the order module's resources.
                        dataBinding.atvReimbursementState1.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_unselected));
                        dataBinding.atvReimbursementState1.setBackgroundColor(Color.WHITE);
                        dataBinding.atvReimbursementState2.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_selected));
                        dataBinding.atvReimbursementState2.setBackgroundResource(com.belbelio.order.R.drawable.bg_depot_type_selected);
                        dataBinding.atvReimbursementState3.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_unselected));
                        dataBinding.atvReimbursementState3.setBackgroundColor(Color.WHITE);
                        break;
                    case 2:
                        dataBinding.atvReimbursementState1.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_unselected));
                        dataBinding.atvReimbursementState1.setBackgroundColor(Color.WHITE);
                        dataBinding.atvReimbursementState2.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_unselected));
                        dataBinding.atvReimbursementState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvReimbursementState3.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_selected));
                        dataBinding.atvReimbursementState3.setBackgroundResource(com.belbelio.order.R.drawable.bg_depot_type_selected);
                        break;
                    default:
                        dataBinding.atvReimbursementState1.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_selected));
                        dataBinding.atvReimbursementState1.setBackgroundResource(com.belbelio.order.R.drawable.bg_depot_type_selected);
                        dataBinding.atvReimbursementState2.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_unselected));
                        dataBinding.atvReimbursementState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvReimbursementState3.setTextColor(getResources().getColor(com.belbelio.order.R.color.order_submit_unselected));
                        dataBinding.atvReimbursementState3.setBackgroundColor(Color.WHITE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Label order matches pages 0, 1 and 2, that is state_type 1, 2 and 3.
     */
    private void initStateType() {
        dataBinding.atvReimbursementState1.setText("已同意");
        dataBinding.atvReimbursementState2.setText("待审核");
        dataBinding.atvReimbursementState3.setText("已拒绝");
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        // Clicks only switch the page; the label styling follows through onPageSelected.
        int id = v.getId();
        if (id == R.id.atv_reimbursement_state1) {
            dataBinding.nsvReimbursementListContainer.setCurrentItem(0);
        } else if (id == R.id.atv_reimbursement_state2) {
            dataBinding.nsvReimbursementListContainer.setCurrentItem(1);
        } else if (id == R.id.atv_reimbursement_state3) {
            dataBinding.nsvReimbursementListContainer.setCurrentItem(2);
        }
    }
}
