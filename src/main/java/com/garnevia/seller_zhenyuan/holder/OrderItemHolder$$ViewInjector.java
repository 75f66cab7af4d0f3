/*
 * Connects the views of an OrderItemHolder row to its twelve annotated fields, and clears them
 * again. inject looks up each view by its layout id with findRequiredView and casts it into the
 * field of the same description. reset sets those same twelve fields back to null.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class OrderItemHolder$$ViewInjector {
    /**
     * source is the row view handed to ButterKnife.inject in OrderItemHolder.initView. Because
     * each lookup is required, a layout that lacks one of these ids makes the lookup fail instead
     * of leaving the field null.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.holder.OrderItemHolder target, Object source) {
        // One local variable is reused for every lookup before each cast.
        View view;
        // The quoted text names the target field and appears in the error raised when the view is
        // missing.
        view = finder.findRequiredView(source, R.id.tv_oder_type, "field 'tvOderType'");
        target.tvOderType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_pay_state, "field 'tvPayState'");
        target.tvPayState = (TextView) view;
        view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
        target.photo = (ImageView) view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.NewPrice, "field 'NewPrice'");
        target.NewPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.oldPrice, "field 'oldPrice'");
        target.oldPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_goods_more_info, "field 'tvGoodsMoreInfo'");
        target.tvGoodsMoreInfo = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
        target.tvTotalAmount = (TextView) view;
        view = finder.findRequiredView(source, R.id.freight, "field 'freight'");
        target.freight = (TextView) view;
    }

    /**
     * Clears the fields in the same order inject fills them. A field added to one method needs the
     * matching line in the other.
     */
    public static void reset(com.garnevia.seller_zhenyuan.holder.OrderItemHolder target) {
        target.tvOderType = null;
        target.tvName = null;
        target.tvPayState = null;
        target.photo = null;
        target.name = null;
        target.ll1 = null;
        target.NewPrice = null;
        target.oldPrice = null;
        target.tvNum = null;
        target.tvGoodsMoreInfo = null;
        target.tvTotalAmount = null;
        target.freight = null;
    }
}
