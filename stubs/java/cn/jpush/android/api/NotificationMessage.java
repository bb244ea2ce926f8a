package cn.jpush.android.api;

/**
 * Stand-in for the JPush SDK's NotificationMessage: the notification a push broadcast carries.
 */
public class NotificationMessage {
    /**
     * The notification's extras, as a JSON object.
     */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
