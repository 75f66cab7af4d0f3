/*
 * Shows tour routes in two paged lists behind two tabs. The left list is sorted by score and loads
 * its first page in onCreate; the right list is sorted by price and loads only the first time its
 * tab is chosen. Tab clicks go through onClick to switchTab, which swaps which list is visible and
 * updates the tab icon and colors. A repeat tap on the right tab flips the price order and reloads
 * from page one. Both adapters send pulls to this activity, and onPull uses isLeft to pick the
 * list; each list keeps its own page number and has-more flag, advanced only in the success
 * callback of MockUtils.linesList.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.TourRouteHolder;
import com.garnevia.seller_zhenyuan.response.LinesResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;
import com.garnevia.seller_zhenyuan.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游-线路页面
 */
public class LinesActivity extends BaseActivity implements OnPullLoadListener {

    @InjectView(R.id.tv_lines_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_lines_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.rv_lines_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_lines_list_right)
    RecyclerView recyclerView_right;

    /**
     * switchTab compares this value with the new position to detect a repeat tap on the right tab,
     * then overwrites it; it can hold 0, 1 or 2.
     */
    private int lastPos = 0;            // 保存上一次点击的tab的位置
    /**
     * When true, any touch on either list calls switchTab(2), which hides both lists.
     */
    private boolean isExpand = false;   // tab2的筛选tab是否展开
    private int prePos = 0;             // 上次选择的筛选按钮的位置
    /**
     * Set by switchTab. Both adapters share this activity as their pull listener, so onPull reads
     * this flag to decide which list to page.
     */
    private boolean isLeft = true;  // 当前选中的是左边的tab
    /**
     * Picks the sort key sent for the right list, priceAsc when true and priceDesc when false, and
     * also picks the right tab's icon.
     */
    private boolean isUp = false;    // 右边tab的下拉tab是否正序排列

    // 线路列表
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    // 是否加载更多数据
    int pageNo_left = 1;
    /**
     * These hold the next page to request for each list. They start at 1 and grow by one after
     * every successful response; pageNo_right goes back to 1 when the right list reloads with a
     * reset.
     */
    int pageNo_right = 1;
    boolean hasMore_left = true;
    /**
     * Recomputed from each response as page number below total; onPull skips the request once a
     * list's flag is false.
     */
    boolean hasMore_right = true;
    // 是否是第一次加载  默认左边tab部分 是第一次加载
    boolean isFirstLoad_left = true;
    /**
     * Guards the right list's first load in switchTab, so choosing the tab again later does not
     * append page 1 a second time.
     */
    boolean isFirstLoad_right = true;
    List list_right = new ArrayList();

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void toMe(Context context) {
        Intent intent = new Intent(context, LinesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lines);
        setTitle("旅游线路预订");
        ButterKnife.inject(this);

        // 0.初始化两个列表视图
        // 1.左边列表视图
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters build rows with TourRouteHolder on the same layout; only the sort key and
        // paging state differ between the lists.
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TourRouteHolder(LinesActivity.this, R.layout.holder_tour_route);
            }
        };
        // Each adapter gets a footer row and registers this activity, so its pulls reach onPull.
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        // Returning false never takes over the touch, so scrolling and row clicks keep working.
        // The listener only acts when isExpand is true.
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
        recyclerView_left.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
        recyclerView_left.setAdapter(adapter_left);

        // 2.右边列表视图
        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TourRouteHolder(LinesActivity.this, R.layout.holder_tour_route);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);

        recyclerView_right.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources()
                .getColor(R.color.color_divider)));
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
        // 3.默认选中第一个tab
        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }
    }


    /**
     * The right tab is clicked through rl_food_list_tab_2, an id different from tabView_2, whose
     * icon and color switchTab updates.
     */
    @OnClick({R.id.tv_lines_list_tab_1, R.id.rl_food_list_tab_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lines_list_tab_1:
                // 切换到tab1
                switchTab(0);
                break;
            case R.id.rl_food_list_tab_2:
                // 切换到tab2
                switchTab(1);
                break;
        }
    }

    /**
     * 切换tab
     *
     * @param position 当前按下的tab的位置
     */
    private void switchTab(int position) {
        // 修改列表显示
        recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        // Position 0 shows the left list and 1 the right; any other value, such as the 2 sent by
        // the touch listeners, hides both. INVISIBLE keeps the hidden list laid out with its rows.
        recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        // Every position other than 0, including 2, counts as not left, so a later onPull pages
        // the right list.
        this.isLeft = position == 0 ? true : false;
        // 第一次选中右边tab
        if (isFirstLoad_right && position == 1) {
            // 加载数据
            loadRightData(false);
            isFirstLoad_right = false;
        }

        // 修改tab2的图标
        Drawable drawable_right;
        // Trace: coming from the left tab, a tap on the right tab loads page 1 with priceDesc and
        // shows tab_high. A second tap flips isUp to true, reloads page 1 with priceAsc and shows
        // tab_slow. Returning from the left tab later reloads nothing and keeps the current order.
        if (position == 1) {
            // 已经选中了
            if (lastPos == 1) {
                // 修改是正序还是倒序
                this.isUp = !isUp;
                // 重新加载数据
                loadRightData(true);
            }
            drawable_right = UIUtils.getDrawable(this, isUp ? R.mipmap.tab_slow : R.mipmap.tab_high);
            Log.d("wisely", "------------position:" + position + "----isUp:" + isUp);
        } else {
            drawable_right = UIUtils.getDrawable(this, R.mipmap.tab_mr);
            Log.d("wisely", "------------position:" + position + "----isUp:" + isUp);
        }

        // setCompoundDrawables needs explicit bounds, so the drawable is sized to its intrinsic
        // dimensions before it is placed at the right of the text.
        drawable_right.setBounds(0, 0, drawable_right.getIntrinsicWidth(),
                drawable_right.getIntrinsicHeight());
        tabView_2.setCompoundDrawables(null, null, drawable_right, null);
        // 修改tab的颜色
        lastPos = position;

        // lastPos was just updated, so the chosen tab gets the highlight color and the other tab
        // the default. Position 2 leaves both tabs with the default.
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
    }

    /**
     * Pulls on the right list never reset, so the next page is appended in the current sort order;
     * a list whose has-more flag is false ignores the pull.
     */
    @Override
    public void onPull() {
        // 当前tab还有数据时加载下一页
        if (isLeft) {
            if (hasMore_left) {
                loadLeftData();
            }
        } else {
            if (hasMore_right) {
                loadRightData(false);
            }
        }
    }

    /**
     * 加载左边数据
     */
    private void loadLeftData() {
        // Always requests scoreDesc order. The progress dialog opened here is closed in both
        // callbacks.
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.linesList("scoreDesc", pageNo_left, new OpenApi.Callback<LinesResponse>() {
            @Override
            public void onSuccess(LinesResponse bean) {
                if (bean.getData() != null) {
                    // A non-success message type shows the server text and adds no rows; the page
                    // stays, while hasMore below is still recomputed.
                    if ("success".equals(bean.getMessage().getType())) {
                        List<LinesResponse.DataBean> list = bean.getData();
                        adapter_left.addData(list);
                        pageNo_left += 1;
                    } else {
                        Toast.makeText(LinesActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LinesActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // 设置是否有更多数据
                hasMore_left = bean.getPageNumber() < bean.getTotal();
                // hasMore is recomputed even when no rows were added. For example, pageNumber 2
                // with total 5 keeps the footer at HASMORE, while 5 of 5 sets NONE and stops
                // further pulls.
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // Paging state is left as it was, so the next pull requests the same page again.
                UIUtils.closeProgressDialog();
                UIUtils.showToast(LinesActivity.this, text);
            }
        });
    }

    /**
     * 加载右边的数据
     */
    private void loadRightData(final boolean isReset) {
        // isReset true restarts at page 1 and replaces the rows; false appends the page that
        // pageNo_right points to.
        UIUtils.showProgressDialog(this, "正在加载数据...");
        if (isReset) {
            pageNo_right = 1;
        }
        // The sort key is read when the request is sent, so the isUp toggle in switchTab, made
        // before this call, decides the order.
        MockUtils.linesList(isUp ? "priceAsc" : "priceDesc", pageNo_right, new OpenApi.Callback<LinesResponse>() {
            @Override
            public void onSuccess(LinesResponse bean) {
                // 如果成功了 ,使用传过来的list 进行数据加载
                if (bean.getData() != null) {
                    if ("success".equals(bean.getMessage().getType())) {
                        List<LinesResponse.DataBean> list = bean.getData();
                        // Page 1 replaces the rows, so a first page in the new order does not land
                        // after rows in the old order, even when it follows a failed reload.
                        if (pageNo_right == 1) {
                            adapter_right.setData(list);
                        } else {
                            adapter_right.addData(list);
                        }
                        pageNo_right += 1;

                    } else {
                        Toast.makeText(LinesActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LinesActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // 设置是否有更多数据
                hasMore_right = bean.getPageNumber() < bean.getTotal();
                // Same paging rule as the left list: keep loading while pageNumber is below total.
                adapter_right.finishLoad(hasMore_right ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // Nothing else changes on failure. After a failed reset, pageNo_right stays at 1
                // while the old rows remain shown, and the next page 1 replaces them.
                UIUtils.closeProgressDialog();
                UIUtils.showToast(LinesActivity.this, text);
            }
        });
    }


}
