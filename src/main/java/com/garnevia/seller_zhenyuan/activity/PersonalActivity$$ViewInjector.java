/*
 * Binds the four views of the personal-profile layout into PersonalActivity's fields, and reset
 * nulls them again. Each lookup uses findRequiredView, so a missing id fails injection with the
 * quoted field name in the message. The casts assume that each id's view has the declared widget
 * type.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class PersonalActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, PersonalActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.iv_peronal_pic, "field 'imageView'");
        target.imageView = (ImageView)view;
        view = finder.findRequiredView(source, R.id.tv_pernalal_nickname, "field 'nickNameView'");
        target.nickNameView = (TextView)view;
        view = finder.findRequiredView(source, R.id.btn_logout, "field 'logoutView'");
        target.logoutView = (Button)view;
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = (CoordinatorLayout)view;
    }

    /**
     * Clears every bound field, so the activity no longer holds references to the old views.
     */
    public static void reset(PersonalActivity target) {
        target.imageView = null;
        target.nickNameView = null;
        target.logoutView = null;
        target.root = null;
    }
}
