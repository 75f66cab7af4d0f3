/*
 * Shows two paged food lists on tabs 0 and 1, plus a category filter popup opened from tab 2.
 * onCreate wires both RecyclerViews, and only the left list loads at once; the right list loads
 * the first time its tab is chosen. switchTab is the one place that changes tab state. It works
 * from lastPos (highlighted tab), prePos (last list tab) and isExpand (popup open), and both the
 * popup and dispatchTouchEvent route back through it. Pull-to-load from either adapter ends in
 * onPull, which picks the visible list by isLeft and asks for its next page.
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
import com.garnevia.seller_zhenyuan.holder.FoodHolder;
import com.garnevia.seller_zhenyuan.holder.TypeHolder;
import com.garnevia.seller_zhenyuan.response.FoodResponse;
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
 * Acts as the pull-load listener for both adapters, so onPull must tell them apart by isLeft.
 */
public class FoodListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.tv_food_list_tab_1)
    TextView tabView_1;

    @InjectView(R.id.tv_food_list_tab_2)
    TextView tabView_2;

    @InjectView(R.id.tv_food_list_tab_3)
    TextView tabView_3;

    @InjectView(R.id.rv_food_list_left)
    RecyclerView recyclerView_left;

    @InjectView(R.id.rv_food_list_right)
    RecyclerView recyclerView_right;


    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    /**
     * Tab currently highlighted: 0 or 1 for a list tab, 2 while the filter popup is open.
     */
    private int lastPos = 0;
    /**
     * True while the filter popup is shown; while set, dispatchTouchEvent consumes every touch on
     * the activity window.
     */
    private boolean isExpand = false;
    /**
     * Last list tab chosen (0 or 1); it never becomes 2, so closing the popup can return to it and
     * the filter edits that tab's selection list.
     */
    private int prePos = 0;
    /**
     * Mirrors prePos == 0 and decides which list onPull pages.
     */
    private boolean isLeft = true;

    DefaultAdapter typeAdapter;

    /**
     * Filter names shown in the popup grid; select and transfer match entries by string equality,
     * and the first entry is pre-selected for both lists.
     */
    String[] types = {"不限制", "干果", "鲜果", "牛羊肉", "分类1", "分类2", "分类3", "分类4", "分类5"};
    List<String> selectedKinds_left = new ArrayList<>();
    List<String> selectedKinds_right = new ArrayList<>();

    /**
     * Next page to request for each list; starts at 1 and is advanced after every successful
     * response.
     */
    int pageNo_left = 1;
    int pageNo_right = 1;
    boolean  hasMore_left = true;
    boolean  hasMore_right = true;
    /**
     * Guards against loading the first page twice; the right flag is cleared in switchTab, the
     * left one in onCreate.
     */
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_right = true;

    public static void toMe(Context context){
        Intent intent = new Intent(context,FoodListActivity.class);
        context.startActivity(intent);
    }
    private void setTitle() {
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        TextView titleMiddleText = (TextView) findViewById(R.id.tv_title_middle_text);
        titleMiddleText.setText("美食预订");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_list);
        setTitle();
        // Must run after setContentView so the injected views exist before the RecyclerViews below
        // are configured.
        ButterKnife.inject(this);
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodHolder(FoodListActivity.this, R.layout.holder_food);
            }
        };
        // The foot holder is the row whose loading state finishLoad updates, driving onPull when
        // more data exists.
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);
        recyclerView_left.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
        recyclerView_left.setAdapter(adapter_left);

        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new FoodHolder(FoodListActivity.this, R.layout.holder_food);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_divider)));
        recyclerView_right.setAdapter(adapter_right);
        if(isFirstLoad_left){
            loadLeftData();
            isFirstLoad_left = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d("devlog", "-------dispathc");//点击空白区域，窗口消失
        if (isExpand) {//禁止下面内容点击：不可点击下面的tab
            // lastPos is 2 while expanded, so switchTab(2) takes the collapse branch, restores
            // prePos and dismisses the popup.
            switchTab(2);
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }


    }

    /**
     * The third tab's click is bound to its container layout, while tabView_3 is only used for its
     * arrow icon and text colour.
     */
    @OnClick({R.id.tv_food_list_tab_1, R.id.tv_food_list_tab_2, R.id.rl_food_list_tab_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_food_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_food_list_tab_2:
                switchTab(1);
                break;
            case R.id.rl_food_list_tab_3:
                switchTab(2);
                break;

        }

    }

    /**
     * Example: on tab 0, tapping tab 3 gives lastPos 0 != 2, so the icon points up, isExpand
     * becomes true, lastPos becomes 2 and the popup opens. Tapping tab 3 again then sees lastPos
     * == 2, flips isExpand back to false, restores lastPos to 0 and dismisses the popup.
     */
    private void switchTab(int position) {
        Drawable drawable;
        if (position == 2) {
            if (lastPos == position) {
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
                isExpand = !isExpand;
                // Returns the highlight to the list tab that was showing before the popup opened.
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
            prePos = position;
            // INVISIBLE rather than GONE keeps both lists laid out in their place, so each keeps
            // its loaded items and scroll state.
            recyclerView_left.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);
            recyclerView_right.setVisibility(position==1?View.VISIBLE:View.INVISIBLE);
            isLeft = position==0;
            // The right list is fetched lazily on first visit; later visits reuse the loaded data.
            if(isFirstLoad_right&&position==1){
                loadRightData();
                isFirstLoad_right = false;
            }
            // Reached by a list tab click or by the submit button (switchTab(prePos)); both close
            // an open popup.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            lastPos = position;

        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tabView_3.setCompoundDrawables(null, null, drawable, null);
        // Colours follow lastPos after it is updated above, so exactly one tab is highlighted.
        tabView_1.setTextColor(lastPos == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos == 2 ? Color.parseColor("#660000") : Color.parseColor("#333333"));


    }

    PopupWindow popupWindow;

    /**
     * Builds the popup on first use, then toggles it: shows it below the header if hidden,
     * dismisses it if shown.
     */
    private void show() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_food, null);//此view就是popupWindow

            RecyclerView types = (RecyclerView) contentView.findViewById(R.id.rv_pop);
            View submit = contentView.findViewById(R.id.btn_submit);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("devlog", "------确定提交");
                    switchTab(prePos);
                }
            });
            types.setLayoutManager(new GridLayoutManager(this, 4));
            typeAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new TypeHolder(FoodListActivity.this, R.layout.holder_type);
                }

                @Override
                public void onItemSelected(int position) {
                    select(position);

                }
            };
            types.setAdapter(typeAdapter);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Seeds both selection lists with the first filter only once, together with the single
            // popup instance.
            selectedKinds_left.add("不限制");
            selectedKinds_right.add("不限制");
        }
        // Rebuilt each time so the grid shows the selection of whichever list tab (prePos) is
        // current.
        typeAdapter.setData(transfer(types));
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(findViewById(R.id.head_food_list));
        }
    }


    /**
     * Converts the names into Kind rows, marking each one selected if the current tab's list
     * contains it; duplicates in the list still mark a row only once.
     */
    private List<Kind> transfer(String[] types) {
        List<Kind> kinds = new ArrayList<>();
        for (String k : types) {
            Kind kind = new Kind();
            kind.name = k;
            kind.selected = false;
            List<String> list = prePos==0?selectedKinds_left:selectedKinds_right;
            for (String kk : list) {
                if (k.equals(kk)) {
                    kind.selected = true;
                    break;
                }
            }
            kinds.add(kind);
        }
        return kinds;
    }

    /**
     * Row model for the filter grid: a filter name and whether the current list tab has it
     * selected.
     */
    public class Kind {
        public String name;
        public boolean selected;
    }

    /**
     * Toggles one filter for the current list tab: removes it if present, otherwise appends it.
     */
    private void select(int position) {
        List<String> list = prePos==0?selectedKinds_left:selectedKinds_right;
        for (String kind : list) {
            if (kind.equals(types[position])) {
                // Returning straight after the removal stops the loop before it iterates the
                // modified list, avoiding a ConcurrentModificationException.
                list.remove(types[position]);
                return;
            }
        }
        list.add(types[position]);
    }

    @Override
    public void onPull() {
        if(isLeft){
            if(hasMore_left){
                loadLeftData();
            }
        }else if(hasMore_right){
            loadRightData();
        }
    }

    private void loadLeftData(){
        UIUtils.showProgressDialog(this,"正在加载数据...");
        // List id 0 selects the left data set; the page number comes from pageNo_left.
        MockUtils.foodList(0,pageNo_left, new OpenApi.Callback<FoodResponse>() {
            @Override
            public void onSuccess(FoodResponse bean) {
                if(bean.getData()!=null){
                    if("success".equals(bean.getMessage().getType())){
                        List <FoodResponse.DataBean> data =   bean.getData();
                        adapter_left.addData(data);
                        pageNo_left++;
                    }else{
                        Toast.makeText(FoodListActivity.this,bean.getMessage().getContent(),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(FoodListActivity.this,"数据出错",Toast.LENGTH_SHORT).show();
                }
                // Example: pageNumber 1 and total 3 give hasMore true, so the footer keeps
                // loading; pageNumber 3 and total 3 give false and set LoadState.NONE.
                hasMore_left = bean.getPageNumber()<bean.getTotal()?true:false;
                adapter_left.finishLoad(hasMore_left ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                UIUtils.closeProgressDialog();
            }

            // pageNo_left is left unchanged, so the next pull asks for the same page again.
            @Override public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(FoodListActivity.this,text);

            }
        });
    }

    private void loadRightData(){
        UIUtils.showProgressDialog(this,"正在加载数据...");
        // Same flow as loadLeftData, with list id 1 and the right-hand counters and adapter.
        MockUtils.foodList(1,pageNo_right, new OpenApi.Callback<FoodResponse>() {
            @Override
            public void onSuccess(FoodResponse bean) {
                if(bean.getData()!=null){
                    if("success".equals(bean.getMessage().getType())){
                        List <FoodResponse.DataBean> data =   bean.getData();
                        adapter_right.addData(data);
                        pageNo_right++;
                    }else{
                        Toast.makeText(FoodListActivity.this,bean.getMessage().getContent(),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(FoodListActivity.this,"数据出错",Toast.LENGTH_SHORT).show();
                }
                hasMore_right = bean.getPageNumber()<bean.getTotal()?true:false;
                adapter_right.finishLoad(hasMore_right ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                UIUtils.closeProgressDialog();
            }

            @Override public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(FoodListActivity.this,text);

            }
        });
    }

}
