package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the JPush SDK's JPushInterface: a push service with no server. Each install gets
 * one registration id, made on the first init and kept in SharedPreferences; that first init also
 * hands the id to the app's receiver in the broadcast described below.
 * <p>
 * The push service's broadcasts: action {@link #ACTION_RECEIVE_MESSAGE}, category and package the
 * app's package name, {@link #EXTRA_MESSAGE_TYPE} one of the TYPE_ values, and the extra that type
 * carries ({@link #EXTRA_REGISTRATION_ID}, {@link #EXTRA_CONNECTED} or
 * {@link #EXTRA_NOTIFICATION_EXTRAS}, the notification's extras as JSON).
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE_TYPE = "cn.jpush.android.MESSAGE_TYPE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTED = "cn.jpush.android.CONNECTED";
    public static final String EXTRA_NOTIFICATION_EXTRAS = "cn.jpush.android.NOTIFICATION_EXTRAS";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_CONNECTED = "connected";
    public static final String TYPE_NOTIFY_ARRIVED = "notify_arrived";
    public static final String TYPE_NOTIFY_OPENED = "notify_opened";

    private static final String PREFS = "cn.jpush.android";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.contains(KEY_REGISTRATION_ID)) {
            return;
        }
        String registrationId = UUID.randomUUID().toString().replace("-", "");
        preferences.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        if (debugMode) {
            Log.d("JPushInterface", "registered " + registrationId);
        }
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE)
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE_TYPE, TYPE_REGISTER)
                .putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    /**
     * The install's registration id, or "" before the first init.
     */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }
}
