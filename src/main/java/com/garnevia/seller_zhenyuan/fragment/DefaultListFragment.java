package com.garnevia.seller_zhenyuan.fragment;

import com.garnevia.seller_zhenyuan.app.Callback;
import com.garnevia.seller_zhenyuan.app.IDataInitCallback;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

/**
 * A CustomListFragment whose rows are made by getBaseHolder(); its data is handed in through
 * onSuccess.
 */
public abstract class DefaultListFragment<T> extends CustomListFragment<T> {

    public DefaultListFragment() {
        setIDataInitCallback(new IDataInitCallback<T>() {
            @Override
            public void onLoadData(Callback<T> callback) {
            }

            @Override
            public BaseHolder getHolder() {
                return getBaseHolder();
            }
        });
    }

    protected abstract BaseHolder getBaseHolder();
}
