/*
 * Checks WelcomeActivity's delayed hand-off by advancing the main looper's clock instead of
 * waiting in real time. With no saved user it starts LoginActivity. With a saved user it starts
 * UserActivity and restores that user into the application. After back and destroy it starts
 * nothing.
 */
package com.belbelio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalbenix.base.BackendTest;
import com.dalbenix.base.ui.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class WelcomeTest extends BackendTest {
    /**
     * Advances 2900 ms and asserts that nothing has started, then 100 ms more. The hand-off must
     * therefore fall after 2.9 s and by 3 s, and the activity must be finishing by then.
     */
    private Intent afterWelcome(WelcomeActivity welcome) {
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void opensLoginOrTheSavedUsersCentreAfterThreeSeconds() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), afterWelcome(welcome).getComponent().getClassName());

        signIn("13800000001");
        // Clearing the in-memory user leaves only the preferences copy, so the final mobile check
        // shows that the welcome screen read the user back from storage.
        BaseApplication.getInstance().setUserInfo(null);
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(UserActivity.class.getName(), afterWelcome(welcome).getComponent().getClassName());
        assertEquals("13800000001", BaseApplication.getInstance().getUserInfo().getUser_mobile());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        controller.get().onBackPressed();
        // The activity is paused, stopped and destroyed before 3 s are idled, so any delayed start
        // still posted would show up as a started activity.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
