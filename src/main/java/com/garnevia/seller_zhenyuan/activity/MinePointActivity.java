/*
 * Shows the user's points as a list. onCreate sets the layout and title, binds the RecyclerView
 * through ButterKnife and gives it a linear DefaultAdapter whose rows are PointHolder views built
 * from holder_point. loadData runs once at the end of onCreate.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.PointHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

public class MinePointActivity extends BaseActivity {

    @InjectView(R.id.rv_points)
    RecyclerView recyclerView;
    /**
     * Adapter kept in a field so loaded rows can be handed to it after onCreate.
     */
    DefaultAdapter adapter;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, MinePointActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_point);
        setTitle("我的积分");
        // inject must follow setContentView, or rv_points cannot be found and binding fails.
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Every row gets a new PointHolder inflated from holder_point.
                return new PointHolder(MinePointActivity.this,R.layout.holder_point);
            }
        };
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {

    }

}
