/*
 * Binds TownNewsActivity's three tab labels and three lists by id, and reset clears those fields
 * again. findRequiredView fails with the given description if any id is absent from source.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TownNewsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TownNewsActivity target, Object source) {
    View view;
    // Each tab label is stored in a field and also sends its clicks to target.onClick, which maps
    // the id to a tab index.
    view = finder.findRequiredView(source, R.id.tv_town_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView) view;
    // The listeners capture the final target parameter, so each click reaches the instance that
    // was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_town_list_tab_2, "field 'tabView_2' and method 'onClick'");
    target.tabView_2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_town_list_tab_3, "field 'tabView_3' and method 'onClick'");
    target.tabView_3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three lists are only stored; none of them gets a listener.
    target.recyclerView_left = (RecyclerView) finder.findRequiredView(source, R.id.rv_town_list_left, "field 'recyclerView_left'");
    view = finder.findRequiredView(source, R.id.rv_town_list_middle, "field 'recyclerView_middle'");
    target.recyclerView_middle = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_town_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView) view;
  }

  /**
   * Only field references are cleared. The tab click listeners stay attached and keep pointing at
   * target.
   */
  public static void reset(TownNewsActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.tabView_3 = null;
    target.recyclerView_left = null;
    target.recyclerView_middle = null;
    target.recyclerView_right = null;
  }
}
