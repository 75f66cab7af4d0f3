/*
 * Copies the trip-planning screen's views into the matching RoutePlanActivity fields and clears
 * them again. inject asks the ButterKnife Finder for each required view by resource id and casts
 * it to the field's declared type, so a missing id or a different widget type fails during inject.
 * reset nulls the same eleven fields, after which RoutePlanActivity must not use them until inject
 * runs again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class RoutePlanActivity$$ViewInjector {
  /**
   * RoutePlanActivity calls this through ButterKnife.inject(this) right after setContentView, so
   * source is the activity whose layout is searched. Each quoted text names the field in the error
   * raised when its id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final RoutePlanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rl_title_left_icon'");
    target.rl_title_left_icon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tv_title_middle_text'");
    target.tv_title_middle_text = (TextView) view;
    // The id and the field keep the spelling iv_user_iamge, which must match the layout exactly.
    view = finder.findRequiredView(source, R.id.iv_user_iamge, "field 'iv_user_iamge'");
    target.iv_user_iamge = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'et_user_name'");
    target.et_user_name = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_user_phone, "field 'et_user_phone'");
    target.et_user_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_user_address, "field 'et_user_address'");
    target.et_user_address = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_select_time, "field 'll_select_time'");
    target.ll_select_time = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_money, "field 'et_money'");
    target.et_money = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit'");
    target.btn_commit = (Button) view;
  }

  public static void reset(RoutePlanActivity target) {
    target.rl_title_left_icon = null;
    target.tv_title_middle_text = null;
    target.iv_user_iamge = null;
    target.et_user_name = null;
    target.et_user_phone = null;
    target.et_user_address = null;
    target.tv_time = null;
    target.ll_select_time = null;
    target.et_money = null;
    target.et_remark = null;
    target.btn_commit = null;
  }
}
