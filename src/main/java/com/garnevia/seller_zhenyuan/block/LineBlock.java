/*
 * Provides a block that only inflates the block_line layout into its parent; it holds no state,
 * data or listeners.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class LineBlock extends BaseBlock {

    public LineBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        // parent is passed as the root, so the layout is attached to it on inflation.
        View view = inflater.inflate(R.layout.block_line, parent);
        return view;
    }


}
