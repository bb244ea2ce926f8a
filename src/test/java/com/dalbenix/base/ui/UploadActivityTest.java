package com.dalbenix.base.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.Settings;


import com.dalbenix.base.BackendTest;
import com.dalbenix.base.R;
import com.dalbenix.base.model.user.VersionInfo;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.net.ApiRequestListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UploadActivityTest extends BackendTest {
    private static final String APK = "application/vnd.android.package-archive";
    private ShadowPackageManager packageManager;

    @Before
    public void installer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        packageManager.addActivityIfNotPresent(installer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType(APK);
        packageManager.addIntentFilterForActivity(installer, filter);
    }

    /**
     * Starts the screen as AboutActivity does, with the update the server offers.
     */
    private UploadActivity startUpdate() {
        VersionInfo[] version = new VersionInfo[1];
        ApiImpl.get().update_version(new ApiRequestListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo result) {
                version[0] = result;
            }

            @Override
            public void onError(int errorcode, String errormsg) {
            }
        }, "1.0.0");
        waitFor(() -> version[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class)
                .putExtra("apkFileUrl", version[0].getFile_url())
                .putExtra("appVersionName", version[0].getVersion());
        return Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
    }

    @Test
    public void downloadsThePackageAndStartsItsInstall() throws Exception {
        packageManager.setCanRequestPackageInstalls(true);
        UploadActivity activity = startUpdate();
        waitFor(activity::isFinishing);
        assertEquals(100, activity.dataBinding.pbUpload.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        assertEquals("content://com.belbelio.xiangdaxia.transportationdriver.fileProvider/external/acmefreight/"
                + "acmefreight-transportation-driver-android-1.1.0.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs", "server", "files", "app-1.1.0.apk")), Files.readAllBytes(
                new File(Environment.getExternalStorageDirectory(), "acmefreight/acmefreight-transportation-driver-android-1.1.0.apk").toPath()));
    }

    @Test
    public void withoutInstallPermissionOffersTheSettings() {
        packageManager.setCanRequestPackageInstalls(false);
        UploadActivity activity = startUpdate();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_positive).performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
