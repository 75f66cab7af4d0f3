/*
 * A ScrollView that passes every scroll-position change, as new and previous x and y offsets in
 * pixels, to at most one listener, after the framework's own handling.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView
 */
public class CustomScrollView extends ScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangeListener listener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super, so the scroll state is already updated; with no listener set, the
        // change is simply not reported.
        if (listener != null) listener.onScrollChange(l, t, oldl, oldt);
    }
}
