/*
 * Shows a plain string as a zone name. setData writes only nameView; initView looks up imageView,
 * but nothing here sets it, so it shows whatever the layout gives it.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class ZoneHolder extends BaseHolder<String> {

    TextView nameView;
    ImageView imageView;

    public ZoneHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_zone_name);
        imageView = (ImageView) view.findViewById(R.id.iv_zone);
    }

    @Override
    public void setData(String s) {
        nameView.setText(s);
    }
}
