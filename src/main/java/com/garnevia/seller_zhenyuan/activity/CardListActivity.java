/*
 * Shows the user's coupon list in three tabbed RecyclerViews. Each list has its own DefaultAdapter
 * of CardHolder rows, its own footer and its own paging flags. onCreate builds all three lists and
 * loads only the first. Tab taps go through onClick to switchTab, which shows one list, recolors
 * the tabs and triggers a one-time first load for the second and third. onPull sends a
 * pull-to-load to the loader of the tab held in lastPos, and each loader appends a getMyCouponList
 * result to its own adapter.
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.CouponListBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.CardHolder;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

public class CardListActivity extends BaseActivity implements OnPullLoadListener {
    /**
     * Index of the visible tab, 0 to 2. switchTab updates it before onPull reads it to choose
     * which list gets more data.
     */
    private int lastPos = 0;
    /**
     * The status argument of getMyCouponList: each tab's loader sets its own (0 unused, 1 used,
     * 2 expired).
     */
    private int Status;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, CardListActivity.class);
        context.startActivity(intent);
    }

    @InjectView(R.id.tv_card_list_tab_1)
    TextView tabView_1;

    @InjectView(R.id.tv_card_list_tab_2)
    TextView tabView_2;

    @InjectView(R.id.tv_card_list_tab_3)
    TextView tabView_3;

    @InjectView(R.id.rv_card_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_card_list_middle)
    RecyclerView recyclerView_middle;
    @InjectView(R.id.rv_card_list_right)
    RecyclerView recyclerView_right;
    /**
     * One adapter per tab, each with this activity as its pull listener, so onPull tells them
     * apart only through lastPos.
     */
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_middle;
    DefaultAdapter adapter_right;

    int pageNo_left = 1;
    int pageNo_middle = 1;
    int pageNo_right = 1;
    /**
     * These start true. Each loader sets its own flag to false after one successful response,
     * after which onPull ignores pulls on that tab.
     */
    boolean hasMore_left = true;
    boolean hasMore_middle = true;
    boolean hasMore_right = true;
    /**
     * These make each tab's first load run once: onCreate clears the left flag, and switchTab
     * clears the middle and right flags on their first showing.
     */
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_middle = true;
    boolean isFirstLoad_right = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        setTitle("我的卡券");
        // Must run after setContentView and before the setup below, because it fills the
        // RecyclerView and TextView fields that setup uses.
        ButterKnife.inject(this);

        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CardHolder(CardListActivity.this, R.layout.holder_card);
            }
        };
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        recyclerView_left.setAdapter(adapter_left);

        recyclerView_middle.setLayoutManager(new LinearLayoutManager(this));
        adapter_middle = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CardHolder(CardListActivity.this, R.layout.holder_card);
            }
        };
        adapter_middle.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_middle.setOnPullLoadListener(this);
        recyclerView_middle.setAdapter(adapter_middle);

        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CardHolder(CardListActivity.this, R.layout.holder_card);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.setAdapter(adapter_right);
        // Only the first tab loads at creation; the other two wait until switchTab shows them.
        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }
    }

    @OnClick({R.id.tv_card_list_tab_1, R.id.tv_card_list_tab_2, R.id.tv_card_list_tab_3,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_card_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_card_list_tab_2:
                switchTab(1);
                break;
            case R.id.tv_card_list_tab_3:
                switchTab(2);
                break;
        }
    }

    /**
     * Takes 0, 1 or 2. Only the list whose index matches stays VISIBLE; the others become
     * INVISIBLE, and the matching tab text gets the highlight color. For example, switchTab(1)
     * shows the middle list, sets lastPos to 1 and calls loadMiddleData on the first visit only.
     * Reselecting a tab only changes visibility and colors.
     */
    private void switchTab(int position) {
        recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        recyclerView_middle.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        recyclerView_right.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        lastPos = position;
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos == 2 ? Color.parseColor("#660000") : Color.parseColor("#333333"));

        if (isFirstLoad_middle) {
            if (position == 1) {
                loadMiddleData();
                isFirstLoad_middle = false;
            }
        }
        if (isFirstLoad_right) {
            if (position == 2) {
                loadRightData();
                isFirstLoad_right = false;
            }
        }
    }

    @Override
    public void onPull() {
        if (lastPos == 0) {
            if (hasMore_left) {
                loadLeftData();
            }
        } else if (lastPos == 1) {
            if (hasMore_middle) {
                loadMiddleData();
            }
        }  else {
            if (hasMore_right) {
                loadRightData();
            }
        }
    }

    /**
     * Shows a progress dialog, builds the request key with StringUtil.getkeyValue and appends the
     * returned coupons to the left adapter. On success the footer is set to NONE and hasMore_left
     * to false. On failure only the dialog closes and hasMore_left stays true, so the next pull
     * tries again.
     */
    private void loadLeftData() {
        Status = 0;
        UIUtils.showProgressDialog(CardListActivity.this, "正在加载数据...");
        String keyAndValue = StringUtil.getkeyValue(getBaseContext());
        OpenApi.getMyCouponList(keyAndValue, Status, new OpenApi.Callback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean bean) {
                adapter_left.addData(bean.getData());
                adapter_left.finishLoad(DefaultAdapter.LoadState.NONE);
                hasMore_left = false;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadLeftData, but it fills the middle adapter and clears hasMore_middle.
     */
    private void loadMiddleData() {
        Status = 1;
        UIUtils.showProgressDialog(CardListActivity.this, "正在加载数据...");
        String keyAndValue = StringUtil.getkeyValue(getBaseContext());
        OpenApi.getMyCouponList(keyAndValue, Status, new OpenApi.Callback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean bean) {
                adapter_middle.addData(bean.getData());
                adapter_middle.finishLoad(DefaultAdapter.LoadState.NONE);
                hasMore_middle = false;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
            }
        });
    }

    /**
     * Same flow as loadLeftData, but it fills the right adapter and clears hasMore_right.
     */
    private void loadRightData() {
        Status = 2;
        UIUtils.showProgressDialog(CardListActivity.this, "正在加载数据...");
        String keyAndValue = StringUtil.getkeyValue(getBaseContext());
        OpenApi.getMyCouponList(keyAndValue, Status, new OpenApi.Callback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean bean) {
                adapter_right.addData(bean.getData());
                adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                hasMore_right = false;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
            }
        });
    }
}
