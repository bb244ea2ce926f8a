/*
 * Checks what BaseApplication.onCreate leaves behind once Robolectric has created the app: a
 * non-empty JPush registration id, getInstance returning this app, and the same id both in the app
 * and in SpUtil's preferences under SP_REGISTRATION_ID.
 */
package com.dalbenix.base.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalbenix.base.Constants;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    @Test
    public void onCreateKeepsAndStoresTheRegistrationId() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        String id = JPushInterface.getRegistrationID(app);
        // In the JPush stub getRegistrationID returns an empty string until init has run, so a
        // non-empty id shows that onCreate called init.
        assertFalse(id.isEmpty());
        assertEquals(app, BaseApplication.getInstance());
        assertEquals(id, app.getRegistrationID());
        assertEquals(id, SpUtil.get(Constants.SP_REGISTRATION_ID).getString(Constants.SP_REGISTRATION_ID, null));
    }
}
