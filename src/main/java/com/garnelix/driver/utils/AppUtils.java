package com.garnelix.driver.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App-level helpers.
 */
public class AppUtils {

    /**
     * Whether the package is installed on this device. From Android 11 on, the package must be
     * listed in the manifest's queries to be visible.
     */
    public static boolean isAvilible(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
