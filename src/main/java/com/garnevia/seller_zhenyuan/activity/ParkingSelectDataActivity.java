/*
 * Lists parking time slots under the heading for choosing a use time, rendered by
 * ParkingSelectDataAdapter in a vertical RecyclerView.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.adapter.ParkingSelectDataAdapter;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

import java.util.Arrays;

/**
 * 选择停车使用时间：时段列表
 */
public class ParkingSelectDataActivity extends BaseActivity {

    public static void Open(Context context) {
        context.startActivity(new Intent(context, ParkingSelectDataActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the mine-point layout for its rv_points list view.
        setContentView(R.layout.activity_mine_point);
        setTitle("选择使用时间");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_points);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ParkingSelectDataAdapter adapter = new ParkingSelectDataAdapter(this);
        recyclerView.setAdapter(adapter);
        // Arrays.asList gives a fixed-size list of four rows, each bound to an empty string; what
        // a row shows is up to the adapter.
        adapter.setData(Arrays.asList("", "", "", ""));
    }
}
