/*
 * Shows a three-tab order list: a ViewPager holds three DepotOrderListFragment pages, and three
 * text views above it act as tab buttons. Tapping a tab moves the pager to the matching page. The
 * page-change listener then restyles the tabs so that only the selected one shows the selected
 * colour and background drawable. Tab order, page index and the state_type given to each fragment
 * must stay in the same order, because both paths rely on it.
 */
package com.belbelio.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.databinding.ActivityDepotOrderListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DepotOrderListActivity extends BaseActivity<ActivityDepotOrderListBinding> implements View.OnClickListener {

    /**
     * Read from the application singleton when the view is built, before any page is created.
     */
    private UserInfo userInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_depot_order_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {

        userInfo = BaseApplication.getInstance().getUserInfo();

        getTitleBar().setTitle(R.string.order_list);

        // Sets the tab labels before the pager and listeners are wired, so the tabs show text on
        // first draw.
        initStateType();

        //初始化ViewPager数据
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Page i gets state_type i+1. For example, page 1 loads state_type 2, which is the second
        // tab's list, so onClick and onPageSelected depend on this insertion order.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("state_type", 1);
        fragmentList.add(DepotOrderListFragment.newInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state_type", 2);
        fragmentList.add(DepotOrderListFragment.newInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state_type", 3);
        fragmentList.add(DepotOrderListFragment.newInstance(bundle3));
        // The adapter takes the pages in list order, so the list order sets the page positions.
        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        dataBinding.nsvDepotOrderListContainer.setAdapter(basePagerAdapter);

        dataBinding.atvOrderState1.setOnClickListener(this);
        dataBinding.atvOrderState2.setOnClickListener(this);
        dataBinding.atvOrderState3.setOnClickListener(this);

        // The tabs are styled by hand for page 0 here because the page-change listener is attached
        // only afterwards, so it never sees this first selection.
        dataBinding.nsvDepotOrderListContainer.setCurrentItem(0);
        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
        dataBinding.atvOrderState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);

        dataBinding.nsvDepotOrderListContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 1 and 2 highlight the second and third tab. The default case covers
                // position 0 and any other value, and highlights the first tab. Each branch resets
                // all three tabs, so no earlier highlight is left behind.
                switch (position) {
                    case 1:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState1.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState2.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);
                        break;
                    case 2:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState1.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState3.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        break;
                    default:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });

    }

    private void initStateType() {
        // Labels are set in code in state_type order 1, 2, 3, matching the fragment arguments
        // built in initView.
        dataBinding.atvOrderState1.setText("待提站");
        dataBinding.atvOrderState2.setText("待送站");
        dataBinding.atvOrderState3.setText("已完成");
    }

    /**
     * No event is handled here; order-list refresh events are handled by each fragment.
     */
    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        // Maps each tab view id to pages 0 to 2, and ignores any other id. Tab styling is left to
        // onPageSelected, which runs when the page changes.
        int vId = v.getId();
        if (vId == R.id.atv_order_state1) {
            dataBinding.nsvDepotOrderListContainer.setCurrentItem(0);
        } else if (vId == R.id.atv_order_state2) {
            dataBinding.nsvDepotOrderListContainer.setCurrentItem(1);
        } else if (vId == R.id.atv_order_state3) {
            dataBinding.nsvDepotOrderListContainer.setCurrentItem(2);
        }
    }
}
