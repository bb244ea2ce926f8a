/*
 * Lets the user set a new password in one of two modes chosen by the "resetType" extra: forget
 * mode, where the phone number is typed in, and reset mode, where it is prefilled from the
 * logged-in user and locked. onClick sends the code button to sendValidateCode and the submit
 * button to retrieve_pwd or update_pwd, depending on the mode. Each path checks its inputs locally
 * first, then shows the progress bar, observes a LiveData from a view model and hides the bar in
 * the callback. The countdown animator is kept in a field so onDestroy can cancel it.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityResetPassWordBinding;
import com.belbelio.user.viewmodel.PassWordViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.ActivityManager;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;

public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding>
        implements View.OnClickListener {
    /**
     * Default mode when no extra is given; TYPE_RESET is public so SettingActivity can request
     * reset mode.
     */
    private static final int TYPE_FORGET = 0;
    public static final int TYPE_RESET = 1;

    private ValidateCodeViewModel validateCodeViewModel;
    private PassWordViewModel passWordViewModel;
    private ValueAnimator valueAnimator;
    /**
     * Starts in forget mode, so a launch without extras behaves like forget password.
     */
    private int resetType = TYPE_FORGET;

    @Override
    protected int bindLayout() {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling the animator stops its update listener from writing into the binding once the
        // activity is destroyed.
        super.onDestroy();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) ties both view models to this activity's lifecycle.
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        passWordViewModel = ViewModelProviders.of(this).get(PassWordViewModel.class);

        getProgressBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to TYPE_FORGET. Title, prefill and submit compare only
            // against TYPE_RESET, but the phone field's enabled state compares against
            // TYPE_FORGET.
            resetType = bundle.getInt("resetType", TYPE_FORGET);
        }
        getTitleBar().setTitle(resetType == TYPE_RESET ? R.string.reset_pass_word : R.string.forget_pass_word);
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        // The number is prefilled only in reset mode with a logged-in user and a non-empty stored
        // mobile; otherwise the field is set to an empty string.
        dataBinding.aetPhoneNumber.setText(resetType == TYPE_RESET && userInfo != null && !TextUtils.isEmpty(userInfo.getUser_mobile()) ? userInfo.getUser_mobile() : "");
        // The field can be edited only in forget mode, so in reset mode the code goes to the
        // prefilled number.
        dataBinding.aetPhoneNumber.setEnabled(resetType == TYPE_FORGET);
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvResetPassWord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.atv_verification_code) {
            // The code button reads the phone field in both modes, so in reset mode this is the
            // prefilled number.
            final String mobile = dataBinding.aetPhoneNumber.getText().toString();
            sendValidateCode(mobile);
        } else if (id == R.id.atv_reset_pass_word) {
            // Reset mode sends no phone number: update_pwd passes only the password and code.
            if (resetType == TYPE_RESET) {
                update_pwd(dataBinding.aetPassWord1.getText().toString(),
                        dataBinding.aetPassWord2.getText().toString(),
                        dataBinding.aetVerificationCode.getText().toString());
            } else {
                retrieve_pwd(dataBinding.aetPhoneNumber.getText().toString(),
                        dataBinding.aetPassWord1.getText().toString(),
                        dataBinding.aetPassWord2.getText().toString(),
                        dataBinding.aetVerificationCode.getText().toString());
            }
        }
    }

    private void sendValidateCode(String mobile) {
        // An empty number shows a toast and returns before any request is made or the progress bar
        // is shown.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // Passes the fixed type code 3 with the number. Observing with this activity as owner
        // delivers the result only while the activity is active.
        validateCodeViewModel.sendValidateCode(3, mobile).observe(this, validateCodeInfo -> {
            hideProgressBar();
            // A null result is treated as a failed send and shows a generic retry message.
            if (validateCodeInfo == null) {
                Toast.makeText(context, "验证码发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // A non-empty message counts as an error and is shown as-is, so a successful reply
            // must carry an empty or null message.
            if (!TextUtils.isEmpty(validateCodeInfo.getMessage())) {
                Toast.makeText(context, validateCodeInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "验证码发送成功，请注意查收验证码！", Toast.LENGTH_SHORT).show();
            //设置按钮不可点击
            dataBinding.atvVerificationCode.setEnabled(false);

            // Each successful send replaces the field, so onDestroy cancels only the most recent
            // animator.
            valueAnimator = AnimatorUtil.getCountDownAnimator(60, 0, 60000);
            valueAnimator.addUpdateListener(animation -> {
                // The animated value is treated as whole seconds, for example 42 is shown as
                // "42秒".
                int value = (int) animation.getAnimatedValue();
                dataBinding.atvVerificationCode.setText(value + "秒");
                //倒计时正常结束，需要手动停止
                if (value == 0) {
                    // At zero the button gets its original label back and can be pressed again.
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

    /**
     * 找回密码
     *
     * @param user_mobile 手机号
     * @param password1   密码1
     * @param password2   密码2
     * @param code        验证码
     */
    private void retrieve_pwd(String user_mobile, String password1, String password2, String code) {
        // Checks run in the order number, code, first password, second password, then match. The
        // first failure shows one toast and stops.
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact and case-sensitive, so "abc" and "abc " count as different.
        if (!password1.equals(password2)) {
            Toast.makeText(context, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // A new UserInfo holding only the mobile and the new password is sent, not the cached
        // user, because in forget mode there may be no logged-in user.
        UserInfo userInfo = new UserInfo();
        userInfo.setUser_mobile(user_mobile);
        userInfo.setLogin_pwd(password1);
        passWordViewModel.retrieve_pwd(userInfo, code).observe(this, retrieveResult -> {
            hideProgressBar();
            // A null result means the request failed, and a non-empty message below is shown as
            // the server's error.
            if (retrieveResult == null) {
                Toast.makeText(context, "找回密码失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(retrieveResult.getMessage())) {
                Toast.makeText(context, retrieveResult.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "找回密码成功！", Toast.LENGTH_SHORT).show();
            // On success the screen only closes and returns to the screen that opened it.
            finish();
        });
    }

    /**
     * 修改密码
     *
     * @param password1 密码1
     * @param password2 密码2
     * @param code      验证码
     */
    private void update_pwd(String password1, String password2, String code) {
        // The order differs from retrieve_pwd: both passwords and their match are checked before
        // the code.
        if (TextUtils.isEmpty(password1)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password2)) {
            Toast.makeText(context, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password1.equals(password2)) {
            Toast.makeText(context, "密码两次输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressBar();
        // Only the new password and the code are sent; there is no phone number in this call.
        passWordViewModel.update_pwd(password1, code).observe(this, userInfo -> {
            hideProgressBar();
            if (userInfo == null) {
                Toast.makeText(context, "修改密码失败！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(userInfo.getMessage())) {
                Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "修改密码成功！", Toast.LENGTH_SHORT).show();
            // Besides closing this screen, passes LoginActivity to ActivityManager.popActivity
            // after a successful change.
            ActivityManager.getInstance().popActivity(LoginActivity.class);
            finish();
        });
    }
}
