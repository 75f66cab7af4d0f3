/*
 * Called by the adapter to fetch the next page; reply with finishLoad.
 */
package com.garnevia.seller_zhenyuan.utils.list;

public interface OnPullLoadListener {
    void onPull();
}
