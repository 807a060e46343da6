// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves; only what
// the app uses. No network.
package cn.jpush.android.api;

/**
 * Result of an alias or tag operation.
 */
public class JPushMessage {

    private int sequence;

    public int getSequence() {
        return sequence;
    }
}
