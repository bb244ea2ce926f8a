/*
 * Sends JPush receive broadcasts to the app's package and checks what its receiver does with each
 * message type. A registration id is stored in the application and in preferences and then goes
 * out with the next login. An opened notification starts the order detail screen its extras JSON
 * names. An arrived notification with the voice flag creates a media player that plays for a fixed
 * time. push() delivers each broadcast and idles the main looper, so the receiver has run before
 * any assertion.
 */
package com.belbelio.xiangdaxia.transportationdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import com.belbelio.order.DepotOrderDetailActivity;
import com.belbelio.order.TransportationOrderDetailActivity;
import com.dalbenix.base.BackendTest;
import com.dalbenix.base.model.user.UserInfo;
import com.dalbenix.base.net.ApiImpl;
import com.dalbenix.base.net.ApiRequestListener;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

/**
 * The push service's broadcasts, sent as the push stand-in sends them, reach the app's receiver.
 */
public class MyJPushMessageReceiverTest extends BackendTest {
    /**
     * Robolectric's application: broadcasts are sent through it, and activities the receiver
     * starts are read from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String type, String extra, String value) {
        // Addresses the app's own package, with that name as the category, and carries the message
        // type plus one extra under the given key.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE_TYPE, type).putExtra(extra, value));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends a notification-opened message with the given extras JSON and returns the activity it
     * started, or null when none was started.
     */
    private Intent open(String extras) {
        push(JPushInterface.TYPE_NOTIFY_OPENED, JPushInterface.EXTRA_NOTIFICATION_EXTRAS, extras);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void registrationIsKeptAndSentWithTheNextLogin() {
        push(JPushInterface.TYPE_REGISTER, JPushInterface.EXTRA_REGISTRATION_ID, "reg-42");
        assertEquals("reg-42", BaseApplication.getInstance().getRegistrationID());
        assertEquals("reg-42", SpUtil.get("jpush_registration_id").getString("jpush_registration_id", ""));

        UserInfo userInfo = new UserInfo();
        userInfo.setUser_mobile("13800000001");
        userInfo.setLogin_pwd("123456");
        List<UserInfo> answers = new ArrayList<>();
        // The login goes straight through ApiImpl. The server's drivers row afterwards holds the
        // registration id in _registration_id, which shows the stored id was added to the login
        // request.
        ApiImpl.get().login(new ApiRequestListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                answers.add(result);
            }

            @Override
            public void onError(int errorcode, String errormsg) {
            }
        }, userInfo);
        waitFor(() -> !answers.isEmpty());
        assertEquals("reg-42", server.table("drivers").get(0).get("_registration_id").getAsString());
    }

    @Test
    public void openingANotificationOpensTheOrderItNames() {
        // order_type 1 opens the depot detail screen: value_id becomes order_id, opera_id becomes
        // tisong_id, and opera_type 3 arrives as 1, while opera_type 2 stays 2.
        Intent depot = open("{\"order_type\":1,\"value_id\":\"101\",\"opera_id\":\"11\",\"opera_type\":3}");
        assertEquals(DepotOrderDetailActivity.class.getName(), depot.getComponent().getClassName());
        assertEquals("101", depot.getStringExtra("order_id"));
        assertEquals("11", depot.getStringExtra("tisong_id"));
        assertEquals(1, depot.getIntExtra("opera_type", 0));
        // Only the FLAG_ACTIVITY_NEW_TASK bit is compared. Android requires that flag for an
        // activity started from a non-activity context such as a receiver.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, depot.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(2, open("{\"order_type\":1,\"value_id\":\"101\",\"opera_id\":\"11\",\"opera_type\":2}").getIntExtra("opera_type", 0));

        // order_type 2 opens the transportation detail screen and passes value_id as yunshu_id.
        Intent transport = open("{\"order_type\":2,\"value_id\":\"201\"}");
        assertEquals(TransportationOrderDetailActivity.class.getName(), transport.getComponent().getClassName());
        assertEquals("201", transport.getStringExtra("yunshu_id"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, transport.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // An unknown order_type and empty extras both start nothing.
        assertNull(open("{\"order_type\":3,\"value_id\":\"201\"}"));
        assertNull(open(""));
    }

    @Test
    public void voiceReminderLoadsOffTheCallbackAndPlaysForTwelveSeconds() {
        // Registers the clip's source with the shadow as 60 s long with a 3 s preparation delay,
        // so preparing and playing can be told apart by advancing the clock.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/upload/default/images/new_order_tixing.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 3000));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the receiver creates, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        push(JPushInterface.TYPE_NOTIFY_ARRIVED, JPushInterface.EXTRA_NOTIFICATION_EXTRAS, "{\"order_type\":1}");
        // An arrived notification without the voice flag creates no player.
        assertEquals(0, players.size());

        push(JPushInterface.TYPE_NOTIFY_ARRIVED, JPushInterface.EXTRA_NOTIFICATION_EXTRAS, "{\"is_voice_reminder\":1}");
        ShadowMediaPlayer player = shadowOf(players.get(0));
        // The receiver returns while the source loads; the clip starts once it has loaded.
        assertEquals(ShadowMediaPlayer.State.PREPARING, player.getState());
        // Once the 3 s preparation delay has passed, the player has started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Playback began at 3 s. At 14 s, 11 s into playback, it still plays. One second later,
        // after twelve seconds of play, the player has reached END, although the clip is 60 s
        // long.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
