/*
 * Exercises the About screen reached from the user centre: its company details, the installed
 * version, and the update flow. That flow asks for storage permission, compares the installed
 * version with the server's, offers the newer one in a dialog and hands off to the download
 * screen. One test follows a granted download whose saved file must equal the served APK byte for
 * byte. Another checks that a version part with two digits counts as newer. The last covers denied
 * and cancelled permission and an already-current install.
 */
package com.belbelio.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ui.UploadActivity;
import com.dalbenix.base.ui.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AboutTest extends BackendTest {
    /**
     * Two granted results, passed with Constants.PERMISSIONS_EXTERNAL_STORAGE as if the user
     * allowed each requested permission.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    private AboutActivity open() {
        signIn("13800000001");
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.dataBinding.llAbout.performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();
        // The company name is filled by a request after setup, so callers only get the screen once
        // that answer is shown.
        waitFor(() -> about.dataBinding.atvCompanyName.getText().length() > 0);
        return about;
    }

    @Test
    public void showsTheCompanyAndDownloadsTheNewerVersion() throws Exception {
        AboutActivity about = open();
        assertEquals("东港集装箱运输有限公司", about.dataBinding.atvCompanyName.getText().toString());
        assertEquals("400-000-0000", about.dataBinding.atvServicePhoneNumber.getText().toString());
        assertEquals("www.example.com", about.dataBinding.atvCompanyWebSite.getText().toString());
        assertEquals("当前版本：1.0.0", about.dataBinding.atvVersionnCode.getText().toString());

        about.dataBinding.llUpdate.performClick();
        // With nothing granted yet, the click must first ask for the storage permission under this
        // request code.
        assertEquals(Constants.REQUEST_CODE_EXTERNAL_STORAGE, shadowOf(about).getLastRequestedPermission().requestCode);
        // Robolectric shows no permission dialog, so the grant is set on the shadow and the result
        // is then delivered by calling the callback directly.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        about.onRequestPermissionsResult(Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE, GRANTED);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(UploadActivity.class.getName(), intent.getComponent().getClassName());
        // The installed 1.0.0 is older than the server's 1.1.0, so the download screen is started
        // with the newer name.
        assertEquals("1.1.0", intent.getStringExtra("appVersionName"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        waitFor(() -> upload.dataBinding.pbUpload.getProgress() == 100);
        // The saved APK is expected under the app's files directory, with the version in its name.
        File apk = new File(upload.getFilesDir(), "acmefreight/acmefreight-transportation-driver-android-1.1.0.apk");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/app-1.1.0.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void offersANewerVersionWithATwoDigitPart() {
        // Installed 1.9.0 against the server's 1.10.0. As text, 1.10.0 sorts before 1.9.0, so an
        // offer here shows the parts are compared as numbers (10 > 9).
        shadowOf(BaseApplication.getInstance().getPackageManager()).getInternalMutablePackageInfo(BaseApplication.getInstance().getPackageName()).versionName = "1.9.0";
        // The version the server reports is changed through its backend's seed, reached by
        // reflection.
        JsonObject seed = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "backend"), "seed");
        seed.getAsJsonObject("version").addProperty("version", "1.10.0");
        // With the permission granted up front, the update click goes straight to the version
        // check and needs no permission result.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        AboutActivity about = open();
        about.dataBinding.llUpdate.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        assertEquals("1.10.0", shadowOf(about).getNextStartedActivity().getStringExtra("appVersionName"));
    }

    @Test
    public void saysTheInstalledVersionIsCurrentAndLeavesWithoutStorage() {
        shadowOf(BaseApplication.getInstance().getPackageManager()).getInternalMutablePackageInfo(BaseApplication.getInstance().getPackageName()).versionName = "1.1.0";
        AboutActivity about = open();
        about.dataBinding.llUpdate.performClick();
        // Both results denied: the screen must send the user to system settings and finish.
        about.onRequestPermissionsResult(Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(about).getNextStartedActivity().getAction());
        assertTrue(about.isFinishing());
        // A cancelled request answers with no results: nothing was granted either.
        AboutActivity cancelled = open();
        cancelled.dataBinding.llUpdate.performClick();
        // An empty result array must lead to the same settings screen and finish as a denial.
        cancelled.onRequestPermissionsResult(Constants.REQUEST_CODE_EXTERNAL_STORAGE, Constants.PERMISSIONS_EXTERNAL_STORAGE, new int[0]);
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(cancelled).getNextStartedActivity().getAction());
        assertTrue(cancelled.isFinishing());

        shadowOf(BaseApplication.getInstance()).grantPermissions(Constants.PERMISSIONS_EXTERNAL_STORAGE);
        // Now granted, and with the installed version equal to the server's 1.1.0, the click must
        // end in the up-to-date toast instead of the offer dialog.
        AboutActivity again = open();
        assertEquals("当前版本：1.1.0", again.dataBinding.atvVersionnCode.getText().toString());
        again.dataBinding.llUpdate.performClick();
        waitFor(() -> "您当前已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
