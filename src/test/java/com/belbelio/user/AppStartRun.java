/*
 * Runs the app's real start-up path once, printing each screen it reaches. It resolves the
 * launcher activity from the package manager and starts the welcome screen. It then idles the main
 * looper so the welcome screen moves on to login, and signs in as the seeded driver. Finally it
 * waits for the user centre's progress bar to hide and prints the header fields. Only the company
 * name is asserted.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.ui.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app from its launcher against the backend stand-in and prints the screens it reaches:
 * mvn -q -o test -Dtest=AppStartRun
 */
public class AppStartRun extends BackendTest {
    /**
     * Builds the activity the same way as the order tests' start helper, but also prints its
     * simple name so the output traces the path taken.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("-> " + screen.getSimpleName());
        return activity;
    }

    @Test
    public void launch() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity answering MAIN with LAUNCHER in this package, so the run
        // follows the manifest instead of naming the entry class.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        System.out.println("Backend stand-in at " + server.url());
        WelcomeActivity welcome = start(WelcomeActivity.class, launcher);

        // Three seconds of main-looper time lets the welcome screen's delayed start of the login
        // screen run, so it can be read as the next started activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        LoginActivity login = start(LoginActivity.class, shadowOf(welcome).getNextStartedActivity());
        login.dataBinding.aetPhoneNumber.setText("13800000001");
        login.dataBinding.aetPassWord.setText("123456");
        login.dataBinding.atvLogin.performClick();
        // Sign-in is answered asynchronously; the login screen finishing marks that it succeeded
        // and started the next screen.
        waitFor(login::isFinishing);
        System.out.println("signed in as " + app.getUserInfo().getUser_mobile());

        UserActivity user = start(UserActivity.class, shadowOf(login).getNextStartedActivity());
        View progress = user.findViewById(R.id.ll_progress_bar);
        // The user centre hides its progress bar once its data has loaded, so the fields printed
        // below are filled.
        waitFor(() -> progress.getVisibility() == View.GONE);
        System.out.println("   " + user.dataBinding.atvCompanyName.getText() + " | "
                + user.dataBinding.atvUserPhoneNumber.getText() + " | " + user.dataBinding.atvUserWorkStatus.getText()
                + " | reimbursement entry " + (user.dataBinding.llApplyReimbursement.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        assertEquals("东港集装箱运输有限公司", user.dataBinding.atvCompanyName.getText().toString());
    }
}
