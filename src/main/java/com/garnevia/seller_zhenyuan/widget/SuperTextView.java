/*
 * Adds nothing to TextView beyond the two-argument constructor that layout inflation calls.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 地图标记上的名称
 */
public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
