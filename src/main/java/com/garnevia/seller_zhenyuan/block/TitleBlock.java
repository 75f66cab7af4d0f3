/*
 * Fills a title bar layout: the constructor sets the middle text and makes the left icon finish
 * the hosting Activity, and setRightImageRes can later show a right icon with its own image and
 * click handler.
 */
package com.garnevia.seller_zhenyuan.block;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class TitleBlock extends BaseBlock {
    public TitleBlock(Context context, String title, ViewGroup viewGroup) {
        super(context, viewGroup);
        // Field initializers run after super(...) returns, so finishOnClickListener already exists
        // when setTitle wires it here.
        setTitle(title);
    }

    /**
     * Casts the block's context, so the context must be an Activity, or a tap throws
     * ClassCastException.
     */
    private View.OnClickListener finishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ((Activity) getContext()).finish();
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.title, viewGroup);
        return view;
    }

    private void setTitle(String title) {
        ((TextView) getRootView().findViewById(R.id.tv_title_middle_text)).setText(title);
        getRootView().findViewById(R.id.rl_title_left_icon).setOnClickListener(finishOnClickListener);
    }

    public void setRightImageRes(int imageRes, View.OnClickListener onClickListener) {
        // Makes the right icon container visible before giving it an image and a click handler.
        getRootView().findViewById(R.id.rl_title_right_icon).setVisibility(View.VISIBLE);
        ((ImageView) getRootView().findViewById(R.id.iv_title_right)).setImageResource(imageRes);
        getRootView().findViewById(R.id.rl_title_right_icon).setOnClickListener(onClickListener);
    }


}
