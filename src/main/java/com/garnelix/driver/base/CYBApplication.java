/*
 * Process-wide setup. The class-load block installs the refresh header and footer factories, and
 * onCreate records the singleton and starts each SDK. The version getters read the app's own
 * package info.
 */
package com.garnelix.driver.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;
import com.garnelix.driver.utils.LogToFile;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The application: starts utilcode, the logger, the log file, push and the location SDK's privacy
 * state, and sets the refresh header and footer every list uses.
 */
public class CYBApplication extends Application {

    private static CYBApplication application;

    static {
        // A static block runs when the class is loaded, which is before any activity can create a
        // SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplication returns null until this line has run.
        application = this;
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        LogToFile.init(this);
        JPushInterface.init(this);
        // The location SDK is told that the privacy notice was shown and agreed to before any
        // location client is created.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    public static CYBApplication getApplication() {
        return application;
    }

    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public String getAppVersionName() {
        return getPackageInfo().versionName;
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so the checked exception is rethrown
            // unchecked instead of being handled.
            throw new IllegalStateException(e);
        }
    }
}
