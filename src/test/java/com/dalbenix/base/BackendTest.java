package com.dalbenix.base;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Choreographer;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;
import com.dalbenix.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the backend stand-in: a fresh server per test, which
 * the api.server setting points ApiImpl at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps each authority's roots for the whole process, while Robolectric
        // gives every test its own storage directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The main thread's Choreographer outlives a test: it would wait for a frame dropped with
        // the last test's messages, then skip frames until the restarted clock reached its last.
        ReflectionHelpers.setField(Choreographer.getInstance(), "mFrameScheduled", false);
        ReflectionHelpers.setField(Choreographer.getInstance(), "mLastFrameTimeNanos", 0L);
        server = StubServer.start(0);
        System.setProperty("api.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.server");
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: answers arrive on background threads and
     * are handed to the main thread.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Taps the add tile of a photo grid, which its last cell holds.
     */
    public static void tapAddTile(RecyclerView grid) {
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.aiv_image).performClick();
    }

    /**
     * A new picture in the device's media store, as the system's picker hands it back.
     */
    public static Uri mediaPhoto(Context context) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            file = new File(cursor.getString(0));
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /**
     * Signs in the seeded driver with that mobile, as LoginActivity leaves it.
     */
    protected UserInfo signIn(String mobile) {
        JsonObject driver = server.table("drivers").stream()
                .filter(row -> row.get("user_mobile").getAsString().equals(mobile)).findFirst().get();
        UserInfo userInfo = GsonUtil.jsonToObject(driver.toString(), UserInfo.class);
        BaseApplication.getInstance().setUserInfo(userInfo);
        SpUtil.get(Constants.SP_USER_INFO).putString(Constants.SP_USER_INFO, GsonUtil.objectToJson(userInfo));
        return userInfo;
    }
}
