/*
 * Fetches a URL with OkHttp into a file under external storage and reports progress, success and
 * failure to one listener. OkHttp delivers the response on its own worker thread. That callback
 * therefore posts messages to a Handler with what codes 2 (progress), 3 (finished file in obj) and
 * 4 (failure), and the Handler forwards each to the listener on its own thread. The class is a
 * lazily created singleton that keeps only the latest listener. If a download starts while another
 * is running, both downloads report to the new listener.
 */
package com.garnelix.driver.service;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.orhanobut.logger.Logger;
import com.garnelix.driver.utils.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * The Handler binds to the looper of the thread that first calls get(), because the field is
     * initialised during construction; every listener callback runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    long total = msg.getData().getLong("total");
                    long sum = msg.getData().getLong("sum");
                    int progress = msg.getData().getInt("progress");
                    if (listener != null) {
                        listener.onDownloading(total, sum, progress);
                    }
                    break;

                // The finished File travels in msg.obj instead of the Bundle.
                case 3:
                    if (listener != null) {
                        File file = (File) msg.obj;
                        listener.onDownloadSuccess(file);
                    }
                    break;

                // Code 4 is sent from every failure point: request building, the network call, and
                // reading or writing the body.
                case 4:
                    if (listener != null) {
                        listener.onDownloadFailed();
                    }
                    break;
            }
        }
    };

    /**
     * The singleton is created on first use and reused afterwards, so every download shares one
     * client and one Handler.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Each download call overwrites this field, and the Handler reads it when a message is handled
     * rather than when it was sent.
     */
    private OnDownloadListener listener;

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的SDCard目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        // The fixed name "cyb_sj" means this form never falls back to the URL's last segment, and
        // each download overwrites the previous file.
        download(url, saveDir, "cyb_sj", listener);
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的SDCard目录
     * @param fileName 带后缀
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        this.listener = listener;
        try {
            // FORCE_NETWORK bypasses OkHttp's cache so that an earlier copy of the file cannot be
            // returned in place of a fresh download.
            Request request = new Request.Builder()
                    .url(url)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
            // enqueue returns at once; results arrive only through the Handler messages.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // 下载失败
                    handler.sendEmptyMessage(4);
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    // One progress message is sent per buffer read, so a 1 MB body read in full
                    // 2048-byte chunks produces 512 messages.
                    byte[] buffer = new byte[2048];
                    int len;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        String destFileDir = isExistDir(saveDir);
                        long total = response.body().contentLength();
                        Logger.d("total=" + total);

                        // With an empty file name, the text after the last slash is used, so
                        // "files/app.apk" yields "app.apk".
                        String destFileName = StringUtil.isEmpty(fileName) ? getNameFromUrl(url) : fileName;
                        File file = new File(destFileDir, destFileName);
                        // FileOutputStream truncates any existing file with that name before
                        // writing.
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            sum += len;
                            Message msg = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putLong("total", total);
                            bundle.putLong("sum", sum);
                            // For example, sum 3072 of total 10240 gives 0.3 × 100 = 30.
                            bundle.putInt("progress", (int) ((sum * 1.0f / total) * 100));
                            msg.setData(bundle);
                            msg.what = 2;
                            handler.sendMessage(msg);
                        }
                        // Buffered bytes are flushed before the success message is sent, so that
                        // the listener's check of the file sees everything written.
                        fos.flush();
                        // 下载完成
                        Message msg = new Message();
                        msg.obj = file;
                        msg.what = 3;
                        handler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 下载失败
                        handler.sendEmptyMessage(4);
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A request that cannot be built, such as one with a malformed URL, is reported as
            // failure code 4 instead of throwing to the caller.
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Returns the absolute path of saveDir under the external storage root, creating the
     * directories when they are missing.
     */
    public String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    private String getNameFromUrl(String url) {
        // The name is whatever follows the last "/"; a string with no slash is returned whole,
        // because lastIndexOf gives -1.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Every callback is delivered on the Handler's thread, never on OkHttp's worker thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(long total, long sum, int progress);

        void onDownloadFailed();
    }
}
