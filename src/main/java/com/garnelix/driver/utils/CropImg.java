/*
 * Launches the UCrop crop screen for a local image file and returns the absolute path where the
 * cropped JPEG will be written, so the caller can read that file once the result for requestCode
 * comes back. It also offers a blocking HTTP check of whether an image URL answers 200. The three
 * crop entry points build the same options (black toolbar and status bar, bottom controls shown,
 * aspect ratio x:y). They differ only in the output folder, in whether free-style cropping is
 * allowed, and in whether an Activity or a Fragment receives the result.
 */
package com.garnelix.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.garnelix.driver.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class CropImg {
    // 裁剪图片
    public static String startUCrop(Activity activity, String imagePath, int requestCode, float x,float y) {
        Uri sourceUri = Uri.fromFile(new File(imagePath));
        File output = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!output.exists()) output.mkdirs();
        File file = new File(output, System.currentTimeMillis() + ".jpg");
        String destinationUri = file.getAbsolutePath();
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(false);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.colorBlack));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.colorBlack));
        // With free-style crop off, the crop frame stays locked to the x:y ratio; for example, x =
        // 1 and y = 1 gives a square.
        options.setFreeStyleCropEnabled(false);
        UCrop.of(sourceUri, Uri.fromFile(file)).withOptions(options).withAspectRatio(x, y)
                .start(activity, requestCode);
        return destinationUri;
    }

    /**
     * Works like the Activity variant, except the result goes to the fragment's onActivityResult;
     * context supplies the colors and is used to launch the screen.
     */
    public static String startUCrop(Context context, Fragment fragment, String imagePath, int requestCode, float x, float y) {
        Uri sourceUri = Uri.fromFile(new File(imagePath));
        File output = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!output.exists()) output.mkdirs();
        File file = new File(output, System.currentTimeMillis() + ".jpg");
        String destinationUri = file.getAbsolutePath();
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(false);
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.colorBlack));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.colorBlack));
        options.setFreeStyleCropEnabled(false);
        UCrop.of(sourceUri, Uri.fromFile(file)).withOptions(options).withAspectRatio(x, y)
                .start(context ,fragment ,requestCode);
        return destinationUri;
    }

    /**
     * Writes into the app's private files directory instead of the public Pictures folder. When
     * freeStyleCrop is true the user can resize the frame freely; otherwise it stays at x:y.
     */
    public static String cropImage(Activity activity, String imagePath, int requestCode, boolean freeStyleCrop, float x,float y) {
        Uri sourceUri = Uri.fromFile(new File(imagePath));
        File output = activity.getFilesDir();
        if (!output.exists()) output.mkdirs();
        File file = new File(output, System.currentTimeMillis() + ".jpg");
        String destinationUri = file.getAbsolutePath();
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(false);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.colorBlack));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.colorBlack));
        options.setFreeStyleCropEnabled(freeStyleCrop);
        UCrop.of(sourceUri, Uri.fromFile(file)).withOptions(options).withAspectRatio(x, y)
                .start(activity, requestCode);
        return destinationUri;
    }
    /**
     * 检查图片地址是否返回 200
     */
    public static boolean isImagesTrue(String PicUrl) throws IOException {
        // Makes a blocking network request, so Android forbids calling it on the main thread. It
        // sends GET. Only status 200 returns true; any other status returns false, and
        // connection failures throw IOException.
        URL url = new URL(PicUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        int status = connection.getResponseCode();
        if (status == 200) {
            System.out.println("200" + PicUrl + ":" + "posted ok!");
            connection.disconnect();
            return true;
        } else {
            System.out.println(connection.getResponseCode() + PicUrl + ":" + "Bad post...");
            connection.disconnect();
            return false;
        }
    }
}
