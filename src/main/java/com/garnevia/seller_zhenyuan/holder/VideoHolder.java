package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Row that shows a frame grabbed from the video at the given path or URL.
 */
public class VideoHolder extends BaseHolder<String> {
    @InjectView(R.id.ima_video)
    ImageView imaVideo;
    @InjectView(R.id.text_name)
    TextView textName;
    public VideoHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        // Fills the @InjectView fields; they stay null until this runs.
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(String s) {
        showFrame(imaVideo, s);
    }

    /**
     * Opens the video and decodes its frame at 3000 microseconds off the main thread, then shows
     * it if the view still holds this address. Only IllegalArgumentException is caught; on that
     * path the view keeps its previous bitmap.
     */
    public static void showFrame(final ImageView view, final String s) {
        view.setTag(s);
        new Thread() {
            @Override
            public void run() {
                FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
                try {
                    mmr.setDataSource(s);

                    mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ALBUM);
                    mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ARTIST);
                    // thumbnail taken from the frame at 3000 microseconds
                    final Bitmap b = mmr.getFrameAtTime(3000L, FFmpegMediaMetadataRetriever.OPTION_CLOSEST);
                    mmr.getEmbeddedPicture();
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (s.equals(view.getTag())) view.setImageBitmap(b);
                        }
                    });
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    mmr.release();
                }
            }
        }.start();
    }
}
