/*
 * Paints a solid divider of one fixed pixel size and one colour beside each RecyclerView item.
 * getItemOffsets reserves the gap and onDraw paints into it, so both branch on the same
 * orientation value. HORIZONTAL puts the gap below each item across the list's padded width, and
 * any other value puts it to the right of each item over the item's height.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：HORIZONTAL为每行下方一条横线，VERTICAL为每项右侧一条竖线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public RecycleViewDivider(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the exact HORIZONTAL constant selects the bottom gap; with size 2, each item gets a
        // 2 px bottom inset.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Fills from the child's bottom edge down by size: a child ending at y=100 with
                // size 2 gets y 100 to 102.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                // The vertical case spans only the child's own top-to-bottom range, starting at
                // its right edge.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
