/*
 * Shows one image full screen from the "url" extra and closes on a tap. It extends plain Activity
 * and builds its only view in code rather than from a layout.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 壁纸预览：全屏显示图片，点击关闭
 */
public class WallpaperPreviewActivity extends Activity {

    public static void toMe(Context context, String url) {
        Intent intent = new Intent(context, WallpaperPreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // CENTER_CROP fills the screen and trims whatever overflows; the black background shows
        // until Picasso delivers the image.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView);
        Picasso.with(this).load(getIntent().getStringExtra("url")).into(imageView);
        // The whole image is the touch target, so a tap anywhere closes the preview.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
