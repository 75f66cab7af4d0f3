/*
 * Shows boat booking listings in two tabbed RecyclerViews of ChuanHolder rows. The left list pages
 * through MockUtils.chuanList, tracking a page number and a hasMore flag from each response. The
 * right list loads from OpenApi.shipBookList after a one-second delay on a worker thread. Tab taps
 * go through switchTab, which sets isLeft, and onPull uses isLeft to send a pull-to-load to the
 * matching loader.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.FoodListBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.ChuanHolder;
import com.garnevia.seller_zhenyuan.response.ChuanResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public class ChuanListActivity extends BaseActivity implements OnPullLoadListener {
    /**
     * Set by switchTab and used here only for the tab text colors; onPull reads isLeft instead.
     */
    private int lastPos = 0;
    /**
     * While this is true, any touch that reaches either list's intercept hook calls switchTab(2).
     */
    private boolean isExpand = false;
    private int prePos = 0;
    /**
     * True only when switchTab was last called with 0. Positions 1 and 2 both make it false, so
     * onPull then loads the right list.
     */
    private boolean isLeft = true;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, ChuanListActivity.class);
        context.startActivity(intent);
    }

    @InjectView(R.id.tv_chuan_list_tab_1)
    TextView tabView_1;

    @InjectView(R.id.tv_chuan_list_tab_2)
    TextView tabView_2;

    @InjectView(R.id.rv_chuan_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_chuan_list_right)
    RecyclerView recyclerView_right;
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    /**
     * pageNo_left is sent to chuanList and advanced after each success callback. The hasMore flags
     * stop onPull once a list has no more pages.
     */
    int pageNo_left = 1;
    int pageNo_right = 1;
    boolean hasMore_left = true;
    boolean hasMore_right = true;
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_right = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuan_list);
        setTitle("游船预订");
        ButterKnife.inject(this);

        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ChuanHolder(ChuanListActivity.this, R.layout.holder_chuan);
            }
        };
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        // switchTab(2) matches neither list index, so both lists become INVISIBLE and neither tab
        // is highlighted. Returning false lets the list still handle the touch itself.
        recyclerView_left.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (isExpand) {
                    switchTab(2);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        recyclerView_left.setAdapter(adapter_left);

        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ChuanHolder(ChuanListActivity.this, R.layout.holder_chuan);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.setAdapter(adapter_right);

        recyclerView_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (isExpand) {
                    switchTab(2);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Only the left list loads at creation; the right one waits for its first switchTab(1).
        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }
    }

    @OnClick({R.id.tv_chuan_list_tab_1, R.id.tv_chuan_list_tab_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chuan_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_chuan_list_tab_2:
                switchTab(1);
                break;

        }
    }

    /**
     * Records the position in prePos, lastPos and isLeft and hides the other list with INVISIBLE.
     * It calls loadRightData only on the first switch to position 1.
     */
    private void switchTab(int position) {
        prePos = position;
        recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        isLeft = position == 0;

        if (isFirstLoad_right) {
            if (position == 1) {
                loadRightData();
                isFirstLoad_right = false;
            }
        }


        lastPos = position;
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));

    }

    @Override
    public void onPull() {
        if (isLeft) {
            if (hasMore_left) {
                loadLeftData();
            }
        } else {
            if (hasMore_right) {
                loadRightData();
            }
        }
    }

    /**
     * Appends the page only when data is present and the message type equals "success"; otherwise
     * it toasts the message content or a generic error. Every success callback, with or without
     * data, recomputes hasMore_left and advances the page. For example, pageNumber 2 of total 5
     * gives HASMORE and next page 3, while pageNumber 5 of total 5 gives NONE and stops further
     * pulls. onFail leaves the page and flag unchanged, so the next pull asks for the same page.
     */
    private void loadLeftData() {
        UIUtils.showProgressDialog(ChuanListActivity.this, "正在加载数据...");
        MockUtils.chuanList(pageNo_left, new OpenApi.Callback<ChuanResponse>() {
            @Override
            public void onSuccess(final ChuanResponse response) {
                if (response.getData() != null) {
                    if ("success".equals(response.getMessage().getType())) {
                        List<ChuanResponse.DataBean> list = response.getData();
                        adapter_left.addData(list);

                    } else {
                        Toast.makeText(ChuanListActivity.this, response.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChuanListActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }

                hasMore_left = response.getPageNumber() < response.getTotal();
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                pageNo_left++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(ChuanListActivity.this, text);
            }
        });
    }

    private void loadRightData() {
        UIUtils.showProgressDialog(ChuanListActivity.this, "正在加载数据...");
        // The worker thread sleeps one second and then posts the request to the UI thread, so the
        // progress dialog shows for at least that long.
        new Thread() {
            @Override
            public void run() {
                SystemClock.sleep(1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // All four filter arguments are empty strings and no page number is sent,
                        // so every call asks for the same list.
                        OpenApi.shipBookList(getBaseContext(), "", "", "", "", new OpenApi.Callback<FoodListBean>() {
                            @Override
                            public void onSuccess(FoodListBean foodListBean) {
                                // Only code 0 with non-null datas is added.
                                if ((foodListBean.getCode() == 0) && (foodListBean.getDatas() != null)) {
                                    adapter_right.addData(foodListBean.getDatas());
                                    // The list has no pages: one load brings it all.
                                    adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                                    hasMore_right = false;
                                }
                            }

                            @Override
                            public void onFail(String text) {

                            }
                        });
                        // Runs as soon as shipBookList returns rather than from its callbacks. The
                        // dialog therefore does not wait for the response unless that call
                        // completes synchronously, and a failure shows nothing.
                        UIUtils.closeProgressDialog();
                    }
                });
            }

        }.start();
    }
}
