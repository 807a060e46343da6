// Stand-in for the image loader base class of the Banner library (com.youth.banner), which no
// registry serves; only what the app uses.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the image at path into imageView; subclasses choose how.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
