/*
 * Shows two paged hotel lists on one screen, switched by two tabs, plus a third tab that drops
 * down a grid of category choices. Both lists use the same holder and divider. Only the left list
 * loads in onCreate; the right one loads when it is first selected, and later pages arrive through
 * onPull from each adapter's footer. switchTab is the single place that changes tab state: it
 * reads and writes lastPos, prePos, isExpand and isLeft, toggles the popup through show, and
 * recolours the tab labels. Category choices are kept per list in two string lists, picked by
 * prePos and rebuilt into Kind rows each time the popup opens.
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
import com.garnevia.seller_zhenyuan.holder.HotelHolder;
import com.garnevia.seller_zhenyuan.holder.TypeInHoltelHolder;
import com.garnevia.seller_zhenyuan.response.HotelResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;
import com.garnevia.seller_zhenyuan.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class HotelListActivity extends BaseActivity implements OnPullLoadListener {
    @InjectView(R.id.tv_hotel_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_hotel_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.tv_hotel_list_tab_3)
    TextView tabView_3;

    DefaultAdapter adapter_left;
    DefaultAdapter adapter_right;
    DefaultAdapter typeAdapter;
    @InjectView(R.id.rv_hotel_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_hotel_list_right)
    RecyclerView recyclerView_right;
    //0/1 - list tabs, 2 - filter popup
    private int lastPos = 0;

    /**
     * Created on the first show call and reused after that; it is null until the filter tab is
     * first opened, which is why switchTab checks it before dismissing.
     */
    PopupWindow popupWindow;
    /**
     * True while the filter popup counts as open; the list touch listeners use it to close the
     * popup on the next touch.
     */
    private boolean isExpand = false;
    /**
     * Last list tab chosen, 0 or 1. switchTab(2) falls back to it when the popup closes, and
     * transfer and select use it to pick which selection list to read or change.
     */
    private int prePos = 0;
    /**
     * Drives onPull, so a footer pull loads the next page of whichever list is visible.
     */
    private boolean isLeft = true;

    /**
     * The popup grid shows these entries in this order, and select indexes this array with the
     * adapter position, so the grid and the array must keep the same length and order.
     */
    String[] types = {"不限制","干果","鲜果","牛羊肉","分类1","分类2","分类3","分类4","分类5",};
    /**
     * Names of checked categories for each list; each list gets the first entry of types when the
     * popup is first built, and select adds or removes one name per tap.
     */
    List<String> selectedKinds_left = new ArrayList<>();
    List<String> selectedKinds_right = new ArrayList<>();

    /**
     * Next page to request. It starts at 1 and goes up by one after every successful load, while a
     * failed load leaves it unchanged so the next pull asks for the same page again.
     */
    int pageNo_left = 1;
    int pageNo_right = 1;
    /**
     * Set from each response; once false, onPull ignores pulls for that list.
     */
    boolean hasMore_left = true;
    boolean hasMore_right = true;

    /**
     * Guard the first load of each list so it runs once; the right list waits until tab 1 is first
     * chosen.
     */
    boolean isFirstLoad_left = true;
    boolean isFirstLoad_right = true;

    /**
     * Read once in onCreate and, in this class, used only for the debug log.
     */
    Double longitude;
    Double latitude;

    public static void toMe(Context context){
        Intent intent = new Intent(context,HotelListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        setTitle("酒店预订");
        ButterKnife.inject(this);
        longitude = BaiduLocationUtil.getInstance().getLon();
        latitude = BaiduLocationUtil.getInstance().getLat();
        Log.d("devlog","-----lon:"+longitude+"----lat:"+latitude);

        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelHolder(HotelListActivity.this,R.layout.holder_hotel);
            }
        };
        // Registering this activity as the pull listener is what routes footer load requests to
        // onPull.
        adapter_left.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);

        // While the popup is open, the first touch on the list closes it: switchTab(2) finds
        // lastPos already 2 and toggles back. Returning false lets the same touch still reach the
        // list, so it also scrolls or taps.
        recyclerView_left.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (isExpand){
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

        recyclerView_left.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,30,getResources().getColor(R.color.color_divider)));

        recyclerView_left.setAdapter(adapter_left);



        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new HotelHolder(HotelListActivity.this,R.layout.holder_hotel);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this,R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);
        recyclerView_right.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,30,getResources().getColor(R.color.color_divider)));
        recyclerView_right.setAdapter(adapter_right);
        // Same close-on-touch rule as the left list, so the popup closes whichever list is
        // visible.
        recyclerView_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (isExpand){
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

        // Only the left list is fetched at start; the right list loads later in switchTab.
        if (isFirstLoad_left){
            loadLeftData();
            isFirstLoad_left = false;
        }
    }

    /**
     * The third tab listens on its container rl_hotel_list_tab_3, not on tabView_3, so a tap
     * anywhere on that row opens the filter.
     */
    @OnClick({R.id.tv_hotel_list_tab_1,R.id.tv_hotel_list_tab_2,R.id.rl_hotel_list_tab_3})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_hotel_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_hotel_list_tab_2:
                switchTab(1);
                break;
            case R.id.rl_hotel_list_tab_3:
                switchTab(2);
                break;
        }
    }

    /**
     * Trace: on tab 0, tapping the filter finds lastPos 0, not 2, so the up arrow shows, isExpand
     * becomes true, lastPos becomes 2 and show opens the popup. Tapping again finds lastPos 2,
     * flips isExpand to false, restores lastPos to prePos 0, and show dismisses the popup.
     */
    private void switchTab(int position){
        Drawable drawable;
        if (position==2){
            if (lastPos == position){
                drawable = UIUtils.getDrawable(this,R.mipmap.icon_down);
                isExpand = !isExpand;
                lastPos = prePos;
            }else{
                drawable = UIUtils.getDrawable(this,R.mipmap.icon_up);
                isExpand = true;
                lastPos = position;
            }
            // show decides whether to open or close from the popup's own isShowing, not from
            // isExpand.
            show();

        }else{
            drawable = UIUtils.getDrawable(this,R.mipmap.icon_down);
            isExpand = false;
            prePos = position;
            // Only visibility changes here; both lists keep their adapters and loaded rows while
            // hidden.
            recyclerView_left.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);
            recyclerView_right.setVisibility(position==1?View.VISIBLE:View.INVISIBLE);
            isLeft = position==0;
            if (isFirstLoad_right&&(position==1)){
                loadRightData();
                isFirstLoad_right = false;
            }
            // Choosing a list tab always closes an open popup; the null check covers the case
            // where the popup was never built.
            if (popupWindow!=null){
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
            lastPos = position;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without setting them here
        // the arrow would not appear.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        tabView_3.setCompoundDrawables(null,null,drawable,null);
        // Colours follow lastPos after the branches, so while the popup is open only the filter
        // label is highlighted, and after it closes the label of prePos is.
        tabView_1.setTextColor(lastPos==0? Color.parseColor("#660000"):Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos==1? Color.parseColor("#660000"):Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos==2? Color.parseColor("#660000"):Color.parseColor("#333333"));
    }

    /**
     * Builds the popup on the first call. On every call it reloads the grid from transfer so the
     * checks match the current list, then opens the popup below head_hotel_list or closes it.
     */
    private void show(){
        if (popupWindow==null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_hotel, null);
            RecyclerView typesView = (RecyclerView) contentView.findViewById(R.id.rv_pop_hotel);
            contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("devlog","------确定提交");
                    // Confirm closes the popup by re-selecting the current list tab; once the
                    // right list's first load has run, it is not fetched again here.
                    switchTab(prePos);
                }
            });
            typesView.setLayoutManager(new GridLayoutManager(this, 4));

            typeAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new TypeInHoltelHolder(HotelListActivity.this, R.layout.holder_type_hotel);
                }

                // Each tap in the grid flips one category in the current list's selection; this
                // activity rebuilds the rows from that selection only in show.
                @Override
                public void onItemSelected(int position) {
                    select(position);
                }
            };

            typesView.setAdapter(typeAdapter);


            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Both lists start with the first category checked; this runs once because it sits
            // inside the null check.
            selectedKinds_left.add("不限制");
            selectedKinds_right.add("不限制");
        }

        typeAdapter.setData(transfer(types));

        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }else {
            popupWindow.showAsDropDown(findViewById(R.id.head_hotel_list));
        }
    }

    /**
     * Makes one Kind per entry of kinds, marked selected when its name appears in the current
     * list's selection. Example: with selectedKinds_left holding only the first entry and prePos
     * 0, the first Kind is selected and the other eight are not. Duplicate names in the selection
     * change nothing, because the inner loop stops at the first match.
     */
    private List<Kind> transfer(String[] kinds){
        List<Kind> list = new ArrayList<>();

        for (String k:kinds){
            Kind kind = new Kind();
            kind.name = k;
            kind.selected = false;
            for (String kk:(prePos==0?selectedKinds_left:selectedKinds_right)){
                if (k.equals(kk)){
                    kind.selected = true;
                    break;
                }
            }
            list.add(kind);
        }

        return list;
    }

    /**
     * Toggles types[position] in the current list's selection. If the name is present it is
     * removed and the method returns at once, ending the loop before the list is used again;
     * otherwise the name is appended. Nothing here makes the first entry exclusive of the others.
     */
    private void select(int position){
        List<String> list;
        if (prePos==0){
            list = selectedKinds_left;
        }else {
            list = selectedKinds_right;
        }

        for (String kind:list){
            if (kind.equals(types[position])){
                list.remove(types[position]);
                return;
            }
        }

        list.add(types[position]);
    }

    /**
     * Loads the next page only for the visible list, and only while its hasMore flag is true.
     */
    @Override
    public void onPull() {
        if (isLeft){
            if (hasMore_left){
                loadLeftData();
            }
        }else {
            if (hasMore_right){
                loadRightData();
            }
        }
    }


    /**
     * Requests page pageNo_left behind a progress dialog that both callbacks close.
     */
    private void loadLeftData() {
        UIUtils.showProgressDialog(this,"正在加载数据...");
            MockUtils.hotelList(0,pageNo_left,new OpenApi.Callback<HotelResponse>() {
                @Override
                public void onSuccess(HotelResponse bean) {
                    // Rows are appended only when data is present and the message type is success;
                    // otherwise a toast is shown. The page advances only with rows; hasMore below is
                    // updated in all three cases.
                    if (bean.getData()!=null) {
                        if ("success".equals(bean.getMessage().getType())) {
                            List<HotelResponse.DataBean> data = bean.getData();
                            adapter_left.addData(data);
                            pageNo_left++;
                        } else {
                            Toast.makeText(HotelListActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(HotelListActivity.this,"数据出错",Toast.LENGTH_SHORT).show();
                    }
                    // Example: pageNumber 2 with total 3 keeps hasMore_left true and the footer in
                    // HASMORE; pageNumber 3 with total 3 sets NONE, and later pulls are ignored.
                    hasMore_left = bean.getPageNumber()<bean.getTotal();
                    if (hasMore_left){
                        adapter_left.finishLoad(DefaultAdapter.LoadState.HASMORE);
                    }else {
                        adapter_left.finishLoad(DefaultAdapter.LoadState.NONE);
                    }
                    UIUtils.closeProgressDialog();
                }

                @Override
                public void onFail(String text) {
                    UIUtils.closeProgressDialog();
                    UIUtils.showToast(HotelListActivity.this,text);
                }
            });
    }

    /**
     * Mirrors loadLeftData for the right list, with its own page number, flag and adapter.
     */
    private void loadRightData() {
        UIUtils.showProgressDialog(this,"正在加载数据...");
            MockUtils.hotelList(1,pageNo_right,new OpenApi.Callback<HotelResponse>() {
                @Override
                public void onSuccess(HotelResponse bean) {
                    if (bean.getData()!=null) {
                        if ("success".equals(bean.getMessage().getType())) {
                            List<HotelResponse.DataBean> data = bean.getData();
                            adapter_right.addData(data);
                            pageNo_right++;
                        } else {
                            Toast.makeText(HotelListActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(HotelListActivity.this,"数据出错",Toast.LENGTH_SHORT).show();
                    }
                    hasMore_right = bean.getPageNumber()<bean.getTotal();
                    if (hasMore_right){
                        adapter_right.finishLoad(DefaultAdapter.LoadState.HASMORE);
                    }else {
                        adapter_right.finishLoad(DefaultAdapter.LoadState.NONE);
                    }
                    UIUtils.closeProgressDialog();
                }

                @Override
                public void onFail(String text) {
                    UIUtils.closeProgressDialog();
                    UIUtils.showToast(HotelListActivity.this,text);
                }
            });
    }


    /**
     * One row of the filter grid: a name from types and whether the current list has it checked.
     * transfer creates these fresh on every show.
     */
    public class Kind{
        public String name;
        public boolean selected;
    }
}
