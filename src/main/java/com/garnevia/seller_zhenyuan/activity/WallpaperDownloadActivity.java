/*
 * Shows a three-column grid of wallpapers that fills one page at a time. onCreate builds the
 * adapter with a footer and registers the activity as its pull listener, then loads the first
 * page. Each onPull fetches the next page only while hasMore is true. pageNo and hasMore are
 * shared between loadData's success callback and onPull, and pageNo advances only after a
 * successful page.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.WallpaperHolder;
import com.garnevia.seller_zhenyuan.response.WallpaperResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.WallpaperFooter;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;

import java.util.List;

public class WallpaperDownloadActivity extends BaseActivity implements OnPullLoadListener{

    RecyclerView rv_wall_paper;
    DefaultAdapter adapter;
    /**
     * Next page to request, starting at 1; raised by one after each successful load.
     */
    int pageNo = 1;
    /**
     * Cleared once the response shows the last page; onPull then stops requesting.
     */
    boolean hasMore = true;

    public static void show(Context context){

        Intent intent = new Intent(context,WallpaperDownloadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);
        setTitle("壁纸下载");
        this.rv_wall_paper = (RecyclerView) findViewById(R.id.rv_wall_paper);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        this.rv_wall_paper.setLayoutManager(manager);

        adapter = new DefaultAdapter(){

            @Override
            public BaseHolder getHolder() {
                return new WallpaperHolder(WallpaperDownloadActivity.this , R.layout.holder_wall_paper);
            }
        };
        adapter.addFootHolder(new WallpaperFooter(this, R.layout.item_foot));
        adapter.setOnPullLoadListener(this);


        this.rv_wall_paper.setAdapter(adapter);

        loadData();

    }

    private void loadData(){

        UIUtils.showProgressDialog(this,"正在加载数据...");
        MockUtils.getWallpaper(pageNo, new OpenApi.Callback<WallpaperResponse>() {
            @Override
            public void onSuccess(WallpaperResponse bean) {
                List<WallpaperResponse.DataBean> list = bean.getData();
                adapter.addData(list);
                // Compares the page number with the total as returned: pageNumber 2 with total 5
                // gives true, pageNumber 5 with total 5 gives false.
                hasMore = bean.getPageNumber() < bean.getTotal();
                if(hasMore){
                    adapter.finishLoad();
                } else {
                    // LoadState.NONE tells the adapter that no further pages remain.
                    adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                }

                pageNo++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // A failure leaves pageNo and hasMore unchanged, so the next pull asks for the
                // same page again.
                UIUtils.closeProgressDialog();
                Toast.makeText(WallpaperDownloadActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPull() {
       // This guard stops pulls after the last page from sending requests.
       if(hasMore) {
           loadData();
       }
    }
}
