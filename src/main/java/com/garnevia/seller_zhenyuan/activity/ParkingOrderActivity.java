/*
 * Shows the parking order form and lets the use-time row open the date-selection screen. onCreate
 * inflates the layout and injects rlUseTime. That must happen before onStart registers this
 * activity as the row's click listener. onClick then dispatches on the clicked view's id.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

public class ParkingOrderActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.rl_use_time)
    RelativeLayout rlUseTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_fill_order);
        ButterKnife.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the listener is set again each time the screen becomes visible.
        // Setting it again just replaces the same listener.
        initView();
    }

    private void initView() {
        initListener();
    }

    private void initListener() {
        rlUseTime.setOnClickListener(this);
    }

    public static void Open(Context content){
        Intent intent = new Intent(content,ParkingOrderActivity.class);
        content.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_use_time:
                ParkingSelectDataActivity.Open(this);
                break;
        }
    }
}
