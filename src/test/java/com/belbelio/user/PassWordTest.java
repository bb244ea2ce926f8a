/*
 * Drives the password reset screen with Robolectric against the BackendTest server, reaching it
 * from the login screen's reset link or, for a signed-in driver, from settings. Each test asks for
 * a code with sendCode, reads that code back from the server, and sends wrong and matching entries
 * through submit. It then checks the password stored in the server's drivers table and logs in
 * with it through logsIn. Posted frame callbacks are delayed before every test, and every wait
 * uses waitWithFrames.
 */
package com.belbelio.user;

import static com.belbelio.user.LoginTest.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalbenix.base.BackendTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

public class PassWordTest extends BackendTest {
    @Before
    public void drawFramesOnTheClock() {
        // Frame callbacks run 16 ms after they are posted, about one frame at 60 fps, for every
        // test in the class.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
    }

    /**
     * The button turning disabled marks the tap as handled, so the server is read for the code
     * only after the screen has reacted to the tap.
     */
    private String sendCode(ResetPassWordActivity reset, String mobile) {
        reset.dataBinding.atvVerificationCode.performClick();
        waitWithFrames(() -> !reset.dataBinding.atvVerificationCode.isEnabled());
        return server.code(mobile);
    }

    /**
     * Nothing here waits, so a caller either asserts a toast that is already shown or waits for
     * one that comes back later.
     */
    private static void submit(ResetPassWordActivity reset, String password1, String password2, String code) {
        reset.dataBinding.aetPassWord1.setText(password1);
        reset.dataBinding.aetPassWord2.setText(password2);
        reset.dataBinding.aetVerificationCode.setText(code);
        reset.dataBinding.atvResetPassWord.performClick();
    }

    /**
     * A fresh login screen has to finish and start UserActivity, which shows that the backend now
     * accepts this password.
     */
    private void logsIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.dataBinding.aetPhoneNumber.setText(mobile);
        login.dataBinding.aetPassWord.setText(password);
        login.dataBinding.atvLogin.performClick();
        waitWithFrames(login::isFinishing);
        assertEquals(UserActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsRetrievedWithACode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.dataBinding.atvResetPassWord.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class, intent).setup().get();
        assertTrue(reset.dataBinding.aetPhoneNumber.isEnabled());
        reset.dataBinding.aetPhoneNumber.setText("13800000002");
        String code = sendCode(reset, "13800000002");

        // Appending a digit makes the code wrong while both passwords match; its toast is awaited,
        // not read at once.
        submit(reset, "abc789", "abc789", code + "0");
        waitWithFrames(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Passwords that differ in the last character are refused with a toast that is already
        // shown when submit returns.
        submit(reset, "abc789", "abc788", code);
        assertEquals("密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        submit(reset, "abc789", "abc789", code);
        waitWithFrames(reset::isFinishing);
        assertEquals("找回密码成功！", ShadowToast.getTextOfLatestToast());
        // The test expects the driver at index 1 to be the one reset, with the password stored as
        // typed.
        assertEquals("abc789", server.table("drivers").get(1).get("_pwd").getAsString());
        logsIn("13800000002", "abc789");
    }

    @Test
    public void theSignedInDriverChangesThePasswordFromSettings() {
        signIn("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.dataBinding.llResetPassWord.performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        ResetPassWordActivity reset = Robolectric.buildActivity(ResetPassWordActivity.class, intent).setup().get();
        assertEquals("13800000001", reset.dataBinding.aetPhoneNumber.getText().toString());
        // From settings the mobile is filled with the signed-in number and locked; on the login
        // path it stays editable.
        assertFalse(reset.dataBinding.aetPhoneNumber.isEnabled());
        String code = sendCode(reset, "13800000001");

        submit(reset, "new123", "new124", code);
        assertEquals("密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        submit(reset, "new123", "new123", code);
        waitWithFrames(reset::isFinishing);
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        // Index 0 is the driver signed in for this test.
        assertEquals("new123", server.table("drivers").get(0).get("_pwd").getAsString());
        logsIn("13800000001", "new123");
    }
}
