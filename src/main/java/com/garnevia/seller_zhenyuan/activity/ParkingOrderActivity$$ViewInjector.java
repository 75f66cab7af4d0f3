/*
 * Binds the view with id rl_use_time to the activity's rlUseTime field, and reset clears it again.
 * ButterKnife.inject reaches this class, and findRequiredView fails when the view is missing.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ParkingOrderActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, ParkingOrderActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.rl_use_time, "field 'rlUseTime'");
        target.rlUseTime = (RelativeLayout)view;
    }

    public static void reset(ParkingOrderActivity target) {
        target.rlUseTime = null;
    }
}
