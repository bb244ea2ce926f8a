/*
 * Hosts a three-tab pager of truck order lists, with one TransportationOrderListFragment per order
 * state. initView labels the tabs, builds fragments with state_type 1, 2 and 3 in that order, and
 * keeps tabs and pager in step both ways: a tab click moves the pager, and a page change restyles
 * the tabs. Pager index and state type stay in step as index + 1, so the fragment order, the
 * onClick indices and the onPageSelected cases must change together.
 */
package com.belbelio.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.order.databinding.ActivityTransportationOrderListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 集卡订单列表
 */
public class TransportationOrderListActivity extends BaseActivity<ActivityTransportationOrderListBinding> implements View.OnClickListener {


    @Override
    protected int bindLayout() {
        return R.layout.activity_transportation_order_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle("集卡订单列表");
        // Tab labels match state types 1, 2 and 3: 待开始 (not started), 进行中 (in progress), 已完成
        // (completed).
        initStateType();
        // The order of the adds fixes the pager index: index 0 gets state_type 1, index 1 gets 2,
        // and index 2 gets 3.
        List<BaseFragment> fragmentList=new ArrayList<>();
        Bundle bundle1=new Bundle();
        bundle1.putInt("state_type",1);
        fragmentList.add(TransportationOrderListFragment.newInstance(bundle1));
        Bundle bundle2=new Bundle();
        bundle2.putInt("state_type",2);
        fragmentList.add(TransportationOrderListFragment.newInstance(bundle2));
        Bundle bundle3=new Bundle();
        bundle3.putInt("state_type",3);
        fragmentList.add(TransportationOrderListFragment.newInstance(bundle3));

        // Adding or removing a fragment here also needs a matching case in onPageSelected and a
        // matching branch in onClick.
        BasePagerAdapter basePagerAdapter=new BasePagerAdapter(getSupportFragmentManager(),fragmentList);
        dataBinding.nsvTransportationOrderListContainer.setAdapter(basePagerAdapter);

        // The activity is the one click handler for all three tabs, and onClick tells them apart
        // by view id.
        dataBinding.atvOrderState1.setOnClickListener(this);
        dataBinding.atvOrderState2.setOnClickListener(this);
        dataBinding.atvOrderState3.setOnClickListener(this);

        //设置当前显示第一个片段
        dataBinding.nsvTransportationOrderListContainer.setCurrentItem(0);
        // The first tab's highlight is set by hand because the page-change listener is only
        // registered below, so the setCurrentItem(0) above never reaches it.
        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
        dataBinding.atvOrderState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);


        // Only onPageSelected does work here. It runs both for swipes and for the setCurrentItem
        // calls in onClick, so tab styling is kept in one place.
        dataBinding.nsvTransportationOrderListContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    // The default branch covers position 0 and any index other than 1 and 2, and
                    // highlights the first tab. Every branch restyles all three tabs so no stale
                    // highlight is left: the chosen tab gets the selected color and drawable, and
                    // the others get a white background and the unselected color.
                    default:
                        dataBinding.atvOrderState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
                        dataBinding.atvOrderState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
                        dataBinding.atvOrderState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState2.setBackgroundColor(Color.WHITE);
                        dataBinding.atvOrderState3.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                        dataBinding.atvOrderState3.setBackgroundColor(Color.WHITE);
                        break;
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
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     *设置stateType的名字
     */
    private void initStateType(){
        dataBinding.atvOrderState1.setText("待开始");
        dataBinding.atvOrderState2.setText("进行中");
        dataBinding.atvOrderState3.setText("已完成");
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        // Tab ids map to pager indices 0, 1 and 2. The page change that follows restyles the tabs
        // through onPageSelected.
        int id = v.getId();
        if (id == R.id.atv_order_state1) {
            dataBinding.nsvTransportationOrderListContainer.setCurrentItem(0);
        } else if (id == R.id.atv_order_state2) {
            dataBinding.nsvTransportationOrderListContainer.setCurrentItem(1);
        } else if (id == R.id.atv_order_state3) {
            dataBinding.nsvTransportationOrderListContainer.setCurrentItem(2);
        }
    }
}
