/*
 * Shows the complaint list in a RecyclerView backed by a DefaultAdapter that builds TousuHolder
 * rows and carries a DefaultFootHolder footer. The title's right button opens TousuActivity. The
 * adapter's pull-load callback reaches onPull, which asks loadData for more while hasMore is true.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.TousuHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

/**
 * 投诉列表
 */

public class TousuListActivity extends BaseActivity implements View.OnClickListener,OnPullLoadListener {
    @InjectView(R.id.rv_tousu)
    RecyclerView recyclerView;
    /**
     * Paging state for the list; hasMore decides whether onPull calls loadData.
     */
    int pageNo=1;
    boolean hasMore=true;
    DefaultAdapter adapter;
    /**
     * 跳转本页面
     */
    public static void toMe(Context context) {
        Intent intent=new Intent(context,TousuListActivity.class);
        context.startActivity(intent);
    }
    /**
     * 设置标题
     */
    private void setTitle(){
        // This passes a String to the inherited setTitle overload, not to this no-argument method.
        setTitle("旅游投诉");
        // The right title view is made visible and given a label, and onClick matches it by id to
        // open the complaint form.
        findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.tv_title_right)).setText("我要投诉");
        findViewById(R.id.tv_title_right).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu_list);
        ButterKnife.inject(this);
        setTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous subclass supplies a TousuHolder built from holder_tousu through getHolder.
        adapter =new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TousuHolder(TousuListActivity.this,R.layout.holder_tousu);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        // Registering this activity sends the adapter's pull-load requests to onPull.
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);

    }

    private void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_right:
                TousuActivity.toMe(this);
                break;
        }
    }

    @Override
    public void onPull() {
        if(hasMore){
            loadData();
        }
    }
}
