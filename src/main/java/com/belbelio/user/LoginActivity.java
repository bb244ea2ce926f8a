/*
 * Logs a user in by phone number with either a password or a verification code, the mode coming
 * from the "loginType" extra and defaulting to password. Switching mode relaunches this activity
 * with the other type and finishes the current one, so loginType stays fixed for an instance's
 * life. Both login paths check the input and the protocol checkbox, show the progress bar and
 * observe a LiveData from LoginViewModel; on success the user is stored in BaseApplication and in
 * shared preferences as JSON, and UserActivity opens. Sending a code starts a countdown animator
 * that keeps the send button disabled, and onDestroy cancels it.
 */
package com.belbelio.user;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.belbelio.user.databinding.ActivityLoginBinding;
import com.belbelio.user.ui.ProtocolLayout;
import com.belbelio.user.viewmodel.LoginViewModel;
import com.belbelio.user.viewmodel.ValidateCodeViewModel;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.AnimatorUtil;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * These values travel in the "loginType" extra; onClick restarts the screen with one of them
     * to switch mode.
     */
    private static final int TYPE_PASS_WORD = 0;//密码登录
    private static final int TYPE_VERIFICATION_CODE = 1;//验证码登录

    private LoginViewModel loginViewModel;
    private ValidateCodeViewModel validateCodeViewModel;
    private ValueAnimator valueAnimator;

    /**
     * Stays 0, the password mode, when no extras are passed, since the assignment in initView runs
     * only when a bundle exists.
     */
    private int loginType;

    private ProtocolLayout protocolLayout;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        validateCodeViewModel = ViewModelProviders.of(this).get(ValidateCodeViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        protocolLayout = findViewById(R.id.layout_protocol);

        getTitleBar().setTitle(R.string.login).isShowLeft(false);
        getProgressBar();

        //获取默认页面的类型
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            loginType = bundle.getInt("loginType", TYPE_PASS_WORD);
        }

        //默认是密码登录，隐藏验证码登录
        dataBinding.llPassWord.setVisibility(loginType == TYPE_PASS_WORD ? View.VISIBLE : View.GONE);
        // Together with the line above, each mode shows its own input row plus the link that
        // switches to the other mode.
        dataBinding.llVerificationCode.setVisibility(loginType == TYPE_VERIFICATION_CODE ? View.VISIBLE : View.GONE);
        dataBinding.atvLoginPassWord.setVisibility(loginType == TYPE_VERIFICATION_CODE ? View.VISIBLE : View.GONE);
        dataBinding.atvLoginVerificationCode.setVisibility(loginType == TYPE_PASS_WORD ? View.VISIBLE : View.GONE);
        dataBinding.atvVerificationCode.setOnClickListener(this);
        dataBinding.atvLoginPassWord.setOnClickListener(this);
        dataBinding.atvLoginVerificationCode.setOnClickListener(this);
        dataBinding.atvResetPassWord.setOnClickListener(this);
        dataBinding.atvLogin.setOnClickListener(this);

    }

    //登录
    private void login(String user_mobile, String login_pwd) {

        // Checks run in the order phone, password, protocol; the first failure shows a toast and
        // returns before the progress bar appears.
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(login_pwd)) {
            Toast.makeText(context, "请输入用户密码", Toast.LENGTH_SHORT).show();
            return;
        }

        //判断协议有没有被选择

        if (!protocolLayout.isSeclected()) {
            Toast.makeText(context, "请同意服务协议", Toast.LENGTH_SHORT).show();
            return;
        }

        //走到这，信息没问题
        showProgressBar();

        //组装入参UserInfo
        UserInfo loginInfo = new UserInfo();
        // Only the password path sets user type 1; login_code leaves it unset.
        loginInfo.setUser_type(1);

        loginInfo.setUser_mobile(user_mobile);
        loginInfo.setLogin_pwd(login_pwd);

        //监听数据，返回结果
        loginViewModel.login(loginInfo).observe(this, userInfo -> {
            // Hidden first so that every outcome below clears the spinner.
            hideProgressBar();

            if (userInfo == null) {
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                return;
            }

            // A non-null result carrying a non-empty message is treated as a failure, and the
            // message is shown as is.
            if (!TextUtils.isEmpty(userInfo.getMessage())) {
                Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            //登录成功
            Toast.makeText(context, "登录成功!", Toast.LENGTH_SHORT).show();
            //将信息存到本地
            BaseApplication.getInstance().setUserInfo(userInfo);
            // The user is saved as JSON under SP_USER_INFO in the preference store of the same
            // name, alongside the in-memory copy set above.
            SpUtil.get(Constants.SP_USER_INFO).putString(Constants.SP_USER_INFO, GsonUtil.objectToJson(userInfo));
            //进入首页
            Intent intent = new Intent(context, UserActivity.class);
            startActivity(intent);
            // Finishing removes the login screen from the back stack, so Back from UserActivity
            // does not return here.
            finish();
        });
    }

    //发送验证码
    private void sendValidateCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressBar();

        validateCodeViewModel.sendValidateCode(2, mobile).observe(this, validateCodeInfo -> {
            hideProgressBar();
            if (validateCodeInfo == null) {
                Toast.makeText(context, "验证码发送失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(validateCodeInfo.getMessage())) {
                Toast.makeText(context, validateCodeInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            //successs
            Toast.makeText(context, "验证码发送成功，请注意查收验证码！", Toast.LENGTH_SHORT).show();
            // The button stays disabled until the countdown listener sees 0.
            dataBinding.atvVerificationCode.setEnabled(false);

            // A new animator replaces the field on each successful send; the listener below casts
            // its values to Integer, shows each as seconds and treats 0 as the end.
            valueAnimator = AnimatorUtil.getCountDownAnimator(60, 0, 60000);
            valueAnimator.addUpdateListener(animation -> {

                Integer value = (Integer) animation.getAnimatedValue();
                dataBinding.atvVerificationCode.setText(value + "秒");

                // At 0 the original label and the enabled state are restored and the animator is
                // cancelled.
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

    //验证码登录
    //登录
    private void login_code(String user_mobile, String code) {

        // Same checks and order as login, with the code in place of the password.
        if (TextUtils.isEmpty(user_mobile)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        //判断协议有没有被选择

        if (!protocolLayout.isSeclected()) {
            Toast.makeText(context, "请同意服务协议", Toast.LENGTH_SHORT).show();
            return;
        }

        //走到这，信息没问题
        showProgressBar();

        //组装入参UserInfo
        UserInfo loginInfo = new UserInfo();

        loginInfo.setUser_mobile(user_mobile);

        // The code travels as a separate argument; the result handling below mirrors login.
        loginViewModel.login_code(loginInfo, code).observe(this, userInfo -> {
            hideProgressBar();

            if (userInfo == null) {
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(userInfo.getMessage())) {
                Toast.makeText(context, userInfo.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }

            //登录成功
            Toast.makeText(context, "登录成功!", Toast.LENGTH_SHORT).show();
            //将信息存到本地
            BaseApplication.getInstance().setUserInfo(userInfo);
            SpUtil.get(Constants.SP_USER_INFO).putString(Constants.SP_USER_INFO, GsonUtil.objectToJson(userInfo));
            //进入首页
            Intent intent = new Intent(context, UserActivity.class);
            startActivity(intent);
            finish();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further update callbacks from writing to the views of a destroyed
        // activity.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Created up front but used only by the navigation branches; the two login branches ignore
        // it.
        Intent intent = new Intent();

        if (id == R.id.atv_verification_code) {
            //获取验证码
            sendValidateCode(dataBinding.aetPhoneNumber.getText().toString());

        } else if (id == R.id.atv_login) {
            //判断当前登录为密码登录，还是验证码登录
            if (loginType == TYPE_VERIFICATION_CODE) {
                login_code(dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetVerificationCode.getText().toString());
            } else {
                login(dataBinding.aetPhoneNumber.getText().toString(), dataBinding.aetPassWord.getText().toString());
            }
        } else if (id == R.id.atv_login_pass_word){
            // Relaunching instead of toggling views re-runs initView with the new type, and
            // finish() drops the old instance.
            intent.setClass(context, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", TYPE_PASS_WORD);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        } else if (id == R.id.atv_login_verification_code){
            intent.setClass(context, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("loginType", TYPE_VERIFICATION_CODE);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        } else if (id == R.id.atv_reset_pass_word){
            // Not finished, so Back from the reset screen returns to this login.
            intent.setClass(context, ResetPassWordActivity.class);
            startActivity(intent);

        }

    }
}
