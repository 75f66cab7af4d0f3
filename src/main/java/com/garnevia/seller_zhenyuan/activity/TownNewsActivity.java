/*
 * Shows three tabbed news lists in three RecyclerViews, of which only the selected one is visible.
 * Each list has its own adapter, page number, has-more flag and first-load flag, so each group of
 * suffixed fields must be changed together. The left list loads in onCreate, and the middle and
 * right lists load the first time their tab is chosen. Later pull-load requests from any adapter
 * go to onPull, which uses lastPos to choose the list to extend. Each load shows a progress dialog
 * and calls MockUtils.getTownList, whose callback appends rows, sets the footer state and closes
 * the dialog.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.TownHolder;
import com.garnevia.seller_zhenyuan.response.TownResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

/**
 * 古镇动态
 */

public class TownNewsActivity extends BaseActivity implements OnPullLoadListener{
    @InjectView(R.id.tv_town_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_town_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.tv_town_list_tab_3)
    TextView tabView_3;
    @InjectView(R.id.rv_town_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_town_list_middle)
    RecyclerView recyclerView_middle;
    @InjectView(R.id.rv_town_list_right)
    RecyclerView recyclerView_right;
    /**
     * One adapter per list. All three register this activity as their pull listener, so onPull
     * cannot tell which adapter asked and relies on lastPos instead.
     */
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_middle;
    DefaultAdapter adapter_right;
    /**
     * Page number sent to getTownList for each list.
     */
    int pageNo_left=1;
    int pageNo_middle=1;
    int pageNo_right=1;
    /**
     * Whether the last response for each list reported more pages; onPull skips a list whose flag
     * is false.
     */
    boolean hasMore_left=true;
    boolean hasMore_middle=true;
    boolean hasMore_right=true;
    /**
     * Each flag is set false after that list's first load, so returning to a tab does not fetch
     * its first page again.
     */
    boolean isFirstLoad_left=true;
    boolean isFirstLoad_middle=true;
    boolean isFirstLoad_right=true;
    /**
     * 跳转
     */
    public static void toMe(Context context){
        Intent intent=new Intent(context,TownNewsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_town_news);
        setTitle("古镇动态");
        ButterKnife.inject(this);
        // The left, middle and right lists are set up the same way: a linear layout, TownHolder
        // rows built from holder_town, an item_foot footer and this activity as pull listener.
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left =new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TownHolder(TownNewsActivity.this,R.layout.holder_town);
            }
        };
        adapter_left.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        recyclerView_left.setAdapter(adapter_left);
        recyclerView_middle.setLayoutManager(new LinearLayoutManager(this));
        adapter_middle =new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TownHolder(TownNewsActivity.this,R.layout.holder_town);
            }
        };
        adapter_middle.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        adapter_middle.setOnPullLoadListener(this);
        recyclerView_middle.setAdapter(adapter_middle);
        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right =new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TownHolder(TownNewsActivity.this,R.layout.holder_town);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.setAdapter(adapter_right);
        // On a new instance the flag is still true here, so the left list always fetches its first
        // page during creation.
        if(isFirstLoad_left){
            loadLeftData();
            isFirstLoad_left=false;
        }
    }
    @OnClick({R.id.tv_town_list_tab_1,R.id.tv_town_list_tab_2,R.id.tv_town_list_tab_3})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_town_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_town_list_tab_2:
                switchTab(1);
                break;
            case R.id.tv_town_list_tab_3:
                switchTab(2);
                break;
        }
    }
    /**
     * Index of the visible tab. It starts at 0, so pulls before any tab tap extend the left list.
     */
    private int lastPos=0;
    private void switchTab(int position){
        // INVISIBLE keeps the hidden lists laid out in place while only the chosen index is shown.
        recyclerView_left.setVisibility(position==0? View.VISIBLE:View.INVISIBLE);
        recyclerView_middle.setVisibility(position==1? View.VISIBLE:View.INVISIBLE);
        recyclerView_right.setVisibility(position==2? View.VISIBLE:View.INVISIBLE);
        lastPos=position;
        // The selected tab gets the first colour and the other two get the second.
        tabView_1.setTextColor(lastPos==0?Color.parseColor("#660000"):Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos==1?Color.parseColor("#660000"):Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos==2?Color.parseColor("#660000"):Color.parseColor("#333333"));
        // Lazy first load: for example, the first tap on the second tab (position 1) loads the
        // middle list and clears its flag. Later taps on that tab only switch visibility.
        if(isFirstLoad_middle&&position==1){
            loadMiddleData();
            isFirstLoad_middle=false;
        }
        if(isFirstLoad_right&&position==2){
            loadRightData();
            isFirstLoad_right=false;
        }
    }
    @Override
    public void onPull() {
        // Any lastPos other than 0 or 1 falls through to the right list.
        if(lastPos==0){
            if(hasMore_left){
                loadLeftData();
            }
        }else if(lastPos==1){
            if(hasMore_middle){
                loadMiddleData();
            }
        }else {
            if(hasMore_right){
                loadRightData();
            }
        }
    }

    /**
     * 加载数据
     */
    private void loadLeftData(){
        // The dialog opened here is closed in both onSuccess and onFail.
        UIUtils.showProgressDialog(this,"正在加载数据...");
        // The first argument is a fixed value that differs per list (137 here, 144 and 145 in the
        // other loaders), and the current page number follows it.
        MockUtils.getTownList(137, pageNo_left, new OpenApi.Callback<TownResponse>() {
            @Override
            public void onSuccess(TownResponse bean) {
                List<TownResponse.DataBean> data=bean.getData();
                // More pages remain while the reported page number is below the total. For
                // example, page 1 of 3 keeps paging open, while page 3 of 3 closes it.
                hasMore_left=bean.getPageNumber()<bean.getTotal();
                // New rows are appended to those from earlier pages, and the next pull asks for
                // the following page.
                adapter_left.addData(data);
                pageNo_left++;
                // When no pages remain, the footer is finished with LoadState.NONE instead of the
                // default state.
                if(hasMore_left){
                    adapter_left.finishLoad();
                }else {
                    adapter_left.finishLoad(DefaultAdapter.LoadState.NONE);
                }
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the flags and page number stay as they were, and the error text from
                // the callback is toasted.
                UIUtils.closeProgressDialog();
                Toast.makeText(TownNewsActivity.this,text,Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 加载数据
     */
    private void loadMiddleData(){
        // Same flow as loadLeftData, but for the middle list and its own fields.
        UIUtils.showProgressDialog(this,"正在加载数据...");
        MockUtils.getTownList(144, pageNo_middle, new OpenApi.Callback<TownResponse>() {
            @Override
            public void onSuccess(TownResponse bean) {
                List<TownResponse.DataBean> data=bean.getData();
                hasMore_middle=bean.getPageNumber()<bean.getTotal();
                adapter_middle.addData(data);
                pageNo_middle++;
                if(hasMore_middle){
                    adapter_middle.finishLoad();
                }else {
                    adapter_middle.finishLoad(DefaultAdapter.LoadState.NONE);
                }
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                Toast.makeText(TownNewsActivity.this,text,Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 加载数据
     */
    private void loadRightData(){
        // Same flow as loadLeftData, but for the right list and its own fields.
        UIUtils.showProgressDialog(this,"正在加载数据...");
        MockUtils.getTownList(145, pageNo_right, new OpenApi.Callback<TownResponse>() {
            @Override
            public void onSuccess(TownResponse bean) {
                List<TownResponse.DataBean> data=bean.getData();
                hasMore_right=bean.getPageNumber()<bean.getTotal();
                adapter_right.addData(data);
                pageNo_right++;
                if(hasMore_right){
                    adapter_right.finishLoad();
                }else {
                    adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                }
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                Toast.makeText(TownNewsActivity.this,text,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
