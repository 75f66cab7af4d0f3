/*
 * Activity that shows a vertical RecyclerView of CardHolder items through a DefaultAdapter and
 * fills it with placeholder strings. onCreate builds the adapter, optionally adds a footer and
 * registers itself as the pull listener, attaches the adapter and then loads the first batch. Each
 * later pull appends another batch while hasMore is true.
 */
package com.garnevia.seller_zhenyuan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.garnevia.seller_zhenyuan.holder.CardHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends Activity implements OnPullLoadListener {
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * pageNo and hasMore are never changed in this class, so every pull appends another batch.
     */
    int pageNo = 1;
    boolean hasMore = true;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter asks the activity for each holder, so every row is a CardHolder inflated
        // from holder_card.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return TestActivity.this.getHolder();
            }
        };
        // hasFooter and needPagination both return true, so the footer and the pull listener are
        // always installed.
        if (hasFooter())
            adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));

        if (needPagination())
            adapter.setOnPullLoadListener(this);

        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the first batch goes into the adapter already attached to the
        // list.
        loadData();
    }

    private void loadData() {
        setData();
    }

    private void setData() {
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // Adding the list to itself doubles it, so four empty strings become eight rows per load.
        list.addAll(list);
        adapter.addData(list);
    }

    private void loadFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private BaseHolder getHolder() {
        return new CardHolder(this, R.layout.holder_card);
    }

    private boolean hasFooter() {
        return true;
    }

    private boolean needPagination() {
        return true;
    }

    @Override
    public void onPull() {
        if (hasMore)
            loadData();
    }
}
