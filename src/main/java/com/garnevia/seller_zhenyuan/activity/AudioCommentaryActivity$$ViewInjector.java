/*
 * Binds each @InjectView field of AudioCommentaryActivity to the view with the matching id found
 * in source, and reset clears those fields again. inject assigns the fields directly, so the
 * activity must declare them without private.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class AudioCommentaryActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.AudioCommentaryActivity target, Object source) {
    // findRequiredView throws when an id is absent from the layout and puts the quoted field name
    // in the message. One missing view therefore stops every lookup after it. Each result is then
    // cast to the field's declared type.
    View view = finder.findRequiredView(source, R.id.lin_all, "field 'linAll'");
        target.linAll = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
        target.ivTitleLeft = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
        target.ivTitleRight = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.rl_title_right_icon, "field 'rlTitleRightIcon'");
        target.rlTitleRightIcon = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.ima_audio_pic, "field 'imaAudioPic'");
        // This cast only succeeds if the layout declares the custom RotateView for this id; any
        // other view class fails with a ClassCastException.
        target.imaAudioPic = (com.garnevia.seller_zhenyuan.widget.RotateView) view;
        view = finder.findRequiredView(source, R.id.ima_audio_status, "field 'imaAudioStatus'");
        target.imaAudioStatus = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.tx_audio_text, "field 'txAudioText'");
        target.txAudioText = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.recyle_audio_list, "field 'recyleAudioList'");
        target.recyleAudioList = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.image_bg, "field 'imageBg'");
        target.imageBg = (android.widget.ImageView) view;
    }

    /**
     * Sets all 13 bound view fields back to null so the activity no longer refers to its views.
     * The activity, list, image and player fields are left as they are.
     */
    public static void reset(com.garnevia.seller_zhenyuan.activity.AudioCommentaryActivity target) {
        target.linAll = null;
        target.ivTitleLeft = null;
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.ivTitleRight = null;
        target.rlTitleRightIcon = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.imaAudioPic = null;
        target.imaAudioStatus = null;
        target.txAudioText = null;
        target.recyleAudioList = null;
        target.imageBg = null;
    }
}
