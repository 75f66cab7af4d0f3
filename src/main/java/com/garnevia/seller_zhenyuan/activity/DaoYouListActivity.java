/*
 * Shows two paged lists of guide items, one per tab, plus a third tab that drops a popup grid of
 * kind filters below the header. Tab clicks and touches on either list all go through switchTab.
 * switchTab tracks the active list in prePos, the highlighted tab in lastPos and the popup state
 * in isExpand. Each list has its own adapter, page counter, has-more flag and first-load flag, and
 * onPull sends load-more requests to the list that isLeft names. Filter picks are stored per list
 * in selectedKinds_left or selectedKinds_right and rebuilt into the grid each time the popup is
 * toggled.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.garnevia.seller_zhenyuan.activity.bean.GuideListBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.GuideHolder;
import com.garnevia.seller_zhenyuan.holder.TypeInDaoyouHolder;
import com.garnevia.seller_zhenyuan.response.GuideResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.ArrayList;
import java.util.List;

public class DaoYouListActivity extends BaseActivity implements OnPullLoadListener {
    /**
     * Tab whose text is highlighted: 0 or 1 for a list, 2 while the popup is opened from the third
     * tab. It starts at 0 to match the left list shown first.
     */
    private int lastPos = 0;

    @InjectView(R.id.tv_daoyou_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_daoyou_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.tv_daoyou_list_tab_3)
    TextView tabView_3;

    @InjectView(R.id.rv_daoyou_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_daoyou_list_right)
    RecyclerView recyclerView_right;

    /**
     * True while the popup counts as open; both list touch listeners read it to close the popup on
     * the first touch.
     */
    private boolean isExpand = false;
    /**
     * Last list tab chosen (0 left, 1 right). It is copied back into lastPos when the popup closes
     * and decides which selected-kinds list the popup reads and edits.
     */
    private int prePos = 0;
    /**
     * Mirrors prePos == 0 and decides which list onPull loads more into.
     */
    private boolean isLeft = true;
    PopupWindow popupWindow;
    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    DefaultAdapter typeAdapter;

    /**
     * Labels for the popup grid; select indexes into this array with the adapter position, so the
     * grid order must match it.
     */
    String[] types = {"不限制", "干果", "鲜果", "牛羊肉", "分类1", "分类2", "分类3", "分类4", "分类5"};
    /**
     * Selected labels per list; each gets the first types entry the first time the popup is built.
     */
    List<String> selectedKinds_left = new ArrayList<>();
    List<String> selectedKinds_right = new ArrayList<>();

    /**
     * Next page to request for each list; pageNo_left goes up after every successful response.
     */
    int pageNo_left = 1;
    int pageNo_right = 1;

    /**
     * Set from each response; while a flag is false, onPull requests nothing for that list.
     */
    boolean hasMore_left = true;
    boolean hasMore_right = true;
    /**
     * Make each list's first page load only once: the left one in onCreate, the right one on the
     * first switch to position 1.
     */
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_right = true;

    /**
     * Starts this activity from any context, with no extras.
     */
    public static void toMe(Context context) {
        Intent intent = new Intent(context, DaoYouListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daoyou_yuding);
        setTitle("导游预订");
        // Must run before the lists are configured, since it fills recyclerView_left,
        // recyclerView_right and the tab views.
        ButterKnife.inject(this);
        // 左list
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new GuideHolder(DaoYouListActivity.this, R.layout.holder_guide);
            }
        };
        // The foot holder gives the adapter a footer row. Both adapters report load-more to this
        // activity's onPull.
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        // Any touch on the list while the popup is open calls switchTab(2). With lastPos already
        // 2, that flips isExpand off, restores lastPos from prePos and dismisses the popup.
        // Returning false leaves the touch to the list, and later events in the same gesture pass
        // straight through because isExpand is now false.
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

        // 右list
        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new GuideHolder(DaoYouListActivity.this, R.layout.holder_guide);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.setAdapter(adapter_right);
        // Same close-on-touch handling as the left list.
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
        // Only the left list loads up front; the right one waits until its tab is first chosen.
        if (isFirstLoad_left) {
            loadLeftData();
            isFirstLoad_left = false;
        }
    }


    /**
     * The third tab is wired through its layout rl_daoyou_list_tab_3, not through the
     * tv_daoyou_list_tab_3 text view.
     */
    @OnClick({R.id.tv_daoyou_list_tab_1, R.id.tv_daoyou_list_tab_2, R.id.rl_daoyou_list_tab_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_daoyou_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_daoyou_list_tab_2:
                switchTab(1);
                break;
            case R.id.rl_daoyou_list_tab_3:
                switchTab(2);
                break;
        }
    }

    /**
     * Trace from the start state (lastPos 0, prePos 0): switchTab(2) sets the up icon, sets
     * isExpand true and lastPos 2, and show() opens the popup. A second switchTab(2) finds lastPos
     * == 2, sets the down icon, clears isExpand, sets lastPos back to 0, and show() dismisses the
     * popup. switchTab(1) then shows the right list, loads its first page once, closes any popup
     * and highlights position 1.
     */
    private void switchTab(int position) {

        Drawable drawable;
        // 点击了第3个Tab
        if (position == 2) {
            // 如果第三个tab一直点击，则弹窗显示隐藏
            if (lastPos == position) {
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
                isExpand = !isExpand;
                // Closing hands the highlight back to the list tab that was active before the
                // popup opened.
                lastPos = prePos;
            } else {
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_up);
                isExpand = true;
                lastPos = position;
            }
            show();
        } else {
            drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
            isExpand = false;
            // prePos changes only here, so the popup tab is never remembered as the active list.
            prePos = position;
            // Exactly one list is visible; the hidden one keeps its loaded rows.
            recyclerView_left.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            recyclerView_right.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            isLeft = position == 0;
            if (isFirstLoad_right && position == 1) {
                loadRightData();
                isFirstLoad_right = false;
            }
            // The null check is needed because the popup is created only on the first
            // switchTab(2).
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lastPos = position;
        }
        // setCompoundDrawables uses the drawable's bounds, so the intrinsic size is set before the
        // icon is placed at the right of the third tab.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tabView_3.setCompoundDrawables(null, null, drawable, null);

        // Colors follow lastPos: while the popup is open only the third tab is highlighted, and
        // after it closes the remembered list tab is.
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos == 2 ? Color.parseColor("#660000") : Color.parseColor("#333333"));

    }

    /**
     * Builds the popup once. Every call then refreshes the grid from the active list's selections
     * and toggles the popup, showing it under head_daoyou_list if hidden or dismissing it if
     * shown.
     */
    private void show() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popup_daoyou, null);
            RecyclerView typesView = (RecyclerView) view.findViewById(R.id.rv_pop);
            view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("wisely", "------确定提交");
                    // Submitting closes the popup through the normal list-tab path, reselecting
                    // the list in prePos.
                    switchTab(prePos);
                }
            });
            // Kinds are laid out four per row.
            typesView.setLayoutManager(new GridLayoutManager(this, 4));
            typeAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new TypeInDaoyouHolder(DaoYouListActivity.this, R.layout.holder_type_daoyou);
                }

                @Override
                public void onItemSelected(int pos) {
                    select(pos);
                }
            };
            typesView.setAdapter(typeAdapter);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Seeding sits inside the creation branch, so each list gets the first types entry
            // exactly once.
            selectedKinds_left.add("不限制");
            selectedKinds_right.add("不限制");
        }
        // Runs on both open and close, so the grid reflects whichever list prePos names.
        typeAdapter.setData(transfer(types));
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(findViewById(R.id.head_daoyou_list));
        }
    }

    // 转换
    private List<Kind> transfer(String[] str) {
        // Marks each label selected if it appears, by string equality, in the active list's
        // selections. For example, with selectedKinds_left holding only types[0] and prePos 0, the
        // result has nine Kinds with only index 0 selected.
        List<Kind> list = new ArrayList<>();
        for (String s : str) {
            Kind kind = new Kind();
            kind.name = s;
            kind.selected = false;

            List<String> kinds = (prePos == 0) ? selectedKinds_left : selectedKinds_right;
            for (String selectedKind : kinds) {
                if (s.equals(selectedKind)) {
                    kind.selected = true;
                    break;
                }
            }
            list.add(kind);
        }
        return list;
    }

    /**
     * Toggles one label in the active list: a label already present is removed and the method
     * returns at once, otherwise it is appended. For example, select(2) on [types[0]] gives
     * [types[0], types[2]], and a second select(2) gives [types[0]] again. Returning right after
     * remove ends the loop over the list that was just changed.
     */
    private void select(int keepPos) {
        List<String> lists = (prePos == 0) ? selectedKinds_left : selectedKinds_right;
        for (String str : lists) {
            if (str.equals(types[keepPos])) {
                // 说明已经存在，执行remove
                lists.remove(types[keepPos]);
                return;
            }
        }
        lists.add(types[keepPos]);
    }

    @Override
    public void onPull() {
        // Called by either adapter for more rows; isLeft picks the list, and nothing is requested
        // once that list's hasMore flag is false.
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

    private void loadLeftData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        // Requests page pageNo_left from MockUtils.guideList behind a progress dialog, which both
        // callbacks close.
        MockUtils.guideList(pageNo_left, new OpenApi.Callback<GuideResponse>() {
            @Override
            public void onSuccess(GuideResponse bean) {
                // Rows are appended only when data is present and the message type is "success".
                // Otherwise the message content, or a generic text when data is null, is shown as
                // a toast.
                if (bean.getData() != null) {
                    if ("success".equals(bean.getMessage().getType())) {
                        List<GuideResponse.DataBean> list = bean.getData();
                        adapter_left.addData(list);
                    } else {
                        Toast.makeText(DaoYouListActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DaoYouListActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // Paging is updated on every successful response, even one with no rows. For
                // example, pageNumber 1 with total 3 keeps hasMore_left true and the footer in
                // HASMORE, while pageNumber 3 with total 3 sets NONE.
                hasMore_left = bean.getPageNumber() < bean.getTotal();
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                // Advanced after each response, so the next onPull asks for the following page.
                pageNo_left++;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the page counter and hasMore flag stay unchanged, so the next pull
                // asks for the same page again.
                UIUtils.closeProgressDialog();
                UIUtils.showToast(DaoYouListActivity.this, text);
            }
        });
    }

    /**
     * Waits one second on a background thread, then returns to the UI thread to call
     * OpenApi.GuidesBookList with four empty strings. Rows are appended only when code is 0 and
     * data exists, and the footer is then set to NONE, with hasMore_right cleared.
     */
    private void loadRightData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        new Thread() {
            @Override
            public void run() {
                SystemClock.sleep(1000);
                // The request, adapter and dialog are all handled on the UI thread after the
                // sleep.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OpenApi.GuidesBookList(getBaseContext(), "", "", "", "", new OpenApi.Callback<GuideListBean>() {
                            @Override
                            public void onSuccess(GuideListBean bean) {
                                if (bean.getCode() == 0 && bean.getDatas() != null) {

                                    adapter_right.addData(bean.getDatas());
                                    // The list has no pages: one load brings it all.
                                    adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                                    hasMore_right = false;
                                }
                            }

                            @Override
                            public void onFail(String text) {

                            }
                        });
                        // The dialog is closed right after the request is issued, not inside its
                        // callbacks.
                        UIUtils.closeProgressDialog();
                    }
                });
            }
        }.start();
    }


    /**
     * Item model for the popup grid: a label from types and whether the active list has it
     * selected, built fresh by transfer on each show().
     */
    public class Kind {
        public String name;
        public boolean selected;
    }

}
