/*
 * Shows the trip-plan layout under a title bar reading 行程规划, whose left icon closes the screen
 * through the inherited mFinishOnClickListener; toMe starts it from any Context.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

/**
 * 行程规划
 */

public class TripPlanActivity extends BaseActivity {
    public static void toMe(Context context) {
        Intent intent = new Intent(context, TripPlanActivity.class);
        context.startActivity(intent);
    }

    /**
     * A private no-argument overload, separate from Activity.setTitle(CharSequence); it looks up
     * title-bar views, so it only works once the layout is set.
     */
    private void setTitle() {
        this.findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        TextView text = (TextView) this.findViewById(R.id.tv_title_middle_text);
        text.setText("行程规划");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_plan);
        // Must follow setContentView, because before that findViewById returns null and setTitle
        // would throw.
        setTitle();
    }
}
