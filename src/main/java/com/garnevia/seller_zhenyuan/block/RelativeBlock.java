/*
 * Provides a block built from the block_relative layout and exposes its root as a RelativeLayout,
 * so callers get RelativeLayout methods without casting.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class RelativeBlock extends BaseBlock {

    public RelativeBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_relative, parent);
        return view;
    }

    @Override
    public RelativeLayout getRootView() {
        // The cast holds only when the stored root is a RelativeLayout.
        return (RelativeLayout) super.getRootView();
    }


}
