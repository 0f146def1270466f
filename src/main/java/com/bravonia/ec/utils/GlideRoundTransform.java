/*
 * Glide transformation: centre crop, then rounded corners of the given radius in dp.
 */
package com.bravonia.ec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.bravonia.ec.utils.GlideRoundTransform";

    private int mRadius;

    public GlideRoundTransform(Context context, int dp) {
        // The radius is kept in pixels: dp times the screen density, rounded. For example, 5 dp at
        // density 3.0 is 15 px.
        mRadius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the corners are rounded on the final output size; rounding first
        // would let the crop cut the corners away.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, mRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when the pixel radius is the same, matching hashCode and the disk key, so
        // transforms with different radii never share a cache entry.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + mRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is appended to ID; for example, radius 15 writes the bytes of ID followed by
        // "15".
        messageDigest.update((ID + mRadius).getBytes(Charset.forName("UTF-8")));
    }
}
