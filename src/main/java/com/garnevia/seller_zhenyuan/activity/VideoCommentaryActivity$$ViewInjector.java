/*
 * Fills the activity's nine bound view fields. inject looks up each id in source, casts the result
 * to the field's declared type and assigns it. Each lookup is independent, so the order does not
 * matter. A missing id fails inside findRequiredView, and the fields after it stay unassigned.
 * reset nulls every field.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.garnevia.seller_zhenyuan.R;

public class VideoCommentaryActivity$$ViewInjector {
  /**
   * When called through ButterKnife.inject(activity), source is the activity itself, and the
   * lookups search its content view.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.VideoCommentaryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nice_video_player, "field 'nice_video_player'");
    target.nice_video_player = (NiceVideoPlayer) view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) view;
    // The description uses the field name rather than the id, so an error for a missing
    // iv_title_left mentions ivTitleLeft.
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
    target.ivTitleLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_right_icon, "field 'rlTitleRightIcon'");
    target.rlTitleRightIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
  }

  /**
   * Once this runs, any access to these fields in the activity throws a NullPointerException, so
   * it must come after the last use of the views.
   */
  public static void reset(com.garnevia.seller_zhenyuan.activity.VideoCommentaryActivity target) {
    target.nice_video_player = null;
    target.recycler = null;
    target.ivTitleLeft = null;
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.ivTitleRight = null;
    target.rlTitleRightIcon = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
  }
}
