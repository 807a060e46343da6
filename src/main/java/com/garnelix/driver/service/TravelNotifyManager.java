/*
 * Manages a single download-progress notification, always posted under DOWNLOAD_NOTIFY_ID on one
 * channel. One shared instance holds the system NotificationManager and the current builder.
 * initDownloadNotify posts a fresh notification at 0%. updateDownloadNotify reuses that builder to
 * set a new percent and re-post under the same id, while downloadCompeteNotify and downloadError
 * cancel it. The channel is created when the instance is constructed.
 */
package com.garnelix.driver.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.CYBApplication;

public class TravelNotifyManager {
    /**
     * Posting with one fixed id replaces the shown notification each time instead of stacking new
     * ones.
     */
    public static final int DOWNLOAD_NOTIFY_ID = 1;
    /**
     * The builder and the channel must use this same id, or on Android O and later the
     * notification is not shown.
     */
    public static final String CHANNEL_ID = "xin.travel_network.travel";
    public static final String CHANNEL_NAME = "travel";
    /**
     * The builder stays null until initDownloadNotify runs; updateDownloadNotify creates it if
     * needed.
     */
    private NotificationCompat.Builder mDownloadBuilder = null;
    private static TravelNotifyManager sInstance;
    private static final Object mLock = new Object();
    private NotificationManager mNotifyManager = null;

    private TravelNotifyManager(Context context) {
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();
    }

    /**
     * Once an instance exists it is returned as is, and the context passed on later calls is
     * ignored.
     */
    public static TravelNotifyManager newInstance(Context context) {
        if (sInstance == null) {
            synchronized (mLock) {
                sInstance = new TravelNotifyManager(context);
            }
        }
        return sInstance;
    }

    public void initDownloadNotify(Context context) {
        //兼容8.0通知栏适配
        mDownloadBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        mDownloadBuilder.setContentTitle("正在下载")//标题
                .setSmallIcon(R.mipmap.icon_logo_sjy)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo_sjy))
                .setAutoCancel(true)//设置点击后取消Notification
                .setOnlyAlertOnce(true)//设置只通知一次用于显示下载进度
                .setContentText("下载进度0%")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setTicker(CYBApplication.getApplication().getString(R.string.app_name) + "下载中...")
                .setProgress(100, 0, false);  //三个参数表示总进度,当前进度,不确定模式,true 表示不准确的
        mDownloadBuilder.setWhen(System.currentTimeMillis());//设置通知时间
        mNotifyManager.notify(DOWNLOAD_NOTIFY_ID, mDownloadBuilder.build());//通知一下才能生效
    }

    public void createNotificationChannel() {
        // Notification channels exist only from Android O. Creating one whose id already exists
        // leaves the existing channel's settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel's MIN importance governs how the notification alerts,
            // overriding the builder's PRIORITY_MAX.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(true);
            mNotifyManager.createNotificationChannel(channel);
        }
    }

    public void updateDownloadNotify(Context context, int downloadPercent) {
        if (mDownloadBuilder == null)
            initDownloadNotify(context);
        // The maximum is 100, so the percent maps straight onto the bar: 45 fills it to 45%.
        mDownloadBuilder.setProgress(100, downloadPercent, false);
        mDownloadBuilder.setContentText("下载进度:" + downloadPercent + "%");
        mNotifyManager.notify(DOWNLOAD_NOTIFY_ID, mDownloadBuilder.build());
    }

    public void downloadCompeteNotify() {
        // Cancelling by the shared id removes whichever progress notification is showing.
        mNotifyManager.cancel(DOWNLOAD_NOTIFY_ID);
    }

    public void downloadError(String mReason) {
        mNotifyManager.cancel(DOWNLOAD_NOTIFY_ID);
        ToastUtils.showShort("下载失败. " + mReason);
    }

}
