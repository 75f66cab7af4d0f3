/*
 * Blurs by shrinking the bitmap by a factor of about radius/2 and scaling it back, with filtering
 * smoothing the pixels.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 模糊背景：先按半径缩小再放大，像素被平滑成模糊的图
 */
public class GaussianBlur {

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // Radius 10 gives scale 5, so 500x300 shrinks to 100x60; radius below 3 gives scale 1 and
        // no blur.
        int scale = Math.max(1, Math.round(radius / 2));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / scale), Math.max(1, bitmap.getHeight() / scale), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
