package com.garnelix.driver.base;

import android.Manifest;

/**
 * Permissions the screens ask for, and the debounce setting of DialogUtil's buttons.
 */
public class AppConstant {

    /** Asked by MainActivity before it starts locating. */
    public static final String[] defaultNeedPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /** Asked before the camera or the gallery opens. */
    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /** Whether one click debounces all buttons (true) or only the clicked one. */
    public static final boolean IS_GLOBAL_CLICK = false;

    /** Clicks within this many milliseconds of the last one are ignored. */
    public static final long MIN_CLICK_DELAY_TIME = 500;
}
