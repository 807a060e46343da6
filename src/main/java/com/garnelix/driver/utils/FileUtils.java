/*
 * Turns picked image URIs into local files, draws a view into a bitmap, and saves a bitmap as a
 * JPEG to the shared Pictures collection. Every method is static and keeps no state. I/O errors
 * are logged under TAG and never thrown.
 */
package com.garnelix.driver.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for picked images and saved screenshots.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * The file behind a uri. A file uri gives its path directly; a content uri (e.g. from the
     * gallery) is copied into a new .jpg file under cache/picked, which is returned.
     */
    public static File getFile(Context context, Uri uri) {
        // A null uri gives null; every other path returns a File.
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Opening, copying and closing are all in try-with-resources. The path is returned whether
        // or not the copy succeeded, so after a failure it may name an empty, partial or absent
        // file.
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // When the resolver gives no stream the loop does not run, and the new file stays
            // empty.
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e(TAG, "getFile: cannot copy " + uri, e);
        }
        return file;
    }

    /**
     * Draws the view as it is laid out onto a new bitmap.
     */
    public static Bitmap activityScreenShot(View view) {
        // Bitmap.createBitmap rejects zero sizes, so a view that is not yet laid out gives a blank
        // 1×1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as "name.jpg" into the shared Pictures collection, where the gallery shows
     * it.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        String fileName = name + ".jpg";
        try {
            // From Android 10 the image is written through a MediaStore entry under Pictures.
            // Older versions write the file directly and then ask the media scanner to index it,
            // so that the gallery lists it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    Log.e(TAG, "saveBitmap: no media store entry for " + fileName);
                    return;
                }
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 is the highest JPEG quality; the stream is closed by
                    // try-with-resources.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                // An existing file with the same name is overwritten.
                File file = new File(dir, fileName);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
            }
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap: " + fileName, e);
        }
    }
}
