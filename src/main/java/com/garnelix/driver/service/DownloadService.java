/*
 * Downloads an APK whose URL arrives in the start intent, shows progress in a notification, then
 * opens the system installer. onStartCommand stores the URL and calls downloadApk. downloadApk
 * resets the progress counter, opens the download notification through TravelNotifyManager and
 * hands the URL to the DownloadUtil singleton. That listener's callbacks throttle notification
 * updates to whole percents, cancel the notification and launch installation once the file parses
 * as a package, or cancel it and toast on failure. The service cannot be bound.
 */
package com.garnelix.driver.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

public class DownloadService extends Service {
    /**
     * This is set from each start intent and read by downloadApk, so a later start replaces it
     * before its own download begins.
     */
    private String mDownloadUrl = null;
    /**
     * This holds the last whole percent pushed to the notification and gates further updates to at
     * most one per percent.
     */
    private int download_precent;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service works only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The URL travels through the field rather than a parameter, so it must be assigned
            // before downloadApk runs.
            mDownloadUrl = intent.getStringExtra("intent_download_apk_url");
            downloadApk();
        } catch (Exception e) {
        }
        return super.onStartCommand(intent, flags, startId);
    }

    void downloadApk() {
        // The counter is reset so a second download's throttle starts again from zero rather than
        // from the previous download's last value.
        download_precent = 0;
        TravelNotifyManager.newInstance(getApplicationContext()).initDownloadNotify(getApplicationContext());

        DownloadUtil.get().download(mDownloadUrl, "sj_download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // 下载完成安装APK
                if (isApkFile(getBaseContext(), file.getPath())) {
                    // The progress notification is cancelled before the installer opens, so it
                    // does not stay at its last percent.
                    TravelNotifyManager.newInstance(getApplicationContext()).downloadCompeteNotify();
                    installAPk(file);
                } else {
                    // A file that PackageManager cannot parse is not installed, and the progress
                    // notification is left showing its last state.
                    ToastUtils.showShort("文件地址异常");
                }
            }

            @Override
            public void onDownloading(long total, long sum, int progress) {
                // The division is done in double so it does not truncate to zero: sum 512000 of
                // total 1024000 gives 0.5 × 100 = 50.
                int currentProgress = (int) (sum / (double) total * 100);

                if (currentProgress - download_precent >= 1) {
                    download_precent = currentProgress;
                    // The notification shows the percent DownloadUtil computed, while the gate
                    // above uses the local value; both come from the same sum and total.
                    TravelNotifyManager.newInstance(getApplicationContext()).updateDownloadNotify(getApplicationContext(), progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                // With an empty reason the toast shows only the fixed failure text.
                TravelNotifyManager.newInstance(getApplicationContext()).downloadError("");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 安装应用
     */
    private void installAPk(final File exeFile) {
        Intent installAPkIntent = new Intent(Intent.ACTION_VIEW);

        try {
            // chmod 777 exeFile.toString()
            String[] command = {"chmod", "777", exeFile.toString()};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.start();
        } catch (IOException e) {
        }

        Uri apkUri;
        // From Android N, file URIs cannot be handed to other apps. A FileProvider content URI
        // with authority packageName + ".provider" is used instead, and read permission is granted
        // to the installer. That authority must match the app's declared provider. Older versions
        // get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installAPkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            apkUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", exeFile);
        } else {
            apkUri = Uri.fromFile(exeFile);
        }
        installAPkIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        installAPkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking resolveActivity first means a device with no handler for APKs gets a toast
        // instead of an ActivityNotFoundException.
        if (installAPkIntent.resolveActivity(getPackageManager()) != null)
            startActivity(installAPkIntent);
        else ToastUtils.showShort("not resolve activity");
    }

    /**
     * 是否为APK文件
     */
    public static Boolean isApkFile(Context context, String zipFilPath) {
        // The result is true only when PackageManager parses the archive and yields a non-empty
        // package name; an unparseable file or any exception gives false.
        String pkgName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(zipFilPath, PackageManager.GET_ACTIVITIES);
            if (null != packageInfo) {
                pkgName = packageInfo.applicationInfo.packageName;    //得到应用程序的包名
            }
        } catch (Exception e) {
            pkgName = "";
        }
        return !TextUtils.isEmpty(pkgName);
    }
}
