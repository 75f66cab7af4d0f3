/*
 * Copies the registration screen's views into the matching RegistActivity fields and clears them
 * again. inject asks the ButterKnife Finder for each required view by resource id and casts it to
 * the field's type, so a layout lacking an id or holding a different widget type fails during
 * inject rather than later. reset nulls the same eleven fields, after which the activity must not
 * touch them until inject runs again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class RegistActivity$$ViewInjector {
  /**
   * RegistActivity reaches this through ButterKnife.inject(this) right after setContentView, so
   * source is the activity whose layout is searched. Each quoted text names the field in the error
   * raised when its id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final RegistActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tv_title_middle_text'");
    target.tv_title_middle_text = (TextView) view;
    // The title bar's back area, id rl_title_left_icon, lands in the field named iv_title_left,
    // typed as a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'iv_title_left'");
    target.iv_title_left = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_get_captcha, "field 'tv_get_captcha'");
    target.tv_get_captcha = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btn_regist'");
    target.btn_regist = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_user_need_know, "field 'tv_user_need_know'");
    target.tv_user_need_know = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_register_number, "field 'et_register_number'");
    target.et_register_number = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'");
    target.et_confirm_pwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'et_nickname'");
    target.et_nickname = (EditText) view;
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
    target.cb_agree = (CheckBox) view;
  }

  public static void reset(RegistActivity target) {
    target.tv_title_middle_text = null;
    target.iv_title_left = null;
    target.tv_get_captcha = null;
    target.btn_regist = null;
    target.tv_user_need_know = null;
    target.et_register_number = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_confirm_pwd = null;
    target.et_nickname = null;
    target.cb_agree = null;
  }
}
