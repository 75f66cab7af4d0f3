/*
 * Binds and clears ZhiNanListActivity's recyclerView for ButterKnife: inject looks up rv_zhinan in
 * the source as a required view and casts it to RecyclerView, and reset sets the field back to
 * null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ZhiNanListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.ZhiNanListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_zhinan, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(com.garnevia.seller_zhenyuan.activity.ZhiNanListActivity target) {
    target.recyclerView = null;
  }
}
