package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for NiceVideoPlayer's controller: the cover picture with the title; a tap starts the
 * player.
 */
public class TxVideoPlayerController extends FrameLayout {
    private final ImageView cover;
    private final TextView title;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setOnClickListener(v -> {
            if (player != null && !player.isPlaying()) player.start();
        });
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The length is ignored in this stub, unlike NiceVideoPlayer's controller, which shows it as
     * the video's duration.
     */
    public void setLenght(long length) {
    }

    public ImageView imageView() {
        return cover;
    }
}
