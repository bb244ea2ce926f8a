/*
 * Shows the signed-in user's profile and a menu leading to order, fee, reimbursement, message,
 * help, protocol and about screens. initView first draws from the UserInfo cached in
 * BaseApplication. Then get_siji_userinfo fetches fresh info through UserInfoViewModel and redraws
 * with it. The work-status switch sends shenqing_xiuxi or shenqing_shangban depending on the
 * current is_rest, and each of these fetches the user info again once answered. The screen is
 * therefore redrawn from what the server returns, not from the tap itself.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belbelio.order.DepotOrderListActivity;
import com.belbelio.order.OrderFeeListActivity;
import com.belbelio.order.TransportationOrderListActivity;
import com.belbelio.user.databinding.ActivityUserBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class UserActivity extends BaseActivity<ActivityUserBinding> implements View.OnClickListener {
    private UserInfoViewModel userInfoViewModel;

    /**
     * Holds a reference to the BaseApplication user info. The switch listener reads it again on
     * each tap, so the decision uses the latest fetched value.
     */
    private UserInfo userInfo;

    @Override
    protected int bindLayout() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getProgressBar();
        userInfo = BaseApplication.getInstance().getUserInfo();
        // Without cached user info the method stops here, which leaves the title bar, the switch
        // listener, the menu listeners and the server fetch all unset.
        if (userInfo == null){
            return;
        }
        getTitleBar().isShowLeft(false)
                .setRightImage(R.mipmap.ic_setting)
                .setRightOnClickListener(view -> {
                    startActivity(new Intent(context, SettingActivity.class));
                });
        dataBinding.tbUserWorkStatus.setOnClickListener(view -> {
            userInfo = BaseApplication.getInstance().getUserInfo();
            // An is_rest of 0 means the switch is on, so a tap sends shenqing_xiuxi. Any other
            // value sends shenqing_shangban.
            boolean is_shangban = userInfo.getIs_rest() == 0;
            // keep the old state until the refreshed user info arrives
            dataBinding.tbUserWorkStatus.setChecked(is_shangban);
            if (is_shangban){
                shenqing_xiuxi();
            }else {
                shenqing_shangban();
            }
        });
        initUserInfo(userInfo);
        get_siji_userinfo();
    }

    private void initUserInfo(UserInfo userInfo){
        // Both the label and the switch follow is_rest. A value of 0 picks the first label and
        // checks the switch; any other value picks the second label and unchecks it.
        dataBinding.atvUserWorkStatus.setText(userInfo.getIs_rest() == 0 ? "接单中" : "休息中");
        dataBinding.tbUserWorkStatus.setChecked(userInfo.getIs_rest() == 0);
        Glide.with(context).load(userInfo.getLogo()).apply(new RequestOptions().circleCrop())
                .into(dataBinding.aivCompanyLogo);
        // TextUtils.isEmpty also covers null, so a missing company name shows as empty text. The
        // phone line below keeps its prefix even when the number is missing.
        dataBinding.atvCompanyName.setText(TextUtils.isEmpty(userInfo.getCompany_name()) ? "" : userInfo.getCompany_name());
        dataBinding.atvUserPhoneNumber.setText(TextUtils.isEmpty(userInfo.getUser_mobile()) ? "账号：" : "账号：" + userInfo.getUser_mobile());

        // These listeners are set again on every redraw. Each call replaces the previous listener,
        // so repeated redraws do not stack them.
        dataBinding.llDepotOrderList.setOnClickListener(this);
        dataBinding.llTransportationOrderList.setOnClickListener(this);
        dataBinding.llDepotOrderPriceList.setOnClickListener(this);
        dataBinding.llTransportationOrderPriceList.setOnClickListener(this);
        // The reimbursement row is shown only when siji_type is 1. Otherwise it is removed from
        // the layout with GONE.
        dataBinding.llApplyReimbursement.setVisibility(userInfo.getSiji_type() == 1 ? View.VISIBLE : View.GONE);
        dataBinding.llApplyReimbursement.setOnClickListener(this);
        dataBinding.llMessage.setOnClickListener(this);
        dataBinding.llHelp.setOnClickListener(this);
        dataBinding.llProtocolPolicy.setOnClickListener(this);
        dataBinding.llAbout.setOnClickListener(this);
    }

    /**
     * The result is cached in BaseApplication and in SharedPreferences under "sp_user_info".
     * WelcomeActivity reads that entry on the next launch to skip login. A failed request (a result
     * carrying only the error message) leaves both cached values unchanged.
     */
    private void get_siji_userinfo(){
        showProgressBar();
        userInfoViewModel.get_siji_userinfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // The progress bar is hidden before the checks, so it does not stay up when the
                // result is null or an error.
                hideProgressBar();
                if (userInfo == null || !TextUtils.isEmpty(userInfo.getMessage()))
                    return;
                BaseApplication.getInstance().setUserInfo(userInfo);
                // The info is saved as JSON through GsonUtil, the same form WelcomeActivity parses
                // back.
                SpUtil.get(Constants.SP_USER_INFO).putString(Constants.SP_USER_INFO, GsonUtil.objectToJson(userInfo));
                // Redrawing from the fetched object is what finally settles the switch after a
                // status request.
                initUserInfo(userInfo);
            }
        });
    }

    private void shenqing_xiuxi(){
        showProgressBar();
        userInfoViewModel.shenqing_xiuxi().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // The progress bar is hidden first. A null result then ends here with no toast and
                // no refresh. A non-empty message is the server's error text and is shown
                // unchanged.
                hideProgressBar();

                if (userInfo == null)
                    return;

                if (!TextUtils.isEmpty(userInfo.getMessage())){
                    Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, "休息申请提交成功！", Toast.LENGTH_SHORT).show();
                }
                // The user info is fetched again once the answer is in. The label and switch are
                // then redrawn from whatever is_rest that fetch returns.
                get_siji_userinfo();
            }
        });
    }

    private void shenqing_shangban(){
        showProgressBar();
        userInfoViewModel.shenqing_shangban().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                hideProgressBar();
                // A null result skips both the toast and the refresh, the same as in the rest
                // request.
                if (userInfo == null)
                    return;

                if (!TextUtils.isEmpty(userInfo.getMessage())){
                    Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context, "上班申请提交成功！", Toast.LENGTH_SHORT).show();
                }
                // As with the rest request, the refresh waits for this result.
                get_siji_userinfo();
            }
        });
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View view) {
        // One Intent and one Bundle serve every branch. The Bundle is filled only for the two fee
        // lists, and an id not matched below starts nothing.
        int id = view.getId();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        if (id == R.id.ll_depot_order_list){
            intent.setClass(context,DepotOrderListActivity.class);
            startActivity(intent);
        }else if (id == R.id.ll_transportation_order_list){
            intent.setClass(context, TransportationOrderListActivity.class);
            startActivity(intent);
        }else if (id == R.id.ll_depot_order_price_list){

            intent.setClass(context, OrderFeeListActivity.class);
            // orderType tells OrderFeeListActivity which list to show: 1 for the depot row and 2
            // for the transportation row, matching the two rows that lead here.
            bundle.putInt("orderType", 1);
            intent.putExtras(bundle);

            startActivity(intent);
        }else if (id == R.id.ll_transportation_order_price_list){
            intent.setClass(context, OrderFeeListActivity.class);
            bundle.putInt("orderType", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if (id == R.id.ll_apply_reimbursement){
            intent.setClass(context, ReimbursementListActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_message){
            startActivity(new Intent(context, MessageListActivity.class));
        }else if (id == R.id.ll_help){
            intent.setClass(context, HelpListActivity.class);
            startActivity(intent);
        }else if (id == R.id.ll_protocol_policy){
            // The protocol row goes through SkipUtils instead of starting an activity directly
            // here.
            SkipUtils.goToProtocol(context);
        }else if (id == R.id.ll_about){
            intent.setClass(context, AboutActivity.class);
            startActivity(intent);
        }
    }
}
