/*
 * Shows a paged list of town entries in a RecyclerView with a loading footer. onCreate sets up the
 * adapter with a ZhiNanHolder row type and a footer, registers this activity as its pull listener,
 * then starts the first load. loadData fetches page pageNo through MockUtils.getTownList, merges
 * the rows into the shared datas list, updates hasMore and tells the adapter how loading ended.
 * onPull, called through the adapter's listener, runs loadData again only while hasMore is true.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.ZhiNanHolder;
import com.garnevia.seller_zhenyuan.response.TownResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.ArrayList;
import java.util.List;

public class ZhiNanListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.rv_zhinan)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * Kept across loads; after any successful load, index 0 holds one empty DataBean and the
     * fetched rows follow it.
     */
    List<TownResponse.DataBean> datas = new ArrayList<>();
    /**
     * Set from the last successful response and read by onPull to decide whether another load is
     * allowed.
     */
    boolean hasMore;
    int pageNo = 1;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, ZhiNanListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhinan_list);
        setTitle("旅游指南");
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ZhiNanHolder(ZhiNanListActivity.this, R.layout.holder_zhinan);
            }
        };
        // The footer row is where the adapter shows the load state passed to finishLoad below.
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);
        // The first page loads as soon as the screen is built, with no user action.
        loadData();
    }

    private void loadData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        // The progress dialog opened above is closed in both onSuccess and onFail, so each request
        // must end in exactly one of them.
        MockUtils.getTownList(161, pageNo, new OpenApi.Callback<TownResponse>() {
            @Override
            public void onSuccess(TownResponse bean) {
                List<TownResponse.DataBean> data = bean.getData();
                // For example, pageNumber 1 with total 3 gives true, while pageNumber 3 with total
                // 3 gives false and the footer is set to NONE.
                hasMore = bean.getPageNumber() < bean.getTotal();
                // On the first load datas is empty and nothing is removed. On later loads the old
                // empty head item is dropped so that, after addAll and the insert at 0, exactly
                // one empty item leads the list.
                if (datas.size() != 0) {
                    //移除第一个没用的数据
                    datas.remove(0);
                }
                datas.addAll(data);
                datas.add(0, new TownResponse.DataBean());//头部放一个空数据
                pageNo++;
                adapter.setData(datas);
                if (hasMore) {
                    adapter.finishLoad();
                } else {
                    // LoadState.NONE is passed only when hasMore is false, so the footer is told
                    // no further page follows.
                    adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                }
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure datas and hasMore are left unchanged, so a later pull repeats the
                // load with the same state.
                UIUtils.closeProgressDialog();
                Toast.makeText(ZhiNanListActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPull() {
        if (hasMore) {
            loadData();
        }
    }
}
