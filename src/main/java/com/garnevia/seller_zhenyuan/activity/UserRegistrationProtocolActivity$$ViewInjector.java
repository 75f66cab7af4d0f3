/*
 * Fills the activity's three bound view fields: inject looks up each id in source, casts the view
 * to the field's type and assigns it, and findRequiredView fails when an id is absent. reset nulls
 * all three, so it must only run after the activity's last use of them.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class UserRegistrationProtocolActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.UserRegistrationProtocolActivity target, Object source) {
    View view;
    // The description string names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.wv_user_instruction, "field 'wv_user_instruction'");
    target.wv_user_instruction = (WebView) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tv_title_middle_text'");
    target.tv_title_middle_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'iv_title_left'");
    target.iv_title_left = (ImageView) view;
  }

  public static void reset(com.garnevia.seller_zhenyuan.activity.UserRegistrationProtocolActivity target) {
    target.wv_user_instruction = null;
    target.tv_title_middle_text = null;
    target.iv_title_left = null;
  }
}
