/*
 * Binds AboutUsActivity's two annotated fields to their views. inject finds each id in the source
 * through the finder, which requires the view to exist, and casts it to its field type. reset sets
 * both fields back to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.AboutUsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_us_image, "field 'iv_us_image'");
    target.iv_us_image = (ImageView) view;
  }

  public static void reset(com.garnevia.seller_zhenyuan.activity.AboutUsActivity target) {
    target.tv_content = null;
    target.iv_us_image = null;
  }
}
