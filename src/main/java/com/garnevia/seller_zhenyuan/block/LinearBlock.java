/*
 * Wraps the block_linear layout and exposes its root as a LinearLayout, so callers can change its
 * background colour and orientation after creation.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class LinearBlock extends BaseBlock {

    public LinearBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_linear, parent);
        return view;
    }

    public void setBackgroundColor(int color) {
        getRootView().setBackgroundColor(color);
    }

    @Override
    public LinearLayout getRootView() {
        // Both setters go through this cast, so they work only when the stored root is a
        // LinearLayout.
        return (LinearLayout) super.getRootView();
    }

    public void setOrientation(int orientation) {
        // Takes LinearLayout.HORIZONTAL or LinearLayout.VERTICAL.
        getRootView().setOrientation(orientation);
    }

}
