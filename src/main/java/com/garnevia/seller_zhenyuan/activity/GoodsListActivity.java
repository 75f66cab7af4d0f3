/*
 * Shows goods in two lists, a left one sorted by the "scoreDesc" key and a right one sorted by
 * price, plus a filter popup of kinds, all switched by three header tabs. Tab taps and touches on
 * either list go through switchTab, which keeps lastPos, prePos, isExpand and isLeft in step,
 * toggles list visibility, loads the right list on first use and flips the price order. Each list
 * pages through MockUtils.goodsList with its own page counter and hasMore flag. The adapters call
 * onPull for the next page, and isLeft decides which side asks. The popup keeps a separate set of
 * chosen kinds per side, picked by prePos.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.GoodsHolder;
import com.garnevia.seller_zhenyuan.holder.TypeInGoodsHolder;
import com.garnevia.seller_zhenyuan.response.GoodsResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;
import com.garnevia.seller_zhenyuan.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.rv_good_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_good_list_right)
    RecyclerView recyclerView_right;
    @InjectView(R.id.tv_goods_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_goods_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.tv_goods_list_tab_3)
    TextView tabView_3;
    private int lastPos = 0;//上一次切换的item:0--2
    /**
     * switchTab sets this true only while setting lastPos to 2, and clears it whenever lastPos
     * leaves 2, so it is true exactly when lastPos is 2.
     */
    private boolean isExpand = false;//筛选tab是否展开
    /**
     * Only ever 0 or 1, since the filter tab never writes it, so it names the list that the popup
     * and its submit button belong to.
     */
    private int prePos = 0;//上一次选定的位置
    /**
     * Read by onPull to choose which side's next page to fetch.
     */
    private boolean isLeft = true;//左右两边recyclerView切换
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    /**
     * True requests "priceAsc" and shows tab_slow on the price tab; false requests "priceDesc" and
     * shows tab_high.
     */
    private boolean isUp = false;

    //筛选界面
    PopupWindow popupWindow;
    /**
     * Built once in show() along with the popup; its data is rebuilt from types on every show.
     */
    DefaultAdapter typeAdapter;
    String[] types = new String[]{"不限制", "干果", "鲜果", "牛羊肉", "分类1", "分类2", "分类3", "分类4", "分类5"};
    /**
     * Names of chosen kinds for each list, seeded with types[0] when the popup is first built;
     * select edits them and transfer reads them.
     */
    List<String> selectedKinds_left = new ArrayList<>();
    List<String> selectedKinds_right = new ArrayList<>();

    //    左侧请求数据
    int pageNo_left = 1;
    /**
     * pageNo_left is the next page to request, starting at 1; hasMore_left gates onPull and is
     * recomputed from every successful response.
     */
    boolean hasMore_left = true;
    boolean isFirstLoad_left = true;

    //右侧请求数据
    int pageNo_right = 1;
    /**
     * Same roles for the right list, except pageNo_right goes back to 1 whenever the price order
     * flips.
     */
    boolean hasMore_right = true;
    boolean isFirstLoad_right = true;


    /**
     * Starts this screen from the given context with no extras.
     */
    public static void toMe(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        context.startActivity(intent);
    }

    List list_right = new ArrayList();

    /**
     * Both lists get the same holder, footer and divider, and both adapters report pulls to this
     * activity, so onPull must tell the sides apart through isLeft. Only the left list loads here;
     * the right list waits for the first tap on tab 1.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_list);
        setTitle("特色商品");
        ButterKnife.inject(this);
        //初始化左侧Recyclerview
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new GoodsHolder(GoodsListActivity.this, R.layout.holder_goods);
            }
        };

        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);//监听滑动事件

        // Returning false keeps normal scrolling; the listener only uses the touch to close an
        // open filter, because switchTab(2) with lastPos at 2 collapses it.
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

        recyclerView_left.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
        recyclerView_left.setAdapter(adapter_left);

        //初始化右侧Recyclerview
        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new GoodsHolder(GoodsListActivity.this, R.layout.holder_goods);
            }
        };

        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);//监听滑动事件

        //加分割线
        recyclerView_right.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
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

        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }
    }


    /**
     * Clicks for tabs 2 and 3 come from their container layouts, not from the TextViews injected
     * as tabView_2 and tabView_3.
     */
    @OnClick({R.id.tv_goods_list_tab_1, R.id.rl_goods_list_tab_2, R.id.rl_goods_list_tab_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_list_tab_1:
                switchTab(0);
                break;
            case R.id.rl_goods_list_tab_2:
                switchTab(1);
                break;
            case R.id.rl_goods_list_tab_3:
                switchTab(2);

                break;
        }
    }


    /**
     * Position 2 toggles the filter, and 0 or 1 shows that list; afterwards the tab colors follow
     * lastPos. Example: from start, tapping tab 3 sets lastPos 2 and isExpand true and shows the
     * popup. Tapping it again sets isExpand false, returns lastPos to prePos 0, and show()
     * dismisses the popup.
     */
    private void switchTab(int position) {
        Drawable drawable;

        if (position == 2) {
            // A second tap on the open filter closes it and hands the highlight back to the list
            // in prePos.
            if (lastPos == position) {
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
                isExpand = !isExpand;
                lastPos = prePos;
            } else {
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_up);
                lastPos = position;
                isExpand = true;
            }
            show();
        } else {
            drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
            isExpand = false;
            prePos = position;

            recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            isLeft = position == 0 ? true : false;

            // The first visit to the price list fetches page 1 without a reset; clearing the flag
            // stops later visits from fetching again.
            if (isFirstLoad_right && position == 1) {
                loadRightData(false);
                isFirstLoad_right = false;
            }

            // Switching to a list closes the filter popup directly, since isExpand was already
            // cleared above.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            if (position == 1) {//再次点击中间的价格tab切换升降序
                // Only a repeat tap on tab 1 (lastPos already 1) flips isUp and reloads from page
                // 1. Arriving from tab 0 or from the filter only switches lists, so the first tap
                // never reorders.
                if (lastPos == 1) {
                    isUp = !isUp;
                    loadRightData(true);
                } else if (lastPos == 2) {
                }
            }
            lastPos = position;
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tabView_3.setCompoundDrawables(null, null, drawable, null);
        // The tab matching lastPos gets #660000 and the others #333333; while the filter is open
        // that is tab 3.
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos == 2 ? Color.parseColor("#660000") : Color.parseColor("#333333"));

        Drawable drawable_jiage;
        // Direction arrows appear only on a call for position 1. Any other call, including opening
        // or closing the filter, resets the price tab to tab_mr.
        if (position == 1) {

            if (isUp) {
                drawable_jiage = UIUtils.getDrawable(this, R.mipmap.tab_slow);
            } else

                drawable_jiage = UIUtils.getDrawable(this, R.mipmap.tab_high);
        } else {
            drawable_jiage = UIUtils.getDrawable(this, R.mipmap.tab_mr);
        }
        drawable_jiage.setBounds(0, 0, drawable_jiage.getIntrinsicWidth(), drawable_jiage.getIntrinsicHeight());
        tabView_2.setCompoundDrawables(null, null, drawable_jiage, null);
    }

    /**
     * Builds the popup lazily on the first call, then refreshes its items for the current side and
     * toggles it below head_goods_list.
     */
    private void show() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods, null);
            RecyclerView typesView = ((RecyclerView) contentView.findViewById(R.id.rv_pop_goods));
            contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("dev_user", "------确定提交");
                    // Submitting returns to the list in prePos, which dismisses the popup and
                    // clears isExpand; the chosen kinds stay for the next show.
                    switchTab(prePos);
                }
            });
            typesView.setLayoutManager(new GridLayoutManager(this, 4));
            typeAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new TypeInGoodsHolder(GoodsListActivity.this, R.layout.holder_type_goods);
                }

                @Override
                public void onItemSelected(int position) {
                    select(position);
                }
            };
            typesView.setAdapter(typeAdapter);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This runs only once, together with building the popup, so each side starts with
            // types[0] chosen.
            selectedKinds_left.add("不限制");
            selectedKinds_right.add("不限制");
        }

        // Rebuilt before each toggle so the checked states match the side in prePos; kinds picked
        // on the left do not appear checked on the right.
        typeAdapter.setData(transfer(types));
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(findViewById(R.id.head_goods_list));
        }
    }

    /**
     * One cell of the filter grid: a kind name and whether it is in the current side's selection.
     */
    public class Kind {
        public String name;
        public boolean selected;
    }


    /**
     * Makes one Kind per entry, in order, and marks it selected when an equal string is in the
     * current side's list. For example, with the left list holding types[0] and types[2], only
     * those two come out selected.
     */
    private List<Kind> transfer(String[] kinds) {
        List<Kind> list = new ArrayList<Kind>();
        for (String k : kinds) {
            Kind kind = new Kind();
            kind.name = k;
            kind.selected = false;

            List<String> kindsOfList = prePos == 0 ? selectedKinds_left : selectedKinds_right;
            for (String kk : kindsOfList) {
                if (k.equals(kk)) {
                    kind.selected = true;
                    break;
                }
            }
            list.add(kind);
        }
        return list;
    }

    /**
     * Toggles types[position] in the current side's list: an entry that is present is removed, and
     * one that is absent is appended.
     */
    private void select(int position) {
        List<String> list;
        if (prePos == 0) {
            list = selectedKinds_left;
        } else {
            list = selectedKinds_right;
        }
        for (String kind : list) {
            if (kind.equals(types[position])) {
                // Returning right after the removal keeps the for-each loop from advancing over a
                // modified list, which would throw ConcurrentModificationException.
                list.remove(types[position]);
                return;
            }
        }
        list.add(types[position]);
    }

    /**
     * Fetches the next page for the visible side, and only while that side's hasMore flag is true.
     */
    @Override
    public void onPull() {
        if (isLeft) {
            if (hasMore_left) {
                loadLeftData();
            }
        } else if (hasMore_right) {
            loadRightData(false);
        }
    }

    /**
     * Requests pageNo_left sorted by "scoreDesc" behind a progress dialog and appends the returned
     * rows to the left adapter.
     */
    private void loadLeftData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.goodsList("scoreDesc", pageNo_left, new OpenApi.Callback<GoodsResponse>() {
            @Override
            public void onSuccess(GoodsResponse bean) {
                if (bean.getData() != null) {
                    if ("success".equals((bean.getMessage().getType()))) {
                        List<GoodsResponse.DataBean> data = bean.getData();
                        adapter_left.addData(data);
                    } else {
                        Toast.makeText(GoodsListActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GoodsListActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // More pages remain while the reported page number is below the total. Page 2 of 3
                // gives HASMORE, and page 3 of 3 gives NONE, which stops onPull.
                hasMore_left = bean.getPageNumber() < bean.getTotal() ? true : false;
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                // Advances after any successful response, even one whose message type is not
                // "success". onFail leaves it unchanged, so a later load asks for the same page.
                pageNo_left++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(GoodsListActivity.this, text);
            }
        });
    }

    /**
     * With isReset, the page restarts at 1 and the response replaces the right list instead of
     * appending to it, so rows sorted in the old order are not mixed in.
     */
    private void loadRightData(final boolean isReset) {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        if (isReset) {
            pageNo_right = 1;
        }
        // The sort key is read from isUp at request time, so isUp must be flipped before this
        // call, as switchTab does.
        MockUtils.goodsList(isUp ? "priceAsc" : "priceDesc", pageNo_right, new OpenApi.Callback<GoodsResponse>() {
            @Override
            public void onSuccess(GoodsResponse bean) {
                if (bean.getData() != null) {
                    if ("success".equals((bean.getMessage().getType()))) {
                        List<GoodsResponse.DataBean> data = bean.getData();
                        if (isReset) {
                            adapter_right.setData(data);
                        } else {
                            adapter_right.addData(data);
                        }
                    } else {
                        Toast.makeText(GoodsListActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GoodsListActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // Same paging rule as the left list; after a reset the request asked for page 1,
                // and pageNo_right becomes 2.
                hasMore_right = bean.getPageNumber() < bean.getTotal() ? true : false;
                adapter_right.finishLoad(hasMore_right ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                pageNo_right++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(GoodsListActivity.this, text);
            }
        });
    }

}
