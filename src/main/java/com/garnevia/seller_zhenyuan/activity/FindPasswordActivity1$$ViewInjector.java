/*
 * Binds the six views that FindPasswordActivity1 reads to its package-visible fields, and clears
 * them again. inject looks up each id through the ButterKnife Finder as a required view and casts
 * it to the field's type, so a layout that lacks one of these ids, or holds a view of another type
 * there, fails while the activity injects; reset sets the same six fields to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class FindPasswordActivity1$$ViewInjector {
    /**
     * Each lookup passes a label naming the field, which the Finder uses in its error when the id
     * is absent.
     */
    public static void inject(ButterKnife.Finder finder, final FindPasswordActivity1 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tv_title_middle_text'");
        target.tv_title_middle_text = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rl_title_left_icon'");
        target.rl_title_left_icon = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.btn_next1, "field 'btn_next1'");
        target.btn_next1 = (Button) view;
        view = finder.findRequiredView(source, R.id.et_register_number, "field 'et_register_number'");
        target.et_register_number = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_get_captcha, "field 'tv_get_captcha'");
        target.tv_get_captcha = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_pass_code, "field 'et_pass_code'");
        target.et_pass_code = (EditText) view;
    }

    /**
     * Nulls exactly the fields inject set; any activity code that touches these views afterwards
     * would hit null.
     */
    public static void reset(FindPasswordActivity1 target) {
        target.tv_title_middle_text = null;
        target.rl_title_left_icon = null;
        target.btn_next1 = null;
        target.et_register_number = null;
        target.tv_get_captcha = null;
        target.et_pass_code = null;
    }
}
