/*
 * Plugs Glide into the banner library as its ImageLoader, so each banner page image is fetched and
 * shown through Glide.
 */
package com.garnelix.driver.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garnelix.driver.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide框架加载图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The memory cache is skipped and only the transformed result is cached on disk, so each
        // display reloads from disk. ic_load_fail serves as both the loading placeholder and the
        // failure image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_load_fail)
                .error(R.drawable.ic_load_fail)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

}
