/*
 * Binds the single recyclerView field: inject finds rv_virtual_tour_list in source and assigns it,
 * failing if absent, and reset sets it back to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class VirtualTourListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.VirtualTourListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_virtual_tour_list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  /**
   * Leaves recyclerView null, so the activity must not touch it afterwards.
   */
  public static void reset(com.garnevia.seller_zhenyuan.activity.VirtualTourListActivity target) {
    target.recyclerView = null;
  }
}
