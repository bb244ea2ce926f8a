/*
 * Shows two message lists in a ViewPager, push messages at index 0 and system messages at index 1,
 * with two text labels acting as tabs. Tapping a label sets the pager's current item, and the page
 * change listener restyles the labels so the selected one gets the selected color and drawable
 * while the other turns white with the unselected color. The index order of the fragment list is
 * what ties each label to its page.
 */
package com.belbelio.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belbelio.user.databinding.ActivityMessageListBinding;
import com.dalbenix.base.adapter.BasePagerAdapter;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> implements View.OnClickListener {

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.message);

        // Label text is set in code: the first label for push messages and the second for system
        // messages, matching the fragment order below.
        initStateType();

        // Order matters: onClick and onPageSelected assume index 0 is the push list and index 1
        // the system list.
        List<BaseFragment> fragmentList = new ArrayList<>();

        //订单推送
        fragmentList.add(PushMessageListFragment.newInstance());
        //系统消息
        fragmentList.add(SystemMessageListFragment.newInstance());

        BasePagerAdapter basePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
        dataBinding.nsvMessageListContainer.setAdapter(basePagerAdapter);

        dataBinding.atvMessageState1.setOnClickListener(this);
        dataBinding.atvMessageState2.setOnClickListener(this);

        // The first label is styled here directly because the listener is registered afterwards
        // and so does not run for the starting page.
        dataBinding.nsvMessageListContainer.setCurrentItem(0);
        dataBinding.atvMessageState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
        dataBinding.atvMessageState1.setBackgroundResource(R.drawable.bg_depot_type_selected);
        dataBinding.atvMessageState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
        dataBinding.atvMessageState2.setBackgroundColor(Color.WHITE);

        dataBinding.nsvMessageListContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 1 styles the first label as selected; with two pages
                // that means position 0.
                if(position != 1) {
                    dataBinding.atvMessageState1.setTextColor(getResources().getColor(R.color.order_submit_selected));
                    dataBinding.atvMessageState1.setBackgroundResource(R.drawable.bg_depot_type_selected);

                    dataBinding.atvMessageState2.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                    dataBinding.atvMessageState2.setBackgroundColor(Color.WHITE);
                } else {
                    //系统消息页面
                    dataBinding.atvMessageState1.setTextColor(getResources().getColor(R.color.order_submit_unselected));
                    dataBinding.atvMessageState1.setBackgroundColor(Color.WHITE);

                    dataBinding.atvMessageState2.setTextColor(getResources().getColor(R.color.order_submit_selected));
                    dataBinding.atvMessageState2.setBackgroundResource(R.drawable.bg_depot_type_selected);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //初始化标签
    private void initStateType() {
        dataBinding.atvMessageState1.setText("订单推送");
        dataBinding.atvMessageState2.setText("系统消息");
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the page changes here; the label colors follow through onPageSelected.
        if(id == R.id.atv_message_state1) {
            dataBinding.nsvMessageListContainer.setCurrentItem(0);

        } else if(id == R.id.atv_message_state2) {
            dataBinding.nsvMessageListContainer.setCurrentItem(1);

        }
    }
}
