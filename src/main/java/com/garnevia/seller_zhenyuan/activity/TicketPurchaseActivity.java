/*
 * Shows a ticket list with two tabs, each backed by its own RecyclerView, DefaultAdapter and
 * paging state. onCreate binds the views and calls initView, which sets up both lists and loads
 * page 1 of the left tab. The right tab loads its first page only when switchTab first shows it.
 * Both adapters report to onPull, which uses isLeft to choose which side loads next. Each load
 * callback appends rows, sets that side's hasMore flag from pageNumber and total, and advances its
 * page number. Data comes from MockUtils.ticketList, called with false for the left list and true
 * for the right.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.fragment.TicketPurchaseOneFragment;
import com.garnevia.seller_zhenyuan.holder.TicketHolder;
import com.garnevia.seller_zhenyuan.response.TicketResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;
import com.garnevia.seller_zhenyuan.widget.RecycleViewDivider;

import java.util.List;

public class TicketPurchaseActivity extends BaseActivity implements OnPullLoadListener {

    @InjectView(R.id.rv_car_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_car_list_right)
    RecyclerView recyclerView_right;

    /**
     * Left and right adapters; both report to this activity through setOnPullLoadListener.
     */
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_car_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_car_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.ForReplace)
    FrameLayout ForReplace;
    /**
     * lastPos and prePos both hold the last position passed to switchTab; lastPos is the one read,
     * to colour the tab titles.
     */
    private int lastPos = 0;
    /**
     * When true, a touch on either list calls switchTab(2), which hides both lists and leaves
     * neither tab title highlighted.
     */
    private boolean isExpand = false;//是否已经展开

    private int prePos = 0;
    /**
     * Decides which side onPull loads; it stays true until switchTab is given a position other
     * than 0.
     */
    private boolean isLeft = true;
    /**
     * Next page to request; it starts at 1 and goes up by one after each successful response for
     * that side.
     */
    int pageNo_left = 1;//左侧当前页码
    int pageNo_right = 1;//右侧当前页码
    boolean hasMore_left = true;//是否还有左侧更多
    boolean hasMore_right = true;//是否还有右侧更多
    /**
     * Each first-load flag makes its side request page 1 only once; after that, further pages come
     * only through onPull.
     */
    boolean isFirstLoad_left = true;//是否是第一次加载左侧数据
    boolean isFirstLoad_right = true;//是否是第一次加载右侧数据
    TicketPurchaseOneFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_purchase);
        ButterKnife.inject(this);
        setTitle("门票预订");
        initView();
    }

    void initView() {
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous subclass only supplies the row holder; both lists use TicketHolder with
        // the same layout.
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(TicketPurchaseActivity.this, R.layout.holder_ticket);
            }
        };
        // Footer row built from item_foot; finishLoad in the load callbacks sets its state.
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        recyclerView_left.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning false never takes over the gesture, so the list still scrolls and its
                // rows still receive the touch; the check only adds the switchTab(2) call.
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
        recyclerView_left.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
        recyclerView_left.setAdapter(adapter_left);

        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(TicketPurchaseActivity.this, R.layout.holder_ticket);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
        recyclerView_right.setAdapter(adapter_right);
        // Same touch rule as the left list, so either list triggers switchTab(2) while isExpand is
        // set.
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
        // Only the left list loads at start; the right list waits until its tab is shown.
        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }
        // Highlights the first tab's title at start to match the visible left list.
        tabView_1.setTextColor(Color.parseColor("#660000"));
    }

    @OnClick({R.id.tv_car_list_tab_1, R.id.tv_car_list_tab_2})
    public void onClick(View view) {
        // Maps each tab view to an index: tab 1 to 0 and tab 2 to 1.
        switch (view.getId()) {
            case R.id.tv_car_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_car_list_tab_2:
                switchTab(1);
                break;
        }
    }

    /**
     * @param position 要切换到的tab的定位
     */
    private void switchTab(int position) {
        prePos = position;
        // INVISIBLE rather than GONE keeps the hidden list in the layout; any position other than
        // 0 or 1 hides both lists.
        recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        // onPull reads this flag, so a pull while position 1 or 2 is active loads the right list.
        isLeft = position == 0;
        // The right side's first page is requested the first time position 1 is shown; the flag is
        // cleared right after the request is made, so later switches do not request page 1 again.
        if (isFirstLoad_right && position == 1) {
            loadRightData();
            isFirstLoad_right = false;
        }
        lastPos = position;
        // The selected title gets #660000 and the other gets #333333; for position 2 both get
        // #333333.
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
    }

    @Override
    public void onPull() {
        // Each side loads only while its hasMore flag is true; once a response sets it to false,
        // pulls on that side do nothing.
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
     * 加载更多左侧的数据----
     */
    private void loadLeftData() {
        // The dialog is closed in both onSuccess and onFail, so both callback paths dismiss it.
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.ticketList(false, pageNo_left, new OpenApi.Callback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse bean) {
                // Rows are appended only when data is present and the message type is "success";
                // otherwise a toast shows the server's message content or a fixed error text.
                if (bean.getData() != null) {
                    // Calling equals on the literal makes a null type compare false instead of
                    // throwing.
                    if ("success".equals(bean.getMessage().getType())) {
                        List<TicketResponse.DataBean> data = bean.getData();
                        adapter_left.addData(data);
                    } else {
                        Toast.makeText(TicketPurchaseActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TicketPurchaseActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // Runs after whichever branch was taken above. With pageNumber 1 and total 3,
                // hasMore is true and the footer gets HASMORE; with pageNumber 3 and total 3 it
                // becomes false and the footer gets NONE.
                hasMore_left = bean.getPageNumber() < bean.getTotal();
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                // The counter goes up even when no rows were appended, so the next pull asks for
                // the following page.
                pageNo_left++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the page number and hasMore stay unchanged, so the next pull asks for
                // the same page again.
                UIUtils.closeProgressDialog();
                UIUtils.showToast(TicketPurchaseActivity.this, text);
            }
        });
    }

    /**
     * 加载更多右侧的数据----
     */
    private void loadRightData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        // Passing true requests the right-hand list; the handling mirrors loadLeftData but updates
        // only the right adapter and the right-side counters.
        MockUtils.ticketList(true, pageNo_right, new OpenApi.Callback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse bean) {
                if (bean.getData() != null) {
                    if ("success".equals(bean.getMessage().getType())) {
                        List<TicketResponse.DataBean> data = bean.getData();
                        adapter_right.addData(data);
                    } else {
                        Toast.makeText(TicketPurchaseActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TicketPurchaseActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                hasMore_right = bean.getPageNumber() < bean.getTotal();
                adapter_right.finishLoad(hasMore_right ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                pageNo_right++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(TicketPurchaseActivity.this, text);
            }
        });
    }

    /**
     * Starts this screen with no extras; all list and paging state starts fresh in onCreate.
     */
    public static void OpenMe(Context context) {
        Intent go2 = new Intent(context, TicketPurchaseActivity.class);
        context.startActivity(go2);
    }

}
