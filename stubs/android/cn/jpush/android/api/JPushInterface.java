// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves; only what
// the app uses. No network.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push SDK entry points. The alias set last (null after deleteAlias) is kept in memory; tests
 * read it with {@link #getCurrentAlias()}, a member of this stand-in only.
 */
public class JPushInterface {

    private static String currentAlias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        currentAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        currentAlias = null;
    }

    /** Stand-in only: the alias set last, or null. */
    public static String getCurrentAlias() {
        return currentAlias;
    }
}
