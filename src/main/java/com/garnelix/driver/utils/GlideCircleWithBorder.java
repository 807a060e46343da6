/*
 * A Glide BitmapTransformation that center-crops the image to a square and draws it as a circle
 * with an optional stroked ring. The border width is stored in dp for identity and in pixels for
 * drawing. updateDiskCacheKey, equals and hashCode all depend on the same two values, the dp width
 * and the colour, so Glide treats two instances with equal settings as the same transformation.
 */
package com.garnelix.driver.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to a circle and draws a ring around it.
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    private static final String ID = "com.garnelix.driver.utils.GlideCircleWithBorder";
    /**
     * Part of the disk cache key; changing ID makes Glide stop matching images cached under the
     * old key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int borderWidthDp;
    private final int borderColor;
    /**
     * Pixels at the system density, e.g. 3 dp at density 2 gives 6 px.
     */
    private final float borderWidth;

    /**
     * @param size  border width in dp
     * @param color border colour (ARGB)
     */
    public GlideCircleWithBorder(int size, int color) {
        this.borderWidthDp = size;
        this.borderColor = color;
        this.borderWidth = size * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The shorter requested side sets the diameter, so the output is always square.
        int size = Math.min(outWidth, outHeight);
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        // Pooled bitmaps may hold old pixels, so the bitmap is cleared to transparent to keep the
        // corners outside the circle empty.
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        float radius = size / 2f;

        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        imagePaint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, imagePaint);

        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // the ring inside the bitmap. For size 100 and a 6 px border, the circle has radius 47
            // and the ring spans 44 to 50.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint);
        }
        // Detaches the canvas from the result bitmap before it is handed to Glide.
        canvas.setBitmap(null);
        if (square != toTransform) {
            // Only the intermediate crop is returned to the pool; when centerCrop gave back the
            // input itself, that bitmap is left to Glide.
            pool.put(square);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the dp width, then the ARGB colour, each as a 4-byte int.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidthDp).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleWithBorder)) {
            return false;
        }
        GlideCircleWithBorder other = (GlideCircleWithBorder) o;
        // The pixel width is left out because it follows from the dp width.
        return other.borderWidthDp == borderWidthDp && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances always have equal hash codes.
        return ID.hashCode() + 31 * (borderWidthDp * 31 + borderColor);
    }
}
