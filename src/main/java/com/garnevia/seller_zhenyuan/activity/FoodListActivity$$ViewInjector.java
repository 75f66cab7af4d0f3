/*
 * Binds FoodListActivity's annotated views and click handlers, and clears them again. inject looks
 * up each required view in source, stores it in the matching field and forwards clicks on the two
 * list tabs and the third tab's container to target.onClick. reset nulls the stored view fields.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class FoodListActivity$$ViewInjector {
  /**
   * findRequiredView is given a description naming the field and method, so a missing id produces
   * an error that points at what needed it.
   */
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.FoodListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_food_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_food_list_tab_2, "field 'tabView_2' and method 'onClick'");
    target.tabView_2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The third tab's text view only gets a field; its clicks are attached below to the container
    // id rl_food_list_tab_3.
    view = finder.findRequiredView(source, R.id.tv_food_list_tab_3, "field 'tabView_3'");
    target.tabView_3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_food_list_left, "field 'recyclerView_left'");
    target.recyclerView_left = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_food_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_food_list_tab_3, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only the view fields are cleared; the listeners stay on the views themselves.
   */
  public static void reset(com.garnevia.seller_zhenyuan.activity.FoodListActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.tabView_3 = null;
    target.recyclerView_left = null;
    target.recyclerView_right = null;
  }
}
