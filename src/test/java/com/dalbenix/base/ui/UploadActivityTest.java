/*
 * Robolectric tests of UploadActivity as an update screen. Each test first asks
 * ApiImpl.update_version for the offered version. It then starts the screen with that version's
 * file URL (or a URL of its own) and version name. The tests check the started install intent and
 * the saved package, a download the user cancels or that fails, and the settings prompt when
 * installs are not allowed. The @Before method registers an installer activity first, so that an
 * install intent for a content URI of the package type resolves.
 */
package com.dalbenix.base.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

public class UploadActivityTest extends BackendTest {
    /**
     * MIME type of an Android package, used both for the installer's filter and to check the type
     * of the install intent.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private ShadowPackageManager packageManager;

    @Before
    public void installer() throws Exception {
        // Reports external storage as mounted before each test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Robolectric resolves no activity unless one is registered, so this installer component
        // plus a filter for ACTION_VIEW, CATEGORY_DEFAULT, the content scheme and the package type
        // gives the install intent checked at the end of the first test a target.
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
        // A null URL makes startDownload use the file URL the server returned.
        return startDownload(null);
    }

    private UploadActivity startDownload(String fileUrl) {
        // One-element array, so the anonymous listener can store its result in a local it can only
        // capture as final.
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
        // Blocks until onSuccess has stored the version, because the intent below needs its URL
        // and version name.
        waitFor(() -> version[0] != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class)
                .putExtra("apkFileUrl", fileUrl == null ? version[0].getFile_url() : fileUrl)
                .putExtra("appVersionName", version[0].getVersion());
        // setup() takes the activity through create, start and resume, so the download begins as
        // it would on a real launch.
        return Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
    }

    @Test
    public void downloadsThePackageAndStartsItsInstall() throws Exception {
        // With install permission granted, no settings dialog appears and the screen goes straight
        // to the install.
        packageManager.setCanRequestPackageInstalls(true);
        UploadActivity activity = startUpdate();
        // The screen finishes once the download is done and the install intent is started, so this
        // is the signal to check the results.
        waitFor(activity::isFinishing);
        assertEquals(100, activity.dataBinding.pbUpload.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK, install.getType());
        // The package is kept in the app's own files, out of other apps' reach.
        assertEquals("content://com.belbelio.xiangdaxia.transportationdriver.fileProvider/files/acmefreight/"
                + "acmefreight-transportation-driver-android-1.1.0.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The saved package must equal byte for byte the file the test server serves from
        // stubs/server/files, read relative to the working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs", "server", "files", "app-1.1.0.apk")), Files.readAllBytes(
                new File(activity.getFilesDir(), "acmefreight/acmefreight-transportation-driver-android-1.1.0.apk").toPath()));
    }

    @Test
    public void leavingTheDownloadInstallsNothingAndAFailedOneSaysSo() throws Exception {
        packageManager.setCanRequestPackageInstalls(true);
        // A package that arrives in two halves, the second once the user has left.
        CountDownLatch leftScreen = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port, read back at the startDownload call.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/app.apk", exchange -> {
            // Announces 2048 bytes but sends only 1024, so the progress bar stops at 1024 / 2048 =
            // 50 until the latch is released.
            exchange.sendResponseHeaders(200, 2048);
            exchange.getResponseBody().write(new byte[1024]);
            exchange.getResponseBody().flush();
            try {
                // Holds the second half back until the test has left the screen.
                leftScreen.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.getResponseBody().write(new byte[1024]);
            exchange.close();
        });
        slow.start();
        UploadActivity left = startDownload("http://127.0.0.1:" + slow.getAddress().getPort() + "/app.apk");
        // 50 is the half already sent out of the announced 2048 bytes.
        waitFor(() -> left.dataBinding.pbUpload.getProgress() == 50);
        // Back shows a confirmation dialog, and its positive button is what leaves the screen.
        left.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_positive).performClick();
        assertTrue(left.isFinishing());
        // Lets the download finish only after the screen has been left, so a late completion
        // cannot count as the user's choice.
        leftScreen.countDown();
        // The pause and the main-looper idle let any completion the download posts run before the
        // check that no install was started.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        slow.stop(0);
        assertNull(shadowOf(left).getNextStartedActivity());

        // A path the test server does not serve, so the download fails.
        UploadActivity failed = startDownload(server.url() + "/files/missing.apk");
        waitFor(failed::isFinishing);
        assertEquals("下载失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void withoutInstallPermissionOffersTheSettings() {
        // Without install permission the screen shows a dialog instead of installing.
        packageManager.setCanRequestPackageInstalls(false);
        UploadActivity activity = startUpdate();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_positive).performClick();
        // The positive button opens the system's unknown-sources settings and closes the screen.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
