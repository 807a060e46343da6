// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves; only what
// the app uses. No network.
package cn.jpush.android.api;

/**
 * The result of a push command as delivered to JPushMessageReceiver.
 */
public class CmdMessage {
}
