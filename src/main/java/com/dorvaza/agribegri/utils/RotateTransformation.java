/*
 * Glide transformation that rotates through TransformationUtils.rotateImage. Equality, hashing and
 * the disk-cache key all depend on the angle, so each angle's result is cached separately.
 */
package com.dorvaza.agribegri.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that turns the image clockwise by the given number of degrees.
 */
public class RotateTransformation extends BitmapTransformation {

    private static final String ID = "com.dorvaza.agribegri.utils.RotateTransformation";
    /**
     * These bytes go into every disk-cache key, so this transformation's keys differ from those of
     * other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int degrees;

    /**
     * The context is not kept; only the angle affects the result.
     */
    public RotateTransformation(Context context, int degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the requested width and height are not used; the bitmap is only rotated.
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same angle count as equal, which lets Glide reuse their cached
        // results.
        return o instanceof RotateTransformation && ((RotateTransformation) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        // For 90 degrees this is ID.hashCode() * 31 + 90, so equal angles give equal hashes, as
        // equals requires.
        return ID.hashCode() * 31 + degrees;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The angle as four big-endian bytes: 90 becomes 00 00 00 5A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }
}
