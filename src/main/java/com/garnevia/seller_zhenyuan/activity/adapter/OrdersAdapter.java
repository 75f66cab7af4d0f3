/*
 * Adapter for the order list: a DefaultAdapter of OrderListBean.DataBean whose rows are
 * OrderHolder views inflated from holder_order.
 */
package com.garnevia.seller_zhenyuan.activity.adapter;

import android.app.Activity;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.OrderListBean;
import com.garnevia.seller_zhenyuan.holder.OrderHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

public class OrdersAdapter extends DefaultAdapter<OrderListBean.DataBean> {

    /**
     * An Activity rather than a plain Context is stored because OrderHolder is constructed with
     * it.
     */
    private Activity activity;

    public OrdersAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseHolder getHolder() {
        return new OrderHolder(activity, R.layout.holder_order);
    }
}
