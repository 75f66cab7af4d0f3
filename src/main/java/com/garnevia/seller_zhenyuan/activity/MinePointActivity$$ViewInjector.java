/*
 * Binds and unbinds MinePointActivity's list view: inject looks up rv_points in source and stores
 * it in recyclerView, and reset clears that field.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

// Injector for com.garnevia.seller_zhenyuan.activity.MinePointActivity
public class MinePointActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.MinePointActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, naming the field in its message.
        view = finder.findRequiredView(source, R.id.rv_points, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    public static void reset(com.garnevia.seller_zhenyuan.activity.MinePointActivity target) {
        // Drops the reference so the view is no longer held by the activity.
        target.recyclerView = null;
    }
}
