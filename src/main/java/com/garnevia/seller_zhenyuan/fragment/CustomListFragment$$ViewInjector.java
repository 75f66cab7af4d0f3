/*
 * On inject, finds the view with id rv_ultra in the source and stores it in the fragment's
 * recyclerView, failing if it is absent; reset clears that field.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class CustomListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_ultra, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(CustomListFragment target) {
    target.recyclerView = null;
  }
}
