/*
 * Dispatches a push broadcast, by its message-type extra, to one of four empty overridable
 * callbacks; a missing or unknown type calls none.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for the JPush SDK's JPushMessageReceiver: hands each push broadcast (see
 * JPushInterface for its action and extras) to the callback its message type names.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE_TYPE);
        if (JPushInterface.TYPE_REGISTER.equals(type)) {
            onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.TYPE_CONNECTED.equals(type)) {
            onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTED, false));
        } else if (JPushInterface.TYPE_NOTIFY_ARRIVED.equals(type) || JPushInterface.TYPE_NOTIFY_OPENED.equals(type)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_EXTRAS);
            if (JPushInterface.TYPE_NOTIFY_ARRIVED.equals(type)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
