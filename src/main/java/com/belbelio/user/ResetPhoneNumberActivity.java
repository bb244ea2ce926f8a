/*
 * Changes the logged-in user's phone number. The user types the new number, requests a
 * verification code for it, and submits the number and code together. On success the mobile
 * returned by the server is copied into the application's cached UserInfo and saved as JSON in
 * shared preferences, so later screens see the new number. There are no modes and no progress bar.
 * The countdown animator is kept in a field so onDestroy can cancel it.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityResetPhoneNumberBinding;
import com.belbelio.user.viewmodel.UserInfoViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class ResetPhoneNumberActivity extends BaseActivity<ActivityResetPhoneNumberBinding>
        implements View.OnClickListener {

    private ValidateCodeViewModel validateCodeViewModel;
    private UserInfoViewModel userInfoViewModel;
    private ValueAnimator valueAnimator;

    @Override
    protected int bindLayout() {
        return R.layout.activity_reset_phone_number;
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown listener from touching the binding after the activity is
        // gone.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        getTitleBar().setTitle(R.string.reset_phone_number);
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvResetPhoneNumber.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_verification_code) {
            // The code is requested for whatever number is in the field, which is the new number
            // being entered.
            final String mobile = dataBinding.aetPhoneNumber.getText().toString();
            sendValidateCode(mobile);
        } else if (id == R.id.atv_reset_phone_number) {
            // The number and code are read again when submitted, so editing the field after
            // requesting a code sends the edited number.
            update_mobile(dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetVerificationCode.getText().toString());
        }
    }

    private void sendValidateCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the fixed type code 4. The result is handled as elsewhere: null means failure, a
        // non-empty message is an error, and anything else is success.
        validateCodeViewModel.sendValidateCode(4, mobile).observe(this, validateCodeInfo -> {
            if (validateCodeInfo == null) {
                Toast.makeText(context, "验证码发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(validateCodeInfo.getMessage())) {
                Toast.makeText(context, validateCodeInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "验证码发送成功，请注意查收验证码！", Toast.LENGTH_SHORT).show();
            //设置按钮不可点击
            dataBinding.atvVerificationCode.setEnabled(false);

            // A new animator replaces the field on each successful send; the button stays disabled
            // until the listener sees zero.
            valueAnimator = AnimatorUtil.getCountDownAnimator(60, 0, 60000);
            valueAnimator.addUpdateListener(animation -> {
                // The value is shown as seconds, for example 15 becomes "15秒"; at zero the label
                // and the enabled state are restored.
                int value = (int) animation.getAnimatedValue();
                dataBinding.atvVerificationCode.setText(value + "秒");
                //倒计时正常结束，需要手动停止
                if (value == 0) {
                    dataBinding.atvVerificationCode.setText(R.string.get_verification_code);
                    dataBinding.atvVerificationCode.setEnabled(true);
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                }
            });
            valueAnimator.start();
        });
    }

    private void update_mobile(String mobile, String code) {
        // The new number is checked before the code; the first empty input shows a toast and
        // stops.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入新手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        userInfoViewModel.update_mobile(mobile, code).observe(this, userInfo -> {
            if (userInfo == null) {
                Toast.makeText(context, "修改手机号失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // A non-empty message is treated as failure even when a user object is returned.
            if (!TextUtils.isEmpty(userInfo.getMessage())) {
                Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "修改手机号成功!", Toast.LENGTH_SHORT).show();
            // Only the mobile on the cached user is replaced, using the value the server returned;
            // all other cached fields are kept.
            UserInfo savedUserInfo = BaseApplication.getInstance().getUserInfo();
            savedUserInfo.setUser_mobile(userInfo.getUser_mobile());
            BaseApplication.getInstance().setUserInfo(savedUserInfo);
            // The persisted copy is stored under Constants.SP_USER_INFO, the same key
            // SettingActivity empties on logout, so it stays in step with the cached user.
            SpUtil.get(Constants.SP_USER_INFO).putString(Constants.SP_USER_INFO, GsonUtil.objectToJson(savedUserInfo));
            finish();
        });
    }
}
