/*
 * Tests the change-mobile screen that settings opens for the signed-in driver. A new number is
 * confirmed with a code sent to it, and the change must reach the server, the in-memory user and
 * the saved preferences. Empty numbers, codes never sent and numbers taken by another driver are
 * refused. Before each test the screen is opened from settings, and frame callbacks are delayed so
 * that waitWithFrames can be used.
 */
package com.belbelio.user;

import static com.belbelio.user.LoginTest.waitWithFrames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.Constants;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

public class ResetPhoneTest extends BackendTest {
    /**
     * Opened anew before every test, so each test starts from the settings path.
     */
    private ResetPhoneNumberActivity reset;

    @Before
    public void openFromSettings() {
        // Frame callbacks run 16 ms after they are posted, as in PassWordTest.
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        signIn("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.dataBinding.llResetPhoneNumber.performClick();
        reset = Robolectric.buildActivity(ResetPhoneNumberActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills both fields and taps confirm without waiting.
     */
    private void submit(String mobile, String code) {
        reset.dataBinding.aetPhoneNumber.setText(mobile);
        reset.dataBinding.aetVerificationCode.setText(code);
        reset.dataBinding.atvResetPhoneNumber.performClick();
    }

    @Test
    public void theNewNumberIsConfirmedWithACodeAndSaved() {
        reset.dataBinding.aetPhoneNumber.setText("13900000009");
        reset.dataBinding.atvVerificationCode.performClick();
        // The send button turns disabled once the tap is handled, and only then is the server
        // asked for the code.
        waitWithFrames(() -> !reset.dataBinding.atvVerificationCode.isEnabled());
        submit("13900000009", server.code("13900000009"));
        waitWithFrames(reset::isFinishing);
        assertEquals("修改手机号成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", server.table("drivers").get(0).get("user_mobile").getAsString());
        // The new mobile is also set on the in-memory user info.
        assertEquals("13900000009", BaseApplication.getInstance().getUserInfo().getUser_mobile());
        UserInfo saved = GsonUtil.jsonToObject(SpUtil.get(Constants.SP_USER_INFO).getString(Constants.SP_USER_INFO, ""), UserInfo.class);
        assertEquals("13900000009", saved.getUser_mobile());
        // The saved copy keeps the user id, so only the mobile changed.
        assertEquals("1", saved.getUser_id());
    }

    @Test
    public void refusesATakenNumberAndCodesNotSent() {
        // An empty number is refused with a toast that is already shown.
        submit("", "123456");
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        submit("13900000009", "123456");
        // A code never sent to this number is refused with a toast that is awaited.
        waitWithFrames(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // 13800000002 belongs to another driver, so the send is refused, no code is stored and the
        // signed-in mobile is unchanged.
        reset.dataBinding.aetPhoneNumber.setText("13800000002");
        reset.dataBinding.atvVerificationCode.performClick();
        waitWithFrames(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.code("13800000002"));
        assertEquals("13800000001", server.table("drivers").get(0).get("user_mobile").getAsString());

        // A code sent after a refused one shows its own answer alone.
        int toasts = ShadowToast.shownToastCount();
        reset.dataBinding.aetPhoneNumber.setText("13900000009");
        reset.dataBinding.atvVerificationCode.performClick();
        waitWithFrames(() -> !reset.dataBinding.atvVerificationCode.isEnabled());
        // Exactly one toast was shown since the count was taken.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
