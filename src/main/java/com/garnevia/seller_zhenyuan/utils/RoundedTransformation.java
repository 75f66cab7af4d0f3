/*
 * Picasso transformation that paints the source into a new bitmap through a shader and clips it to
 * a rounded rectangle, shrinking to a centred circle when the radius exceeds half the shorter
 * side.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso变换：圆角图片；半径大于边长一半时为圆形
 */
public class RoundedTransformation implements Transformation {
    private final int radius;

    public RoundedTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A circle is cut from the centred square, so a picture that is not square stays round.
        float r = Math.min(radius, Math.min(source.getWidth(), source.getHeight()) / 2f);
        // Radius 40 on 100x60 gives r 30 and a 60x60 output, and the translation of (-20, 0) keeps
        // the picture's middle; radius 10 keeps 100x60 with corners of 10.
        int width = r < radius ? (int) (2 * r) : source.getWidth();
        int height = r < radius ? (int) (2 * r) : source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix centre = new Matrix();
        centre.setTranslate((width - source.getWidth()) / 2f, (height - source.getHeight()) / 2f);
        shader.setLocalMatrix(centre);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(output).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
        // Picasso requires the source to be recycled when another bitmap is returned.
        if (output != source) source.recycle();
        return output;
    }

    @Override
    public String key() {
        // The radius is in the cache key, so each radius is cached separately.
        return "rounded(" + radius + ")";
    }
}
