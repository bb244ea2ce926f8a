/*
 * Shows a welcome image, then starts either the login screen or the user screen. The choice
 * depends on the user info JSON that UserActivity saves in SharedPreferences under SP_USER_INFO.
 * An empty or missing entry leads to LoginActivity; any other value is parsed into BaseApplication
 * before UserActivity starts.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belbelio.user.databinding.ActivityWelcomeBinding;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {
    /**
     * Kept as a field so onDestroy can remove the same Runnable that was posted.
     */
    private Runnable goNext;

    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        systemBarTintManager.setStatusBarTintEnabled(false);
        // The entry is read once here with an empty default, so the delayed step uses the value as
        // it was at launch.
        String userInfoJson = SpUtil.get(Constants.SP_USER_INFO).getString(Constants.SP_USER_INFO, "");
        // The welcome image shows for 3000 ms, then the activity finishes so Back does not return
        // here. Leaving earlier drops the pending step in onDestroy.
        dataBinding.aivWelcome.postDelayed(goNext = () -> {
            if (TextUtils.isEmpty(userInfoJson)){
                goToLogin();
            }else {
                goToUser(userInfoJson);
            }
            finish();
        },3000);
    }

    private void goToUser(String userInfoJson){
        // UserInfo must be set before UserActivity starts, because its initView returns early when
        // BaseApplication holds none.
        BaseApplication.getInstance().setUserInfo(GsonUtil.jsonToObject(userInfoJson, UserInfo.class));
        startActivity(new Intent(context, UserActivity.class));
    }

    private void goToLogin(){
        startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.aivWelcome.removeCallbacks(goNext);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
