package com.garnelix.driver.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts the camera or the gallery for a picture. Results come back to the activity's
 * onActivityResult with request code 100 (camera) or 200 (gallery).
 */
public class BitmapCompressUtils {

    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_GALLERY = 200;

    /**
     * Opens the camera, which writes the photo into the returned file. The file lives in the app's
     * external "Pictures" files dir (or "Pictures" under the cache dir when there is no external
     * storage) and is shared through the FileProvider "&lt;package&gt;.provider".
     */
    public static File getImageFromCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getCacheDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return file;
    }

    /**
     * Opens the gallery to pick one image; the result intent's data is its uri.
     */
    public static void getImageFromlocal(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }
}
