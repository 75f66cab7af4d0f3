/*
 * Connects the tvType field of an OrdersTypeHolder to the view with id tv_type, and reset clears
 * it.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class OrdersTypeHolder$$ViewInjector {
    /**
     * The lookup is required, so a layout without tv_type fails here.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.holder.OrdersTypeHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) view;
    }

    public static void reset(com.garnevia.seller_zhenyuan.holder.OrdersTypeHolder target) {
        target.tvType = null;
    }
}
