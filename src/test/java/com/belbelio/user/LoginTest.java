/*
 * Covers the login screen in its password and code modes. The first test checks that a good
 * sign-in saves the user without its password, both in preferences and in the application, and
 * stores the push registration id on the driver's server row. The second walks the checks in order
 * and then counts toasts to show each later attempt is answered once. The third moves the clock
 * frame by frame to read the resend countdown, then shows a wrong code is refused and the sent
 * code signs in on a newly opened code screen and is used up.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

public class LoginTest extends BackendTest {
    /**
     * Robolectric removes the intent it returns from the queue, so a second call gives the screen
     * started after it.
     */
    private static String opened(LoginActivity login) {
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    private static void login(LoginActivity login, String mobile, String password) {
        login.dataBinding.aetPhoneNumber.setText(mobile);
        login.dataBinding.aetPassWord.setText(password);
        login.dataBinding.atvLogin.performClick();
    }

    @Test
    public void passwordLoginSavesTheUserAndOpensTheUserCentre() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        assertEquals(UserActivity.class.getName(), opened(login));
        // Reads the stored JSON back under the app's own keys, so what was persisted is checked
        // and not only the copy in memory.
        UserInfo saved = GsonUtil.jsonToObject(SpUtil.get(Constants.SP_USER_INFO).getString(Constants.SP_USER_INFO, ""), UserInfo.class);
        assertEquals("1", saved.getUser_id());
        // The saved copy must hold no password even though one was typed to sign in.
        assertNull(saved.getLogin_pwd());
        assertEquals("1", BaseApplication.getInstance().getUserInfo().getUser_id());
        assertNull(BaseApplication.getInstance().getUserInfo().getLogin_pwd());
        String registrationId = BaseApplication.getInstance().getRegistrationID();
        assertFalse(registrationId.isEmpty());
        // The registration id must also reach the first driver row on the server as
        // _registration_id.
        assertEquals(registrationId, server.table("drivers").get(0).get("_registration_id").getAsString());
    }

    @Test
    public void passwordLoginStopsOnEmptyFieldsTheProtocolAndAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(login, "", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(login, "13800000001", "");
        assertEquals("请输入用户密码", ShadowToast.getTextOfLatestToast());
        // The agreement box starts ticked; this click unticks it, and the click after the next
        // attempt ticks it again.
        login.findViewById(R.id.aiv_select).performClick();
        login(login, "13800000001", "123456");
        assertEquals("请同意服务协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.aiv_select).performClick();
        login(login, "13800000001", "000000");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(BaseApplication.getInstance().getUserInfo());

        // Each later attempt is answered once, with its own answer.
        int toasts = ShadowToast.shownToastCount();
        login(login, "13899999999", "123456");
        waitFor(() -> "该账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        login(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(UserActivity.class.getName(), opened(login));
        // Nothing else was started after the successful attempt, so the login was handled only
        // once.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Once frames wait for the clock (ShadowChoreographer.setPostFrameCallbackDelay, so that a
     * countdown can be read along the way), a pending frame holds answers back: this moves the
     * clock while it waits.
     */
    static void waitWithFrames(BooleanSupplier condition) {
        // Each poll moves the main looper 16 ms, one frame, before the condition is tested.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /**
     * Moves the clock frame by frame: one long idle can jump over the frames while a layout pass
     * holds the main queue.
     */
    private static void framesFor(long seconds) {
        // Steps of 16 ms; 30 seconds takes 1875 steps.
        for (long ms = 0; ms < TimeUnit.SECONDS.toMillis(seconds); ms += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void codeLoginCountsDownAndTakesOnlyTheSentCode() {
        // With this delay, frames wait 16 ms of clock time, so the countdown moves only as the
        // test advances time and can be read part way through.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        LoginActivity byPassword = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Code mode is a new LoginActivity started from the password one, so the code views are
        // checked on that new instance.
        byPassword.dataBinding.atvLoginVerificationCode.performClick();
        Intent intent = shadowOf(byPassword).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, login.dataBinding.llVerificationCode.getVisibility());
        assertEquals(View.GONE, login.dataBinding.llPassWord.getVisibility());

        login.dataBinding.aetPhoneNumber.setText("13800000002");
        login.dataBinding.atvVerificationCode.performClick();
        // The button turns off once the code is sent; waiting for that makes sure the server holds
        // a code before it is read.
        waitWithFrames(() -> !login.dataBinding.atvVerificationCode.isEnabled());
        String code = server.code("13800000002");
        framesFor(30);
        // After about 30 seconds the label must show 20 to 39 seconds left, and the button must
        // still be off.
        assertTrue(login.dataBinding.atvVerificationCode.getText().toString().matches("[2-3][0-9]秒"));
        assertFalse(login.dataBinding.atvVerificationCode.isEnabled());
        // Another 31 seconds, 61 in all, must end the countdown, restore the original label and
        // turn the button back on.
        framesFor(31);
        assertEquals(login.getString(R.string.get_verification_code), login.dataBinding.atvVerificationCode.getText().toString());
        assertTrue(login.dataBinding.atvVerificationCode.isEnabled());

        // Appending a digit gives a code that cannot equal the sent one.
        login.dataBinding.aetVerificationCode.setText(code + "0");
        login.dataBinding.atvLogin.performClick();
        waitWithFrames(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // The sent code still signs in on a code screen opened again from the password screen.
        login.dataBinding.atvLoginPassWord.performClick();
        LoginActivity passwordAgain = Robolectric.buildActivity(LoginActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        passwordAgain.dataBinding.atvLoginVerificationCode.performClick();
        LoginActivity codeAgain = Robolectric.buildActivity(LoginActivity.class, shadowOf(passwordAgain).getNextStartedActivity()).setup().get();
        codeAgain.dataBinding.aetPhoneNumber.setText("13800000002");
        codeAgain.dataBinding.aetVerificationCode.setText(code);
        codeAgain.dataBinding.atvLogin.performClick();
        waitWithFrames(codeAgain::isFinishing);
        assertEquals(UserActivity.class.getName(), opened(codeAgain));
        assertEquals("2", BaseApplication.getInstance().getUserInfo().getUser_id());
        // Once it has signed someone in, the server no longer holds a code for that number.
        assertNull(server.code("13800000002"));
    }
}
