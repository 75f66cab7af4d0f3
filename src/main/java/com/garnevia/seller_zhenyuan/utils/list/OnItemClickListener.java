/*
 * Row tap callback; the adapter passes null for parent and the holder's current position.
 */
package com.garnevia.seller_zhenyuan.utils.list;

import android.support.v7.widget.RecyclerView;

public interface OnItemClickListener {
    /**
     *
     * @param parent
     *            这个目前只是占位置用的，暂时不用
     */
    void onItemClick(RecyclerView parent, BaseHolder holder, int position);
}
