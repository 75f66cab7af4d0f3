/*
 * Binds and unbinds MineYouJiActivity's list view: inject looks up rv_mine_youji in source and
 * stores it in recyclerView, and reset sets that field back to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

// Injector for com.garnevia.seller_zhenyuan.activity.MineYouJiActivity
public class MineYouJiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.MineYouJiActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, naming recyclerView in its message.
        view = finder.findRequiredView(source, R.id.rv_mine_youji, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    public static void reset(com.garnevia.seller_zhenyuan.activity.MineYouJiActivity target) {
        target.recyclerView = null;
    }
}
