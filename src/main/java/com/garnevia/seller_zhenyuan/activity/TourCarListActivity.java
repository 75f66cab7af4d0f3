/*
 * Shows two tabbed vertical lists of tour-car rows. Each list is a RecyclerView with its own
 * DefaultAdapter, page counter and has-more flag. The left list fetches its first page in
 * onCreate, and the right one only the first time its tab is chosen, as tracked by the isFirstLoad
 * flags. Both adapters report scroll-to-end through onPull, which reads isLeft (set by switchTab)
 * to send the request to the loader of the visible list. Tab clicks arrive through the injected
 * onClick handler, so ButterKnife.inject must run before the lists are set up.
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
import com.garnevia.seller_zhenyuan.holder.TourCarHolder;
import com.garnevia.seller_zhenyuan.response.CarListResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public class TourCarListActivity extends BaseActivity implements OnPullLoadListener {


    @InjectView(R.id.tv_car_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_car_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.rv_car_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_car_list_right)
    RecyclerView recyclerView_right;

    /**
     * lastPos and prePos both end up holding the index last passed to switchTab, and lastPos
     * drives the tab text colours.
     */
    private int lastPos = 0;
    private boolean isExpand = false;
    private int prePos = 0;
    /**
     * Selects which loader onPull calls. It starts true and is then true only while position 0 is
     * shown.
     */
    private boolean isLeft = true;

    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    /**
     * Next page number to request, starting from 1.
     */
    int pageNo_left = 1;
    int pageNo_right = 1;
    /**
     * Cleared once a response shows no further pages, after which onPull does nothing for that
     * list.
     */
    boolean hasMore_left = true;
    boolean hasMore_right = true;
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_right = true;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, TourCarListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_car_list);
        setTitle("观光车预订");
        ButterKnife.inject(this);
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        // Every row of the left list is bound by a TourCarHolder on the holder_tour_car layout.
        // The foot holder shows the load state passed to finishLoad.
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TourCarHolder(TourCarListActivity.this, R.layout.holder_tour_car);
            }
        };
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        // Returning false never steals the gesture, so scrolling and row clicks still reach the
        // list. While isExpand is set, each touch also calls switchTab(2).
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
                return new TourCarHolder(TourCarListActivity.this, R.layout.holder_tour_car);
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

        // Only the left list loads at creation. The flag is cleared so this first page is
        // requested once.
        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }

    }

    /**
     * Tab 1 maps to position 0 (left list) and tab 2 to position 1 (right list).
     */
    @OnClick({R.id.tv_car_list_tab_1, R.id.tv_car_list_tab_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_car_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_car_list_tab_2:
                switchTab(1);
                break;
        }
    }

    // Shows the list of the given tab, loads the right list on first show and highlights the tab label
    private void switchTab(int position) {
        // Any position other than 0 or 1, such as the 2 sent by the touch listeners, hides both
        // lists, sets isLeft false and leaves both labels in the normal colour.
        prePos = position;
        recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        isLeft = (position == 0);
        // Later visits to this tab reuse the rows already held by adapter_right.
        if (isFirstLoad_right && position == 1) {
            loadRightData();
            isFirstLoad_right = false;
        }

        lastPos = position;
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
    }

    @Override
    public void onPull() {
        // Load-more requests go only to the list whose tab is active and are dropped once that
        // list has no more pages.
        if (isLeft) {
            if (hasMore_left)
                loadLeftData();
        } else {
            if (hasMore_right)
                loadRightData();
        }
    }

    private void loadLeftData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.carList(pageNo_left, new OpenApi.Callback<CarListResponse>() {
            @Override
            public void onSuccess(CarListResponse bean) {
                // A null data list or a non-success message type shows a toast and adds no rows,
                // but the hasMore and page-number steps below still run.
                if (bean.getData() != null) {
                    if ("success".equals(bean.getMessage().getType())) {
                        List<CarListResponse.DataBean> data = bean.getData();
                        adapter_left.addData(data);
                    } else {
                        Toast.makeText(TourCarListActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TourCarListActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // Example: pageNumber 2 with total 3 gives true and a HASMORE footer. pageNumber 3
                // with total 3 gives false, the footer shows NONE and onPull stops calling this
                // loader.
                hasMore_left = (bean.getPageNumber() < bean.getTotal());
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                pageNo_left++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the page number and hasMore_left stay as they were and finishLoad is
                // not called, so the next pull asks for the same page again.
                UIUtils.closeProgressDialog();
                UIUtils.showToast(TourCarListActivity.this, text);
            }
        });
    }

    private void loadRightData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        // Waits one second on a worker thread, then issues the request from the UI thread through
        // runOnUiThread, so adapter and dialog calls stay on the main thread.
        new Thread() {
            @Override
            public void run() {
                SystemClock.sleep(1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // All four filter arguments are empty strings and no page number is
                        // passed.
                        OpenApi.tourBookList(getBaseContext(), "", "", "", "", new OpenApi.Callback<FoodListBean>() {
                            @Override
                            public void onSuccess(FoodListBean bean) {
                                if (bean.getCode() == 0) { // 服务结果码
                                    if (bean.getDatas() != null) {
                                        adapter_right.addData(bean.getDatas());
                                        // The list has no pages: one load brings it all.
                                        adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                                        hasMore_right = false;
                                    }
                                }


                            }

                            @Override
                            public void onFail(String text) {

                            }
                        });
                        // Runs right after the request is issued, not when its callback arrives.
                        UIUtils.closeProgressDialog();
                    }
                });
            }
        }.start();
    }


}
