// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves; only what
// the app uses. No network.
package cn.jpush.android.api;

/**
 * A notification as delivered to JPushMessageReceiver.
 */
public class NotificationMessage {

    /** The notification's extras as a JSON object string. */
    public String notificationExtras;
}
