/*
 * Binds ZoneActivity's seven view fields for ButterKnife. inject looks up each id in the source as
 * a required view and assigns it; the RecyclerView and the three TextViews are cast, and the three
 * line views are stored as plain View. reset nulls all seven fields, so the activity keeps no view
 * references after reset.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ZoneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.ZoneActivity target, Object source) {
    View view;
    // The quoted field name is only the description ButterKnife reports when the id is not found.
    view = finder.findRequiredView(source, R.id.rv_select_address, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_address_sheng, "field 'shengView'");
    target.shengView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address_city, "field 'cityView'");
    target.cityView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address_szone, "field 'zoneView'");
    target.zoneView = (TextView) view;
    // The line fields are declared as View, so these three assignments need no cast.
    view = finder.findRequiredView(source, R.id.v_address_sheng, "field 'shengLine'");
    target.shengLine = view;
    view = finder.findRequiredView(source, R.id.v_address_city, "field 'cityLine'");
    target.cityLine = view;
    view = finder.findRequiredView(source, R.id.v_address_szone, "field 'zoneLine'");
    target.zoneLine = view;
  }

  public static void reset(com.garnevia.seller_zhenyuan.activity.ZoneActivity target) {
    target.recyclerView = null;
    target.shengView = null;
    target.cityView = null;
    target.zoneView = null;
    target.shengLine = null;
    target.cityLine = null;
    target.zoneLine = null;
  }
}
