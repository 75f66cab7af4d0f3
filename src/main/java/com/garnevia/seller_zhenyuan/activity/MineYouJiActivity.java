/*
 * Shows the user's own travel notes as a paged list. onCreate wires the custom title bar, binds
 * the RecyclerView and attaches an adapter with a footer holder. loadData fetches page pageNo
 * through MockUtils.getMineYouJi and appends the result. When the adapter reports a pull, onPull
 * loads the next page while hasMore is true; the right title icon opens YouJiActivity.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.MineYouJiHolder;
import com.garnevia.seller_zhenyuan.response.MineYouJiResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public class MineYouJiActivity extends BaseActivity implements View.OnClickListener, OnPullLoadListener {

    @InjectView(R.id.rv_mine_youji)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * Next page to request, starting at 1; it only advances on success, so a failed page is asked
     * for again on the next pull.
     */
    int pageNo = 1;
    /**
     * Starts true so the first pull can load; each response then recomputes it.
     */
    boolean hasMore = true;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, MineYouJiActivity.class);
        context.startActivity(intent);
    }


    /**
     * A separate no-argument overload, not Activity.setTitle(CharSequence). The left icon finishes
     * the screen, and the right icon is made visible and routed to onClick.
     */
    private void setTitle() {//toolbar中title
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("我的游记");
        findViewById(R.id.rl_title_right_icon).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_title_right)).setImageResource(R.mipmap.icon_xie_youji);
        findViewById(R.id.rl_title_right_icon).setOnClickListener(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_youji);
        setTitle();
        // inject must follow setContentView, or rv_mine_youji cannot be found.
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MineYouJiHolder(MineYouJiActivity.this, R.layout.holder_mine_youji);
            }
        };
        // The footer holder shows the load state that finishLoad sets after each page.
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);
        loadData();

    }

    private void loadData() {
        // The progress dialog is closed in both callbacks, so a failed load does not leave it
        // open.
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.getMineYouJi(this, pageNo, new OpenApi.Callback<MineYouJiResponse>() {
            @Override
            public void onSuccess(MineYouJiResponse bean) {
                List<MineYouJiResponse.DataBean> data = bean.getData();
                // More pages remain while the reported page number is below total; pageNumber 2
                // with total 3 keeps loading, and pageNumber 3 stops.
                hasMore = bean.getPageNumber() < bean.getTotal();
                pageNo++;
                adapter.addData(data);
                // New rows are added before the footer state is set, and NONE marks the end of the
                // list.
                adapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                Toast.makeText(MineYouJiActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_right_icon:
                YouJiActivity.toMe(this);
                break;
        }

    }

    @Override
    public void onPull() {
        // Pulls after the last page are ignored.
        if (hasMore) {
            loadData();
        }
    }
}
