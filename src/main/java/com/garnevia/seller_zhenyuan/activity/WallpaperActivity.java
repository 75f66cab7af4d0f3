/*
 * Shows one wallpaper loaded from the "url" extra, with the "name" extra as its title. Tapping the
 * image or the preview row opens WallpaperPreviewActivity with the same URL. The download row sets
 * the bitmap currently shown as the system wallpaper and reports the result in a toast.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.UIUtils;

import java.io.IOException;

public class WallpaperActivity extends BaseActivity {
    /**
     * Looked up by hand in onCreate rather than injected, and it must be assigned before any click
     * arrives.
     */
    ImageView imageView;

    /**
     * The "name" and "url" extras are read back in onCreate and again on each click.
     */
    public static void toMe(Context context, String name, String url) {
        Intent intent = new Intent(context, WallpaperActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        ButterKnife.inject(this);
        imageView = (ImageView) findViewById(R.id.iv_wallpaper);
        // Picasso returns at once and fills the view later, so the view may still lack a bitmap
        // when the user taps the download row.
        Picasso.with(this).load(getIntent().getStringExtra("url")).into(imageView);
        setTitle(getIntent().getStringExtra("name"));
    }

    /**
     * The injector sends clicks from all three ids to this method; preview and image share one
     * case.
     */
    @OnClick({R.id.rl_preview, R.id.iv_wallpaper, R.id.rl_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_preview:
            case R.id.iv_wallpaper:
                WallpaperPreviewActivity.toMe(this, getIntent().getStringExtra("url"));
                break;
            case R.id.rl_down: {
                // The dialog is closed in finally, so it closes on success, on the not-yet-loaded
                // path and after an IOException.
                UIUtils.showProgressDialog(this, "正在设置壁纸");
                WallpaperManager wpm = WallpaperManager.getInstance(this);
                try {
                    // the image may not be loaded yet
                    if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                        Toast.makeText(this, "设置壁纸失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // setBitmap may throw IOException, which leads to the failure toast below.
                        wpm.setBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap());
                        Toast.makeText(this, "设置壁纸成功", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "设置壁纸失败", Toast.LENGTH_SHORT).show();
                } finally {
                    UIUtils.closeProgressDialog();
                }
            }
            break;
        }
    }
}
