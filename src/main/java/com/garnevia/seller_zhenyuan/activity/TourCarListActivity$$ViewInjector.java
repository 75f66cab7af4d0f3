/*
 * Binds the four view fields of TourCarListActivity to the views with matching ids and routes
 * clicks on both tab labels to its onClick. reset clears the same fields.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TourCarListActivity$$ViewInjector {
    /**
     * Looks up each id in source, casts the view to the field's type and stores it on target. The
     * description string names the field and handler tied to that id, for the error raised when
     * the view is missing.
     */
    public static void inject(final ButterKnife.Finder finder, final TourCarListActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_car_list_tab_1, "field 'tabView_1' and method 'onClick'");
        target.tabView_1 = (TextView) view;
        // Both tab listeners pass the clicked view on, so onClick tells the tabs apart by its id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_car_list_tab_2, "field 'tabView_2' and method 'onClick'");
        target.tabView_2 = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rv_car_list_left, "field 'recyclerView_left'");
        target.recyclerView_left = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rv_car_list_right, "field 'recyclerView_right'");
        target.recyclerView_right = (RecyclerView) view;
    }

    /**
     * Drops the references so target no longer holds the views after unbinding.
     */
    public static void reset(TourCarListActivity target) {
        target.tabView_1 = null;
        target.tabView_2 = null;
        target.recyclerView_left = null;
        target.recyclerView_right = null;
    }
}
