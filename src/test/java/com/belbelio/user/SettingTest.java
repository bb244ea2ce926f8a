/*
 * Walks the settings screen for a signed-in driver: it opens the change-mobile and reset-password
 * screens, clears Glide's image disk cache and logs out. cachedImages counts the files in that
 * cache, and the test waits for it to fill when the user screen loads and to empty after clearing.
 * Logging out must clear the user both in memory and in the saved preferences, finish both screens
 * and start the login screen.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.dalbenix.base.BackendTest;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SettingTest extends BackendTest {
    /**
     * Counts the files in Glide's disk cache folder other than journal files; a folder that does
     * not exist counts as zero.
     */
    private static int cachedImages() {
        String[] names = new File(BaseApplication.getInstance().getCacheDir(), "image_manager_disk_cache").list();
        int count = 0;
        // File.list returns null when the folder is missing, which is read as an empty folder.
        for (String name : names == null ? new String[0] : names) {
            count += name.startsWith("journal") ? 0 : 1;
        }
        return count;
    }

    @Test
    public void opensTheAccountScreensClearsTheImageCacheAndLogsOut() {
        // Glide outlives a test's application: start it again on this one, whose cache is read.
        Glide.tearDown();
        signIn("13800000001");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // The user screen loads an image, and the wait lasts until it is written to the disk
        // cache.
        waitFor(() -> cachedImages() > 0);
        user.findViewById(R.id.ll_right).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();

        setting.dataBinding.llResetPhoneNumber.performClick();
        assertEquals(ResetPhoneNumberActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.dataBinding.llResetPassWord.performClick();
        Intent password = shadowOf(setting).getNextStartedActivity();
        assertEquals(ResetPassWordActivity.class.getName(), password.getComponent().getClassName());
        // Settings opens the reset screen in the TYPE_RESET mode.
        assertEquals(ResetPassWordActivity.TYPE_RESET, password.getIntExtra("resetType", 0));

        setting.dataBinding.llClearCache.performClick();
        // The toast shows at once, but the files go later, hence the wait below.
        assertEquals("清空缓存成功！", ShadowToast.getTextOfLatestToast());
        waitFor(() -> cachedImages() == 0);

        setting.dataBinding.atvLogout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The dialog's positive row confirms the logout.
        confirm.findViewById(R.id.ll_positive).performClick();
        assertEquals("退出登录成功！", ShadowToast.getTextOfLatestToast());
        assertNull(BaseApplication.getInstance().getUserInfo());
        // The saved user info is kept as an empty string, not removed.
        assertEquals("", SpUtil.get(Constants.SP_USER_INFO).getString(Constants.SP_USER_INFO, null));
        // Both screens finish, and the login screen starts.
        assertTrue(user.isFinishing() && setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
