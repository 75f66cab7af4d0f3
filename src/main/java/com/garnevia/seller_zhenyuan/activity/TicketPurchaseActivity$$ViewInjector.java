/*
 * Binds the views of TicketPurchaseActivity. inject finds each required id in source, casts the
 * view to the field's type and stores it on target. For the two tab views it also sets a click
 * listener that forwards the click to target.onClick. reset nulls the same fields but leaves those
 * listeners on the views. A missing id or a wrong view type makes inject fail at that field.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TicketPurchaseActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners can call its onClick.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
        target.rlTitleLeftIcon = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
        target.tvTitleMiddleText = (android.widget.TextView) view;
        // The description names both the field and the onClick method, so the error for a missing
        // tab id reports both bindings.
        view = finder.findRequiredView(source, R.id.tv_car_list_tab_1, "field 'tabView_1' and method 'onClick'");
        target.tabView_1 = (android.widget.TextView) view;
        // Both tab listeners forward to the same onClick, which tells the tabs apart by view id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_car_list_tab_2, "field 'tabView_2' and method 'onClick'");
        target.tabView_2 = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ForReplace, "field 'ForReplace'");
        target.ForReplace = (android.widget.FrameLayout) view;
        view = finder.findRequiredView(source, R.id.rv_car_list_left, "field 'recyclerView_left'");
        target.recyclerView_left = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rv_car_list_right, "field 'recyclerView_right'");
        target.recyclerView_right = (android.support.v7.widget.RecyclerView) view;
    }

    public static void reset(com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity target) {
        target.rlTitleLeftIcon = null;
        target.tvTitleMiddleText = null;
        target.tabView_1 = null;
        target.tabView_2 = null;
        target.ForReplace = null;
        target.recyclerView_left = null;
        target.recyclerView_right = null;
    }
}
