/*
 * A hotel order screen that shows a check-in and a check-out date and opens the date selection
 * screen when the date row is tapped. The dates are read from the "date" preferences in onResume,
 * so they refresh each time the screen comes back to the foreground, including after the date
 * screen closes.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

public class HotelOrderCheckActivty extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @InjectView(R.id.tv_start_time)
    TextView tvStartTime;
    @InjectView(R.id.tv_end_time)
    TextView tvEndTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_fill_order);
        ButterKnife.inject(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mode 0 is private mode. A missing key gives an empty string, so a label stays blank
        // until its date has been stored.
        SharedPreferences sp = getSharedPreferences("date", MODE_PRIVATE);
        String dateIn = sp.getString("dateIn", "");
        String dateOut = sp.getString("dateOut", "");
        tvStartTime.setText(dateIn);
        tvEndTime.setText(dateOut);
    }

    private void initView() {
        initOnClick();
    }

    private void initOnClick() {
        rlSelectDate.setOnClickListener(this);
    }

    public static void Open(Context context) {
        Intent Open = new Intent(context, HotelOrderCheckActivty.class);
        context.startActivity(Open);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The date row is the only view this listener is attached to, so every other id falls
            // through and does nothing.
            case R.id.rl_select_date:
                OpenSelectData();
                break;
        }
    }

    private void OpenSelectData(){
        SelectHotelDataActivity.Open(HotelOrderCheckActivty.this);
    }
}
