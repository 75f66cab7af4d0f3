/*
 * Shows a static row: initView and setData do nothing, so the layout appears exactly as inflated.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;

import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class PointHolder extends BaseHolder {

    public PointHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View v) {

    }

    @Override
    public void setData(Object o) {

    }
}
