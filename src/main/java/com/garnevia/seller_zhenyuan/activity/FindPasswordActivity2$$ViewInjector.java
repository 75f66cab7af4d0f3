/*
 * Binds the five views of FindPasswordActivity2 to its fields and clears them. inject looks up
 * each required id through the Finder and casts it to the field's type, so a missing id or a view
 * of another type fails during onCreate; reset sets the same five fields to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class FindPasswordActivity2$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FindPasswordActivity2 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tv_title_middle_text'");
        target.tv_title_middle_text = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rl_title_left_icon'");
        target.rl_title_left_icon = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.et_pass_pwd, "field 'et_pass_pwd'");
        target.et_pass_pwd = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_pass_confirm, "field 'et_pass_confirm'");
        target.et_pass_confirm = (EditText) view;
        view = finder.findRequiredView(source, R.id.btn_next2, "field 'btn_next2'");
        target.btn_next2 = (Button) view;
    }

    /**
     * Clears only the fields inject set; the activity's other fields are left as they are.
     */
    public static void reset(FindPasswordActivity2 target) {
        target.tv_title_middle_text = null;
        target.rl_title_left_icon = null;
        target.et_pass_pwd = null;
        target.et_pass_confirm = null;
        target.btn_next2 = null;
    }
}
