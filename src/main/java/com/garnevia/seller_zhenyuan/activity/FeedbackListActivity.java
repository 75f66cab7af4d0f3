/*
 * Shows the member's feedback list and a title-bar action that opens FeedbackActivity. Rows come
 * from an anonymous DefaultAdapter whose getHolder builds a FeedbackHolder per row, with a
 * DefaultFootHolder footer. The adapter reports pull-to-load requests to onPull here.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.FeedbackHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

/**
 * 我的反馈列表；标题右侧进入意见反馈
 */
public class FeedbackListActivity extends BaseActivity implements View.OnClickListener, OnPullLoadListener {

    public static void toMe(Context context) {
        context.startActivity(new Intent(context, FeedbackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the tousu list layout, whose rv_tousu view holds the rows.
        setContentView(R.layout.activity_tousu_list);
        setTitle("意见反馈");
        // The right-hand title text is made visible here and labelled as the way to submit new
        // feedback.
        TextView right = (TextView) findViewById(R.id.tv_title_right);
        right.setVisibility(View.VISIBLE);
        right.setText("我要反馈");
        right.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_tousu);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getHolder is the adapter's row factory: every row gets a new FeedbackHolder inflated
        // from holder_feedback.
        DefaultAdapter adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FeedbackHolder(FeedbackListActivity.this, R.layout.holder_feedback);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        // This activity receives the adapter's load-more calls through onPull.
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the title's right text is registered with this listener, so any click here opens
        // the feedback form.
        FeedbackActivity.toMe(this);
    }

    /**
     * No list of a member's feedback is served, so there is nothing more to load.
     */
    @Override
    public void onPull() {
    }
}
