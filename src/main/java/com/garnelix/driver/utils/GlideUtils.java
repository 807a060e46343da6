/*
 * Wraps Glide behind a single lazily created instance, providing center-cropped, rounded-corner,
 * circular and bordered circular loads. Shorter overloads fill in 0 or a default resource and
 * forward to a fuller variant, so each shape builds its options in one place. Each request is tied
 * to the target view through Glide.with(view).
 */
package com.garnelix.driver.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garnelix.driver.R;

import java.io.File;

public class GlideUtils {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile GlideUtils sInstance;

    private GlideUtils() {
    }

    /**
     * The outer null check avoids locking once the instance exists. The inner check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static GlideUtils getInstance() {
        if (sInstance == null) {
            synchronized (GlideUtils.class) {
                if (sInstance == null) {
                    sInstance = new GlideUtils();
                }
            }
        }
        return sInstance;
    }


    public void loadImage(ImageView view, String url) {
        loadImage(view, url, 0);
    }

    public void loadImage(ImageView view, File file) {
        loadImage(view, file, 0);
    }

    private void loadImage(ImageView view, File file, int defaultRes) {
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop());
        options.error(defaultRes);
        options.placeholder(defaultRes);
        Glide.with(view).load(file).apply(options).into(view);
    }

    public void loadImage(ImageView view, String url, int defRes) {
        loadImage(view, url, defRes, 0);
    }

    /**
     * Does the same as loadImage(view, url, defRes) with the arguments in a different order, and
     * applies no rounding.
     */
    public void loadImage(int defRes, ImageView view, String path) {
        loadImage(view, path, defRes, 0);
    }


    public void loadImage(ImageView view, String urlPath, int defRes, int round) {
        RequestOptions options = new RequestOptions();
        // A positive round, such as 12, center-crops first and then rounds the corners with a
        // 12-pixel radius; zero or a negative value gives a plain center crop.
        options.transform(round > 0 ? new MultiTransformation<>(new CenterCrop(), new RoundedCorners(round)) : new CenterCrop());
        options.error(defRes);
        options.placeholder(defRes);
        Glide.with(view).load(urlPath).apply(options).into(view);
    }

    public void loadCircle(ImageView imageView, String path) {
        loadCircle(imageView, path, R.drawable.icon_default_head);
    }

    public void loadCircle(ImageView imageView, String path, int idRes) {
        // idRes serves as both the placeholder and the failure image. The two-argument String form
        // defaults it to icon_default_head, while the File form passes 0.
        RequestOptions options = RequestOptions.centerCropTransform()
                .placeholder(idRes)
                .error(idRes)
                .circleCrop();
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }

    public void loadCircle(ImageView imageView, File file) {
        loadCircle(imageView, file, 0);
    }

    public void loadCircle(ImageView imageView, File file, int idRes) {
        RequestOptions options = RequestOptions.centerCropTransform()
                .placeholder(idRes)
                .error(idRes)
                .circleCrop();
        Glide.with(imageView).load(file).apply(options).into(imageView);
    }

    public void loadCircleWithBorder(ImageView imageView, String path, int size, int color) {
        loadCircleWithBorder(imageView, path, 0, size, color);
    }

    public void loadCircleWithBorder(ImageView imageView, String path, int idRes, int size, int color) {
        // The shape comes entirely from GlideCircleWithBorder, built from size and color; idRes is
        // used as both the placeholder and the error image.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideCircleWithBorder(size, color))
                .placeholder(idRes)
                .error(idRes);
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }

}
