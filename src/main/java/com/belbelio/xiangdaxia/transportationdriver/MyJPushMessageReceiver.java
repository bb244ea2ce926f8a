/*
 * Handles JPush events for the driver app. Registration stores the device id both on the
 * application instance and through SpUtil. When a notification arrives, its extras JSON is parsed
 * into MessageExtras and, if the voice flag is set, a reminder sound is streamed and stopped after
 * 12 seconds. When the user taps a notification, the same extras pick a detail screen by order
 * type and pass its ids along as Intent extras.
 */
package com.belbelio.xiangdaxia.transportationdriver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.belbelio.order.DepotOrderDetailActivity;
import com.belbelio.order.TransportationOrderDetailActivity;
import com.dalbenix.base.Constants;
import com.dalbenix.base.ui.base.BaseApplication;
import com.dalbenix.base.utils.GsonUtil;
import com.dalbenix.base.utils.SpUtil;

import java.io.IOException;

import timber.log.Timber;

/**
 * 描    述：App通知点击 事件处理
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {

    private MediaPlayer mediaPlayer;

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Timber.d("onConnected==" + isConnected);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Timber.d("onRegister==" + registrationId);
        // Stored twice: on the application instance and through SpUtil, with SP_REGISTRATION_ID
        // used as both the get argument and the entry key.
        BaseApplication.getInstance().setRegistrationID(registrationId);
        SpUtil.get(Constants.SP_REGISTRATION_ID).putString(Constants.SP_REGISTRATION_ID, registrationId);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {//通知到达
        super.onNotifyMessageArrived(context, notificationMessage);
        Timber.d("onNotifyMessageArrived==" + notificationMessage.toString());
        String notificationExtras = notificationMessage.notificationExtras;
        // TextUtils.isEmpty covers both null and an empty string, so either way no parsing happens
        // and no sound plays.
        if (TextUtils.isEmpty(notificationExtras)) {
            Timber.d("onNotifyMessageArrived==notificationExtras is null");
            return;
        }
        MessageExtras messageExtras = GsonUtil.jsonToObject(notificationExtras, MessageExtras.class);
        // Any value of is_voice_reminder other than 1, including a key left out of the JSON, stays
        // silent.
        if (messageExtras.isVoiceReminder()) {//播放语音
            MediaPlayer player = mediaPlayer = new MediaPlayer();
            try {
                // The music stream ties the reminder's loudness to the media volume.
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource("http://media.example/upload/default/images/new_order_tixing.mp3");
                // prepareAsync() loads the remote source off this callback's thread; the player
                // starts once it is prepared, and is released if it cannot be loaded.
                player.setOnPreparedListener(mp -> {
                    if (!player.isPlaying()) {
                        player.start();
                    }
                    // stop this notification's own player, even if a newer one has replaced the field
                    new Handler().postDelayed(() -> {
                        // Runs 12000 ms after preparation, so the reminder plays for at most 12
                        // seconds; a shorter clip ends on its own and is still released at that
                        // mark.
                        player.stop();
                        player.release();
                    }, 12000);
                });
                player.setOnErrorListener((mp, what, extra) -> {
                    player.release();
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    return true;
                });
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // setDataSource threw before prepareAsync was reached, so neither listener will
                // ever release the player; it is released here.
                player.release();
            }
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {//用户点击打开了通知
        super.onNotifyMessageOpened(context, notificationMessage);
        Timber.d("onNotifyMessageOpened==" + notificationMessage.toString());
        // 根据消息内容跳转对应界面

        String notificationExtras = notificationMessage.notificationExtras;
        if (TextUtils.isEmpty(notificationExtras)) {
            Timber.d("onNotifyMessageOpened==notificationExtras is null");
            return;
        }
        MessageExtras messageExtras = GsonUtil.jsonToObject(notificationExtras, MessageExtras.class);
        // Order type 1 opens the depot order screen and 2 the transportation order screen; any
        // other value builds the Intent but starts nothing.
        int order_type = messageExtras.getOrder_type();
        Intent intent = new Intent();
        // The receiver's context is no activity, so the screen opens in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        if (order_type == 1) {//仓库单
            intent.setClass(context, DepotOrderDetailActivity.class);
            // value_id and opera_id travel as order_id and tisong_id.
            bundle.putString("order_id", messageExtras.getValue_id());
            bundle.putString("tisong_id", messageExtras.getOpera_id());
            // opera_type 3 becomes 1 and every other value becomes 2; for example 3 gives 1 and 2
            // gives 2.
            bundle.putInt("opera_type", messageExtras.getOpera_type() == 3 ? 1 : 2);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else if (order_type == 2) {//运输单
            intent.setClass(context, TransportationOrderDetailActivity.class);
            // Only value_id is needed for a transportation order, sent as yunshu_id.
            bundle.putString("yunshu_id", messageExtras.getValue_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


    /**
     * Gson target for notificationExtras; Gson matches JSON keys to these field names, so renaming
     * a field breaks parsing of that key.
     */
    class MessageExtras {

        /**
         * order_type : 1
         * value_id : 510
         * opera_id : 583
         * opera_type : 2
         */

        private int is_voice_reminder;

        private int order_type;
        private String value_id;
        private String opera_id;
        private int opera_type;

        public boolean isVoiceReminder() {
            return is_voice_reminder == 1;
        }

        public void setIs_voice_reminder(int is_voice_reminder) {
            this.is_voice_reminder = is_voice_reminder;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getValue_id() {
            return value_id;
        }

        public void setValue_id(String value_id) {
            this.value_id = value_id;
        }

        public String getOpera_id() {
            return opera_id;
        }

        public void setOpera_id(String opera_id) {
            this.opera_id = opera_id;
        }

        public int getOpera_type() {
            return opera_type;
        }

        public void setOpera_type(int opera_type) {
            this.opera_type = opera_type;
        }
    }

}
