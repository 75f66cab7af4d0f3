/*
 * Binds GoodsListActivity's view fields by id from the given source and routes clicks to its
 * onClick; reset later clears those fields. Tab 1's TextView is both a field and a click source.
 * Tabs 2 and 3 take clicks on their rl_ containers and are bound as TextViews from separate tv_
 * ids. Each description string names the field or method in ButterKnife's error when a required
 * view is missing.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class GoodsListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.GoodsListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tabView_2 = (TextView) finder.findRequiredView(source, R.id.tv_goods_list_tab_2, "field 'tabView_2'");
    target.tabView_3 = (TextView) finder.findRequiredView(source, R.id.tv_goods_list_tab_3, "field 'tabView_3'");
    target.recyclerView_left = (RecyclerView) finder.findRequiredView(source, R.id.rv_good_list_left, "field 'recyclerView_left'");
    target.recyclerView_right = (RecyclerView) finder.findRequiredView(source, R.id.rv_good_list_right, "field 'recyclerView_right'");
    view = finder.findRequiredView(source, R.id.rl_goods_list_tab_3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_goods_list_tab_2, "method 'onClick'");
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
   * Clears only the field references; the click listeners set in inject stay on their views.
   */
  public static void reset(com.garnevia.seller_zhenyuan.activity.GoodsListActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.tabView_3 = null;
    target.recyclerView_left = null;
    target.recyclerView_right = null;
  }
}
