/*
 * Shows one category name string per row in a single text view.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

/**
 * 分类-Holder
 */
public class CategoryHolder extends BaseHolder<String> {

    TextView textView;

    public CategoryHolder(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void initView(View view) {
        // Looked up once here; setData only writes the item's text into it, so each bind replaces
        // the previous name.
        textView = (TextView) view.findViewById(R.id.tv_holder_category);
    }

    @Override
    public void setData(String item) {
        textView.setText(item);
    }

}
