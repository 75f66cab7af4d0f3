/*
 * Binds the seven views of a TicketPurchaseHelperAdapter.ViewHolder row by id and clears them
 * again; ButterKnife.inject and ButterKnife.reset on that holder route here, with inject reached
 * from the holder's constructor.
 */
package com.garnevia.seller_zhenyuan.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

public class TicketPurchaseHelperAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TicketPurchaseHelperAdapter.ViewHolder target, Object source) {
        View view;
        // Each lookup throws if the id is missing from the row layout, naming the quoted field in
        // the message; a layout lacking rb_score fails at its lookup, and a view there that is not
        // a RatingBarView fails at the cast.
        view = finder.findRequiredView(source, R.id.ima_phptp, "field 'imaPhptp'");
        target.imaPhptp = (ImageView) view;
        view = finder.findRequiredView(source, R.id.Name, "field 'Name'");
        target.Name = (TextView) view;
        view = finder.findRequiredView(source, R.id.Price, "field 'Price'");
        target.Price = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sight_type, "field 'tv_sight_type'");
        target.tv_sight_type = (TextView) view;
        // The rating widget is the one custom type here, so the row layout must declare this id as
        // a RatingBarView.
        view = finder.findRequiredView(source, R.id.rb_score, "field 'rb_score'");
        target.rb_score = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
        target.tv_distance = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_navigation, "field 'll_navigation'");
        target.ll_navigation = (LinearLayout) view;
    }

    /**
     * Nulls all seven fields so the holder no longer references its row views.
     */
    public static void reset(TicketPurchaseHelperAdapter.ViewHolder target) {
        target.imaPhptp = null;
        target.Name = null;
        target.Price = null;
        target.tv_sight_type = null;
        target.rb_score = null;
        target.tv_distance = null;
        target.ll_navigation = null;
    }
}
