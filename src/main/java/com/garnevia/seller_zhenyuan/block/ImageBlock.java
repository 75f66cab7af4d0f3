/*
 * Provides a block built from the block_image layout whose root view is exposed as an ImageView,
 * so callers can set an image on it without casting.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class ImageBlock extends BaseBlock {
    public ImageBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_image, parent);
        return view;
    }

    @Override
    public ImageView getRootView() {
        // The cast holds only when the root stored by the base class is an ImageView.
        return (ImageView) super.getRootView();
    }
}
