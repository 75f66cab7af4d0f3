/*
 * Shows a paged list of virtual tours. The RecyclerView uses VirtualTourHolder rows plus a footer
 * holder, and the adapter reports pulls to onPull. Each loadData call requests page pageNo from
 * MockUtils.getVirtualList, appends the rows and advances the page. hasMore and pageNo are shared
 * between the callback and onPull, and a progress dialog covers every request.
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
import com.garnevia.seller_zhenyuan.holder.VirtualTourHolder;
import com.garnevia.seller_zhenyuan.response.VirtualListResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public class VirtualTourListActivity extends BaseActivity implements OnPullLoadListener {

    @InjectView(R.id.rv_virtual_tour_list)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * Starts true so pulls are allowed before the first reply; each successful page then
     * recomputes it.
     */
    private boolean hasMore = true;
    /**
     * The page to request next, starting at 1. It only advances on success, so a failed page is
     * asked for again on the next pull.
     */
    int pageNo = 1;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, VirtualTourListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_tour);
        setTitle("虚拟旅游");
        ButterKnife.inject(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new VirtualTourHolder(VirtualTourListActivity.this, R.layout.holder_virtual_tour);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        // Registers onPull as the adapter's hook for loading the next page.
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        UIUtils.showProgressDialog(this, "数据加载中...");
        MockUtils.getVirtualList(pageNo, new OpenApi.Callback<VirtualListResponse>() {
            @Override
            public void onSuccess(VirtualListResponse bean) {

                List<VirtualListResponse.DataBean> list = bean.getData();
                adapter.addData(list);
                // For example, pageNumber 2 and total 3 give true, while pageNumber 3 and total 3
                // give false, which stops further loads.
                hasMore = bean.getPageNumber() < bean.getTotal();
                // Tells the adapter whether more pages remain, as HASMORE or NONE.
                adapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                // Advances the local counter without reading pageNumber from the reply.
                pageNo++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the list, pageNo and hasMore are left untouched, and the error text
                // is shown in a toast.
                UIUtils.closeProgressDialog();
                Toast.makeText(VirtualTourListActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPull() {
        // Once hasMore is false, later pulls do nothing.
        if (hasMore) {
            loadData();
        }
    }
}
