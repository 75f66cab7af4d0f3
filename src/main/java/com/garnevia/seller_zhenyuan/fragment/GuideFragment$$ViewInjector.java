/*
 * On inject, looks up the view with id rv_reserve_guide in the source and stores it in
 * recyclerView, failing if absent; reset sets it back to null.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class GuideFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuideFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_reserve_guide, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(GuideFragment target) {
    target.recyclerView = null;
  }
}
