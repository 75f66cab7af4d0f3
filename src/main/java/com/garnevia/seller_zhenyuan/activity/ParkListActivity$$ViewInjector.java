/*
 * Looks up ParkListActivity's annotated views in the inflated layout, stores each in its matching
 * field, and sends clicks from the two text tabs and from the third tab's container to the
 * activity's onClick; reset clears the fields again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

// Generated code from Butter Knife. Do not modify!
public class ParkListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ParkListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_park_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_park_list_tab_2, "field 'tabView_2' and method 'onClick'");
    target.tabView_2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tabView_3 is only stored here; clicks on the third tab come through rl_park_list_tab_3
    // below.
    view = finder.findRequiredView(source, R.id.tv_park_list_tab_3, "field 'tabView_3'");
    target.tabView_3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_park_list_left, "field 'recyclerView_left'");
    target.recyclerView_left = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_park_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_park_list_tab_3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the view fields; the click listeners set in inject stay on their views.
   */
  public static void reset(ParkListActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.tabView_3 = null;
    target.recyclerView_left = null;
    target.recyclerView_right = null;
  }
}
