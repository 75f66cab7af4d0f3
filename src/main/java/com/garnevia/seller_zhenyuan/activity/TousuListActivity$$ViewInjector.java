/*
 * Binds the required rv_tousu view into TousuListActivity.recyclerView, failing if that id is
 * missing; reset drops the reference again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TousuListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TousuListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_tousu, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(TousuListActivity target) {
    target.recyclerView = null;
  }
}
