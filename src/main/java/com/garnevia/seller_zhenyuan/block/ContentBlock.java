/*
 * Provides a block that only shows the block_content layout inside the given parent, with no data,
 * state or listeners of its own.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class ContentBlock extends BaseBlock {
    public ContentBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent, inflate attaches the layout to parent and returns parent itself
        // rather than the layout's root.
        View view = inflater.inflate(R.layout.block_content, parent);

        return view;
    }
}
