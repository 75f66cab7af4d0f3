/*
 * Callback a footer holder fires to ask for another load attempt.
 */
package com.garnevia.seller_zhenyuan.utils.list;

/**
 * 实现点击foot 相应的内容
 */

public interface OnFootClickListener {
    void onFootClicked();
}
