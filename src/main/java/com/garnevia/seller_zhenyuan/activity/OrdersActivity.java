/*
 * Shows the logged-in user's orders with a status tab bar, swipe-to-refresh and load-more paging.
 * onCreate binds the views, and initData then creates OrdersModel with this activity and asks it
 * for the order statuses, the order types and the first page of orders. setTabs takes the statuses
 * and builds both the tabs and a name-to-id map. setData takes a page, fills OrdersAdapter and
 * records which payment plugins are offered. Tab changes, swipe refresh and reaching the list
 * footer all end in UpdateOrderList, which checks login and reloads through the model; the model
 * holds the shared paging, status and type state.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.adapter.OrdersAdapter;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllStatusBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllTypeBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderListBean;
import com.garnevia.seller_zhenyuan.activity.model.OrdersModel;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.OrdersTypeHolder;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrdersActivity extends BaseActivity implements View.OnClickListener, OnPullLoadListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Always this activity; it serves as the context for adapters, holders and launches made
     * inside anonymous classes.
     */
    private Activity activity;
    /**
     * Adapter for the order-type popup grid; it stays null until showOrderTypeSelectView first
     * builds the popup.
     */
    private DefaultAdapter<OrderAllTypeBean.DatasBean> adapter;

    @InjectView(R.id.swp_refresh)
    SwipeRefreshLayout swpRefresh;
    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @InjectView(R.id.rl_title_right_icon)
    RelativeLayout rlTitleRightIcon;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tab_order_status)
    TabLayout tabOrderStatus;
    @InjectView(R.id.recycler_order_list)
    RecyclerView recyclerOrderList;
    @InjectView(R.id.root)
    CoordinatorLayout root;


    /**
     * Created in initData; the handlers here read and change the paging counters, selected status,
     * status name-to-id map and type cache it holds.
     */
    private OrdersModel ordersModel;
    /**
     * Built once on first use and then reused, so each call to showOrderTypeSelectView toggles the
     * same popup.
     */
    private PopupWindow popupWindow;

    /**
     * Order list adapter with a loading footer; finishLoad tells it whether the pending page load
     * ended normally or failed.
     */
    private OrdersAdapter ordersAdapter;

    /**
     * Starts this screen from any context, the same as openMe.
     */
    public static void toMe(Context context) {
        Intent intent = new Intent(context, OrdersActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        activity = this;
        // Injection must come after setContentView so the views exist, and before initView, which
        // uses the injected fields.
        ButterKnife.inject(this);
        initView();
        initData();
    }


    private void initView() {
        //设置标题
        tvTitleMiddleText.setText("我的订单");
        rlTitleLeftIcon.setOnClickListener(this);
        tvTitleMiddleText.setCompoundDrawablePadding(10);
        tvTitleMiddleText.setOnClickListener(this);
        //init recycler
        recyclerOrderList.setLayoutManager(new LinearLayoutManager(this));
        swpRefresh.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright));
        swpRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        ordersAdapter = new OrdersAdapter(activity);
        // The footer row shows while a page loads; reaching it calls onPull through the listener
        // set on the next line.
        ordersAdapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        ordersAdapter.setOnPullLoadListener(this);

        recyclerOrderList.setAdapter(ordersAdapter);


        ordersModel = new OrdersModel(this);
        // The status and type requests go out first, and the first page is requested right after
        // with whatever status the model holds at that point.
        ordersModel.getOrderAllStatus();
        ordersModel.getOrderAllType();
        UpdateOrderList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_left_icon:
                go2Main();
                break;
            case R.id.tv_title_middle_text:
                showOrderTypeSelectView();
                break;
            default:
                break;
        }
    }

    public void setError(String message) {
        // Marks the pending page load as failed so the footer shows its error state, then shows
        // the message in a short snackbar on the root layout.
        ordersAdapter.finishLoad(DefaultAdapter.LoadState.ERROR);
        SnackbarUtil.showShort(root, message);
    }

    public void setData(OrderListBean orderListBean) {
        // Stops the swipe spinner in case this page came from onRefresh, and clears the footer
        // state; page 1 replaces the rows, a later page is added below them.
        swpRefresh.setRefreshing(false);
        ordersAdapter.finishLoad(DefaultAdapter.LoadState.NONE);
        if (ordersModel.getPageNum() > 1) ordersAdapter.addData(orderListBean.getData());
        else ordersAdapter.setData(orderListBean.getData());

        // A new layout manager and ordersAdapter are set on every call, so the list is bound to
        // the order adapter whenever a page arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.setAdapter(ordersAdapter);

        // Each page also updates the stored payment choice from its plugin list.
        initPayPlugId(orderListBean);

    }

    /**
     * 过滤掉状态为 6 的订单
     */
    private List<OrderListBean.DataBean> dataFilter(List<OrderListBean.DataBean> mValue) {
        List<OrderListBean.DataBean> _dataBacks = new ArrayList<OrderListBean.DataBean>();
        OrderListBean.DataBean _data;
        // Keeps the input order. For statuses "1", "6", "3" the result holds the first and third
        // entries; a non-numeric status makes Integer.valueOf throw NumberFormatException.
        for (int i = 0; i < mValue.size(); i++) {
            _data = mValue.get(i);
            if (Integer.valueOf(mValue.get(i).getOrderStatus()) != 6) {
                _dataBacks.add(_data);
            }
        }

        return _dataBacks;
    }

    public void setTabs(OrderAllStatusBean orderAllStatusBean) {

        List<OrderAllStatusBean.DatasBean> datas = orderAllStatusBean.getDatas();
        // Maps tab text to status id. If two statuses share a name, the later id wins and both
        // tabs resolve to it.
        Map<String, String> cache = new HashMap<>();
        TabLayout.Tab tab;
        String orderStatusName;
        String orderStatusId;
        for (int i = 0; i < datas.size(); i++) {
            orderStatusName = datas.get(i).getName();
            orderStatusId = datas.get(i).getId();
            cache.put(orderStatusName, orderStatusId);
            ordersModel.setAllStatus(cache);
            tab = tabOrderStatus.newTab();
            if (i == 0) { // 默认选中第一项
                tabOrderStatus.addTab(tab.setText(orderStatusName), true);
            } else {
                tabOrderStatus.addTab(tab.setText(orderStatusName));
            }
        }

        // The listener is attached only after all tabs exist, so selecting the first tab does not
        // trigger a reload; the first page comes from initData.
        tabOrderStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // The id is looked up by the tab's visible text. An unknown name gives null
                    // and Integer.valueOf then throws; the catch logs it and the list stays as it
                    // was.
                    String id = ordersModel.getAllStatus().get(tab.getText());
                    ordersModel.setOrderStatus(Integer.valueOf(id));
                    // The model gets the new status and SwitchTab before the reload, so the request
                    // is made for the selected status.
                    ordersModel.SwitchTab();
                    UpdateOrderList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * 更新列表
     */
    private void UpdateOrderList() {
        // A request is sent only for a logged-in user; otherwise a snackbar is shown and
        // LoginActivity is opened.
        boolean isLogin = SharedPreferenceUtil.isLogin(this.getBaseContext());
        if (isLogin) {
            String keyAndValue = StringUtil.getPayResult(this.getBaseContext());
            // The first load, tab switches and paging all pass true here; onRefresh uses the
            // overload below with false.
            ordersModel.getOrdersList(keyAndValue, true);
        } else {
            SnackbarUtil.showShort(root, "用户未登录");
            LoginActivity.toMe(activity);
        }
    }

    /**
     * 更新列表
     */
    private void UpdateOrderList(boolean isShowProgress) {
        // Same as the method above, except the caller chooses the second argument passed to
        // getOrdersList.
        boolean isLogin = SharedPreferenceUtil.isLogin(this.getBaseContext());
        if (isLogin) {
            String keyAndValue = StringUtil.getPayResult(this.getBaseContext());
            ordersModel.getOrdersList(keyAndValue, isShowProgress);
        } else {
            SnackbarUtil.showShort(root, "用户未登录");
            LoginActivity.toMe(activity);
        }
    }

    /**
     * 显示订单选择界面
     */
    private void showOrderTypeSelectView() {
        // The content view, grid and adapter are built only once, together with the popup.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_orders, null);
            RecyclerView rv_pop = (RecyclerView) contentView.findViewById(R.id.rv_pop);
            rv_pop.setLayoutManager(new GridLayoutManager(this, 4));
            adapter = new DefaultAdapter<OrderAllTypeBean.DatasBean>() {
                @Override
                public BaseHolder getHolder() {
                    return new OrdersTypeHolder(activity, R.layout.holder_type);
                }

                @Override
                public void onItemSelected(int i) {
                    // Selection changes only when the type cache is loaded. AllTypeSelectOne marks
                    // item i in the model, and notifyDataSetChanged redraws the grid.
                    OrderAllTypeBean bean = ordersModel.getAllTypeCache();
                    if (bean != null) {
                        ordersModel.AllTypeSelectOne(i);
                        this.notifyDataSetChanged();
                    }
                }
            };

            rv_pop.setAdapter(adapter);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A background drawable together with focusable and outside-touchable lets a tap
            // outside or the back key dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7f7f7f")));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }

        // Rows are reloaded from the model's type cache on every call; with no cache the grid
        // keeps its earlier rows, or none on the first call.
        OrderAllTypeBean bean = ordersModel.getAllTypeCache();
        if (bean != null) {
            adapter.setData(bean.getDatas());
        }


        // Opens the popup below the title bar or closes it, and flips the title arrow to match.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            ModifyArrow(false);

        } else {
            popupWindow.showAsDropDown(rlTitle);
            ModifyArrow(true);
        }
        // Dismissals from an outside tap or the back key skip the toggle above, so this listener
        // turns the arrow back down; it is set again on every call.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ModifyArrow(false);
            }
        });

    }

    /**
     * Swaps the drawable at the right of the title text between the ic_up and ic_down images.
     */
    private void ModifyArrow(boolean isUp) {
        Bitmap bitmap;
        if (isUp) {
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_up, null);
        } else {
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_down, null);
        }

        Drawable bmpDraw = new BitmapDrawable(this.getResources(), bitmap);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the bitmap's
        // own size.
        bmpDraw.setBounds(0, 0, bmpDraw.getMinimumWidth(), bmpDraw.getMinimumHeight());
        tvTitleMiddleText.setCompoundDrawables(null, null, bmpDraw, null);
    }


    /**
     * 打开我（Activity）
     */
    public static void openMe(Context context) {
        Intent go2 = new Intent(context, OrdersActivity.class);
        context.startActivity(go2);
    }

    @Override
    public void onPull() {

        // Paging stops when the model's page number equals the cached total. For example, on page
        // 3 with a total of 3 the user sees the no-more message and the footer is cleared; on page
        // 2, PullToAddMore is called and another request goes out.
        if (ordersModel.getPageNum() == ordersModel.getCache().getTotal()) {
            SnackbarUtil.showShort(root, "没有更多了");
            ordersAdapter.finishLoad(DefaultAdapter.LoadState.NONE);
        } else {
            ordersModel.PullToAddMore();
            UpdateOrderList();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen, and then MainActivity.show is called
        // with 4.
        super.onBackPressed();
        go2Main();
    }

    private void go2Main() {
        MainActivity.show(activity, 4);
    }

    @Override
    public void onRefresh() {
        // Reloads with false passed to getOrdersList, where all other reloads pass true.
        ordersModel.SwitchTab();
        UpdateOrderList(false);
    }

    // 有哪些可以支付
    private void initPayPlugId(OrderListBean mValue) {
        // Collects the offered plugin ids and stores a code in the static Constant.CanPayPlug: 3
        // when both Constant.AliPayPluginId and Constant.WechatPayPluginId appear, 1 for the first
        // only, 2 for the second only.
        List<OrderListBean.PaymentPlugin> payPlugId = mValue.getPaymentPlugin();
        OrderListBean.PaymentPlugin _payPlugId;
        List<String> _ids = new ArrayList<>();
        for (int i = 0; i < payPlugId.size(); i++) {
            _payPlugId = payPlugId.get(i);
            String _payId = _payPlugId.getId();
            _ids.add(_payId);
        }

        // With an empty plugin list, or with neither id present, CanPayPlug keeps its previous
        // value.
        if (!_ids.isEmpty()) {
            boolean AliPay = _ids.contains(Constant.AliPayPluginId);
            boolean WeiChatPay = _ids.contains(Constant.WechatPayPluginId);
            if (AliPay && WeiChatPay) {
                Constant.CanPayPlug = 3;
            } else if (AliPay) {
                Constant.CanPayPlug = 1;
            } else if (WeiChatPay) {
                Constant.CanPayPlug = 2;
            }
        }
    }
}
