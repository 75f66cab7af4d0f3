/*
 * Binds HotelOrderCheckActivty's date row and its two date labels by id into the matching fields;
 * each lookup fails if the id is missing from source. reset sets the three fields back to null so
 * the views are no longer held.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class HotelOrderCheckActivty$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final HotelOrderCheckActivty target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate'");
		target.rlSelectDate = (RelativeLayout) view;
		view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
		target.tvStartTime = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
		target.tvEndTime = (TextView) view;
	}

	public static void reset(HotelOrderCheckActivty target) {
		target.rlSelectDate = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
	}
}
