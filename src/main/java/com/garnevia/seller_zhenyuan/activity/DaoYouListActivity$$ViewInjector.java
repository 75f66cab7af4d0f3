/*
 * Binds DaoYouListActivity's views for ButterKnife's inject. inject looks up each required view by
 * id and stores it in the matching field. It sends clicks on the first two tab text views and on
 * the third tab's layout to the activity's onClick, and reset clears the stored fields.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class DaoYouListActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from the layout; the description string names the
   * field or method for that error.
   */
  public static void inject(ButterKnife.Finder finder, final DaoYouListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_daoyou_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_daoyou_list_tab_2, "field 'tabView_2' and method 'onClick'");
    target.tabView_2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // tabView_3 gets no listener here; third-tab clicks are taken from rl_daoyou_list_tab_3 below.
    view = finder.findRequiredView(source, R.id.tv_daoyou_list_tab_3, "field 'tabView_3'");
    target.tabView_3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_daoyou_list_left, "field 'recyclerView_left'");
    target.recyclerView_left = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_daoyou_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView) view;
    // Looked up only to attach the listener; this view is not stored in any field.
    view = finder.findRequiredView(source, R.id.rl_daoyou_list_tab_3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the view fields; the click listeners set by inject stay on the views.
   */
  public static void reset(DaoYouListActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.tabView_3 = null;
    target.recyclerView_left = null;
    target.recyclerView_right = null;
  }
}
