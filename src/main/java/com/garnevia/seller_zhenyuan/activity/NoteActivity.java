/*
 * Shows travel notes in two tabs, and each tab has its own RecyclerView, DefaultAdapter, page
 * counter and has-more flag. onCreate builds both lists but loads only the left one. The right
 * list is fetched the first time its tab is chosen. Tab clicks flip isLeft, and onPull, which both
 * adapters share as their pull-load listener, uses isLeft to pick which list fetches its next
 * page. Each load shows a progress dialog, appends the page to that adapter, sets the footer state
 * and advances that tab's page number.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.TravelNotesHolder2;
import com.garnevia.seller_zhenyuan.response.JingCaiYouJiResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

public class NoteActivity extends BaseActivity implements OnPullLoadListener{

    @InjectView(R.id.tv_note_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_note_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.rv_note_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_note_list_right)
    RecyclerView recyclerView_right;
    /**
     * Index of the selected tab, 0 for left or 1 for right; it is read only to pick the tab text
     * colors.
     */
    private int lastPos = 0;

    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    /**
     * Routes onPull to the visible list; switchTab sets it, and it starts true because the left
     * list is shown first.
     */
    private boolean isLeft = true;

    /**
     * Next page to request for each tab; it starts at 1 and rises by one only after a successful
     * load, so a failed load retries the same page.
     */
    int pageNo_left = 1;
    int pageNo_right = 1;

    /**
     * Cleared once a response says its page is the last; after that onPull stops requesting for
     * that tab.
     */
    boolean hasMore_left = true;
    boolean hasMore_right = true;

    /**
     * Guards the one-time initial fetch for each tab, so switching tabs does not reload page 1.
     */
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_right = true;

    /**
     * Starts this screen from any Context; no extras are passed.
     */
    public static void toMe(Context context){
        Intent intent = new Intent(context, NoteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the right title icon and opens YouJiActivity when it is tapped; it uses findViewById
     * directly, so it works before injection.
     */
    private void setTitle(){
        setTitle("精彩游记");
        findViewById(R.id.rl_title_right_icon).setVisibility(View.VISIBLE);
        ((ImageView)findViewById(R.id.iv_title_right)).setImageResource(R.mipmap.icon_xie_youji);
        findViewById(R.id.rl_title_right_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YouJiActivity.toMe(NoteActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        setTitle();
        // Injection must run before the list setup below, because recyclerView_left and
        // recyclerView_right are null until then.
        ButterKnife.inject(this);
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters build rows with the same holder and layout; only the data they receive
        // differs.
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TravelNotesHolder2(NoteActivity.this, R.layout.holder_travel_note);
            }
        };
        // The footer row shows the load state, and the finishLoad calls in the load callbacks
        // update it.
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        recyclerView_left.setAdapter(adapter_left);

        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TravelNotesHolder2(NoteActivity.this, R.layout.holder_travel_note);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.setAdapter(adapter_right);

        // Always true at this point, so the left tab's first page is requested as soon as the
        // screen is created.
        if(isFirstLoad_left){
            loadLeftData();
            isFirstLoad_left = false;
        }
    }

    @OnClick({R.id.tv_note_list_tab_2, R.id.tv_note_list_tab_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_note_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_note_list_tab_2:
                switchTab(1);
                break;
        }
    }

    /**
     * Position 0 selects the left list and 1 the right; the hidden list is set INVISIBLE rather
     * than GONE. Example: the first tap on tab 2 shows the right list, sets isLeft false and
     * fetches its page 1. Later taps only toggle visibility and colors.
     */
    private void switchTab(int position) {
        recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        isLeft = position == 0;

        if(isFirstLoad_right && position == 1){
            loadRightData();
            isFirstLoad_right = false;
        }

        lastPos = position;
        // The selected tab's text uses #660000 and the other tab's uses #333333.
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
    }

    @Override
    public void onPull() {
        if(isLeft){
            if(hasMore_left){
                loadLeftData();
            }
        }else{
            if(hasMore_right){
                loadRightData();
            }
        }
    }

    private void loadLeftData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        // The second argument picks the list, 0 here and 1 in loadRightData, and the current left
        // page number is sent with it.
        MockUtils.getYoujiList(this, 0, pageNo_left , new OpenApi.Callback<JingCaiYouJiResponse>() {
            @Override
            public void onSuccess(JingCaiYouJiResponse bean) {
                // More pages remain while the returned page number is below getTotal(). For
                // example, page 2 with total 3 keeps loading, while page 3 with total 3 sets the
                // footer to NONE.
                hasMore_left = bean.getPageNumber() < bean.getTotal();

                adapter_left.addData(bean.getData());
                if(hasMore_left){
                    adapter_left.finishLoad();
                }else {
                    adapter_left.finishLoad(DefaultAdapter.LoadState.NONE);
                }

                // Advanced only on success, after the rows are added.
                pageNo_left ++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the dialog is closed and the message is toasted; the page number and
                // has-more flag stay as they were.
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(NoteActivity.this, text);
            }
        });
    }

    /**
     * Mirrors loadLeftData for the right list, passing 1 and using the right-side counter and
     * flag.
     */
    private void loadRightData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.getYoujiList(this, 1, pageNo_right , new OpenApi.Callback<JingCaiYouJiResponse>() {
            @Override
            public void onSuccess(JingCaiYouJiResponse bean) {
                hasMore_right = bean.getPageNumber() < bean.getTotal();

                adapter_right.addData(bean.getData());
                if(hasMore_right){
                    adapter_right.finishLoad();
                }else {
                    adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                }

                pageNo_right ++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(NoteActivity.this, text);
            }
        });
    }
}
