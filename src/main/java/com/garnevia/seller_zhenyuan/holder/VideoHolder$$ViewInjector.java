/*
 * Wires VideoHolder's two view fields. inject looks up each id as a required view under the given
 * source and casts it into its field, and reset sets both fields back to null.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class VideoHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, VideoHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ima_video, "field 'imaVideo'");
    target.imaVideo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = (TextView) view;
  }

  public static void reset(VideoHolder target) {
    target.imaVideo = null;
    target.textName = null;
  }
}
