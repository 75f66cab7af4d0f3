/*
 * Shows an address selection window pinned to the bottom of the screen, listing city names in a
 * RecyclerView of ZoneHolder rows. onCreate sizes the window, binds the province, city and zone
 * labels and their line views, then fills the list from loadData. Every close goes through the
 * overridden finish, which plays the exit_to_bottom animation.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.ZoneHolder;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZoneActivity extends BaseActivity {

    @InjectView(R.id.rv_select_address)
    RecyclerView recyclerView;
    @InjectView(R.id.tv_address_sheng)
    TextView shengView;
    @InjectView(R.id.tv_address_city)
    TextView cityView;
    @InjectView(R.id.tv_address_szone)
    TextView zoneView;
    @InjectView(R.id.v_address_sheng)
    View shengLine;
    @InjectView(R.id.v_address_city)
    View cityLine;
    @InjectView(R.id.v_address_szone)
    View zoneLine;
    DefaultAdapter adapter;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, ZoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zone_layout);
        // The window is given the full screen width and a 300dp height converted to pixels by
        // UIUtils.dip2px, and is anchored to the bottom edge by Gravity.BOTTOM.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(UIUtils.getScreenWidth(this), UIUtils.dip2px(this, 300));
        // Injection must come before recyclerView is used below, or the field would still be null.
        ButterKnife.inject(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ZoneHolder(ZoneActivity.this, R.layout.holder_zone);
            }
        };
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // The names are built locally in a fixed order, with no request, and handed to the adapter
        // in a single addData call.
        List<String> list = new ArrayList<>();
        list.add("北京");
        list.add("上海");
        list.add("广州");
        list.add("深圳");
        list.add("杭州");
        list.add("天津");
        list.add("香港");
        list.add("台湾");
        list.add("澳门");
        adapter.addData(list);
    }

    /**
     * The single View parameter gives this method the shape required for an android:onClick
     * handler.
     */
    public void cancel(View view) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.exit_to_bottom, R.anim.exit_to_bottom);
    }
}
