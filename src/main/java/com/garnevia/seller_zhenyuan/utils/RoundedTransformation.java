package com.garnevia.seller_zhenyuan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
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
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = Math.min(radius, Math.min(source.getWidth(), source.getHeight()) / 2f);
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), r, r, paint);
        if (output != source) source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "rounded(" + radius + ")";
    }
}
