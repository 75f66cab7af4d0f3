/*
 * Lists merchants in a RecyclerView that has a footer row, and loads them through
 * OpenApi.getMerchants. Each successful load appends its rows to the adapter and sets hasMore by
 * comparing the page number with the total. onPull is called through the adapter's pull listener
 * and loads again only while hasMore is true. The progress dialog is shown at the start of every
 * load and closed in both callbacks.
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
import com.garnevia.seller_zhenyuan.activity.bean.MerChantsBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.BusinessHolder;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

public class ZhaoShangActivity extends BaseActivity implements OnPullLoadListener{

    @InjectView(R.id.rv_zhaoshang)
    RecyclerView      recyclerView;
    DefaultAdapter    adapter;
    int               pageNo = 1;
    /**
     * This is false until the first successful load, so a pull before then does nothing.
     */
    boolean           hasMore;

    public static void toMe(Context context){
        Intent intent = new Intent(context,ZhaoShangActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaoshang_list);
        setTitle("镇远招商");
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter creates a new BusinessHolder for each row it asks for.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new BusinessHolder(ZhaoShangActivity.this,R.layout.holder_zhaoshang);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        UIUtils.showProgressDialog(this,"正在加载数据...");
        OpenApi.getMerchants(pageNo, new OpenApi.Callback<MerChantsBean>() {
            @Override
            public void onSuccess(MerChantsBean bean) {
                // For example, pageNumber 1 with total 3 gives true. pageNumber 3 with total 3
                // gives false, which puts the footer into LoadState.NONE.
                hasMore = bean.getPageNumber() < bean.getTotal();
                adapter.addData(bean.getData());
                pageNo++;
                if (hasMore) {
                    adapter.finishLoad();
                }else {
                    adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                }
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // A failure leaves hasMore as it was, so a later pull can try again.
                UIUtils.closeProgressDialog();
                Toast.makeText(ZhaoShangActivity.this,text,Toast.LENGTH_SHORT).show();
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
