/*
 * Binds OrdersActivity's eleven view fields to the views with matching ids in the given source,
 * and clears them again. inject looks up each required view and casts it to the field's type;
 * reset sets every field back to null. inject must run before any of these fields are used.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class OrdersActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrdersActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source; the text names the field it
    // was meant for, so the error points to it.
    view = finder.findRequiredView(source, R.id.swp_refresh, "field 'swpRefresh'");
    // The cast throws ClassCastException if the layout puts a different view type under this id.
    target.swpRefresh = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft'");
    target.ivTitleLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_left_icon, "field 'rlTitleLeftIcon'");
    target.rlTitleLeftIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_middle_text, "field 'tvTitleMiddleText'");
    target.tvTitleMiddleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_title_right_icon, "field 'rlTitleRightIcon'");
    target.rlTitleRightIcon = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tab_order_status, "field 'tabOrderStatus'");
    target.tabOrderStatus = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.recycler_order_list, "field 'recyclerOrderList'");
    target.recyclerOrderList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (CoordinatorLayout) view;
  }

  /**
   * Drops every view reference so the activity no longer holds its views; any use of these fields
   * afterwards sees null.
   */
  public static void reset(OrdersActivity target) {
    target.swpRefresh = null;
    target.ivTitleLeft = null;
    target.rlTitleLeftIcon = null;
    target.tvTitleMiddleText = null;
    target.ivTitleRight = null;
    target.rlTitleRightIcon = null;
    target.tvTitleRight = null;
    target.rlTitle = null;
    target.tabOrderStatus = null;
    target.recyclerOrderList = null;
    target.root = null;
  }
}
