/*
 * Binds the five views of a TicketPurFragment1Adapter.TicketHolder row by id and later clears
 * them; ButterKnife.inject and ButterKnife.reset on that holder route here.
 */
package com.garnevia.seller_zhenyuan.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TicketPurFragment1Adapter$TicketHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TicketPurFragment1Adapter.TicketHolder target, Object source) {
        View view;
        // Each lookup throws if the id is missing from source, naming the quoted field in the
        // message; a view of another type fails at the cast instead.
        view = finder.findRequiredView(source, R.id.photo, "field 'photo'");
        target.photo = (ImageView) view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.NewPrice, "field 'NewPrice'");
        target.NewPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.oldPrice, "field 'oldPrice'");
        target.oldPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.buy, "field 'buy'");
        target.buy = (TextView) view;
    }

    /**
     * Nulls every field so the holder stops referencing the row's views.
     */
    public static void reset(TicketPurFragment1Adapter.TicketHolder target) {
        target.photo = null;
        target.name = null;
        target.NewPrice = null;
        target.oldPrice = null;
        target.buy = null;
    }
}
