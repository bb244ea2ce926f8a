/*
 * Settings screen that opens the phone-number screen, opens the password screen in reset mode,
 * clears the Glide image cache, and logs out after a confirmation dialog. Logging out clears the
 * cached and saved user, asks ActivityManager to pop all activities, and then starts
 * LoginActivity.
 */
package com.belbelio.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.belbelio.user.databinding.ActivitySettingBinding;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.DialogUtil;
import com.dalbenix.base.utils.GlideCacheUtil;
import com.dalbenix.base.utils.SpUtil;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.setting);
        dataBinding.llResetPhoneNumber.setOnClickListener(this);
        dataBinding.llResetPassWord.setOnClickListener(this);
        dataBinding.llClearCache.setOnClickListener(this);
        dataBinding.atvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A new Intent and Bundle are made on every click but used only by the two navigation
        // branches.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (id == R.id.ll_reset_phone_number) {
            intent.setClass(context, ResetPhoneNumberActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_reset_pass_word) {
            // TYPE_RESET makes the password screen prefill and lock the number and submit through
            // update_pwd.
            bundle.putInt("resetType", ResetPassWordActivity.TYPE_RESET);
            intent.putExtras(bundle);
            intent.setClass(context, ResetPassWordActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_clear_cache) {
            GlideCacheUtil.getInstance().clearImageAllCache(context);
            // The success toast appears right after the call; no result from it is checked.
            Toast.makeText(context, "清空缓存成功！", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.atv_logout) {
            // Null is passed for the "取消" button's listener; only the "退出登录" button gets the
            // logout action.
            DialogUtil.initTipDialog(context,
                    "是否确认退出登录？",
                    "取消",
                    null,
                    "退出登录",
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Both copies of the user are cleared: the in-memory one is set to null
                        // and the saved JSON is replaced with an empty string rather than removed.
                        BaseApplication.getInstance().setUserInfo(null);
                        SpUtil.get(Constants.SP_USER_INFO).putString(Constants.SP_USER_INFO, "");
                        Toast.makeText(context, "退出登录成功！", Toast.LENGTH_SHORT).show();
                        // The stack is cleared before LoginActivity is started, so the login
                        // screen is the activity started after the pop.
                        ActivityManager.getInstance().popAllActivity();
                        startActivity(new Intent(context, LoginActivity.class));
                    }).show();
        }
    }
}
