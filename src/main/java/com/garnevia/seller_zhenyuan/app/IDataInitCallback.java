/*
 * Pairs a data loader reporting through a Callback with a BaseHolder getter.
 */
package com.garnevia.seller_zhenyuan.app;

import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public interface IDataInitCallback<T> {

    void onLoadData(Callback<T> callback);

    BaseHolder getHolder();

}
