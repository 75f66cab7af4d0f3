/*
 * Binds HotelListActivity's views and click handlers. Each required view is looked up in source by
 * id and stored in the matching field, and both list tabs and the third tab's container send
 * clicks to the activity's onClick. reset clears those fields to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class HotelListActivity$$ViewInjector {
	/**
	 * findRequiredView fails when an id is absent from source, and the text passed with it names
	 * the field or method that needed that view.
	 */
	public static void inject(ButterKnife.Finder finder, final HotelListActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_hotel_list_tab_1, "field 'tabView_1' and method 'onClick'");
		target.tabView_1 = (TextView) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_hotel_list_tab_2, "field 'tabView_2' and method 'onClick'");
		target.tabView_2 = (TextView) view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
		// tabView_3 gets no listener; clicks for the third tab come from rl_hotel_list_tab_3
		// further down.
		target.tabView_3 = (TextView) finder.findRequiredView(source, R.id.tv_hotel_list_tab_3, "field 'tabView_3'");
		view = finder.findRequiredView(source, R.id.rv_hotel_list_left, "field 'recyclerView_left'");
		target.recyclerView_left = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.rv_hotel_list_right, "field 'recyclerView_right'");
		target.recyclerView_right = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.rl_hotel_list_tab_3, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				target.onClick(v);
			}
		});
	}

	public static void reset(HotelListActivity target) {
		target.tabView_1 = null;
		target.tabView_2 = null;
		target.tabView_3 = null;
		target.recyclerView_left = null;
		target.recyclerView_right = null;
	}
}
