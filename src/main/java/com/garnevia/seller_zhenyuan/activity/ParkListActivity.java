/*
 * Shows two park lists, only one visible at a time, switched by the first two tabs, while the
 * third tab opens a drop-down grid of categories whose picks are kept separately for each list.
 * Both lists use the same holder type and share this activity as their pull-to-load listener, so
 * onPull uses isLeft to decide which list to extend. The left list loads in onCreate and the right
 * list loads the first time its tab is chosen. lastPos, prePos and isExpand tie tab highlighting,
 * the arrow icon and the popup together, and every tab change goes through switchTab.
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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.ParkListBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.ParkHolder;
import com.garnevia.seller_zhenyuan.holder.TypeInParkHolder;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.ArrayList;
import java.util.List;

public class ParkListActivity extends BaseActivity implements  OnPullLoadListener{
    @InjectView(R.id.tv_park_list_tab_1)
    TextView tabView_1;

    @InjectView(R.id.tv_park_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.tv_park_list_tab_3)
    TextView tabView_3;

    @InjectView(R.id.rv_park_list_left)
    RecyclerView recyclerView_left;
    @InjectView(R.id.rv_park_list_right)
    RecyclerView recyclerView_right;

    /**
     * Built by show() on the first opening of the category tab and reused afterwards; typeAdapter
     * is created alongside it.
     */
    PopupWindow popupWindow;
    DefaultAdapter adapter_left,adapter_right,typeAdapter;
    /**
     * Tab currently highlighted, 0, 1 or 2; it is 2 exactly while the popup is open.
     */
    private int lastPos=0;
    private boolean isExpand =false;//是否已展开
    /**
     * Last list tab, 0 or 1: the popup reads and edits that list's selections, and switchTab
     * returns to it when the popup closes.
     */
    private int prePos=0;//前一个tab

    public static void toMe(Context context) {
        Intent intent = new Intent(context, ParkListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Wires the title bar's left icon to mFinishOnClickListener from the base activity and sets
     * the fixed title text.
     */
    private void setTitle() {
        View ll = findViewById(R.id.rl_title_left_icon);
        ll.setOnClickListener(mFinishOnClickListener);
        TextView textView = (TextView) findViewById(R.id.tv_title_middle_text);
        textView.setText("停车场预订");
    }

    /*下拉框元素*/
    public class Kind{
        /**
         * name is what the grid shows; selected is filled in by transfer from the active list's
         * saved picks.
         */
        public String name;
        public boolean selected;//是否选中
    }

    /**
     * Grid positions map straight onto this array: select(position) reads types[position], so the
     * order here must match the order transfer gives typeAdapter.
     */
    String[] types=new String[]{"不限制","干果","鲜果","牛羊肉","分类1","分类2","分类3","分类4","分类5"};

    //临时记录已选中的types
    List<String> selectedKinds_left=new ArrayList<String>(), selectedKinds_right=new ArrayList<String>();

    int pageNo_left=1,pageNo_right=1;
    /**
     * These gate onPull: the left flag is cleared after its first load, while the right flag is
     * never cleared, so every pull on the right list sends another request.
     */
    boolean hasMore_left=true,hasMore_right=true;
    /**
     * Make each list's initial load happen once: the left list in onCreate, the right list on the
     * first switch to tab 1.
     */
    boolean isFirstLoad_left=true,isFirstLoad_right=true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_park_list);
        setTitle();
        // Must follow setContentView so the bound views exist; the RecyclerView setup below uses
        // those fields.
        ButterKnife.inject(this);

        //left
        recyclerView_left.setLayoutManager(new LinearLayoutManager(this));

        adapter_left = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ParkHolder(ParkListActivity.this, R.layout.holder_park);
            }
        };
        // The foot holder and setOnPullLoadListener(this) let the adapter call onPull when more
        // rows are wanted; the right list is set up the same way.
        adapter_left.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_left.setOnPullLoadListener(this);

        // Any touch reaching the list while the popup is open first collapses it through
        // switchTab(2), which toggles off because lastPos is 2 whenever isExpand is true;
        // returning false still lets the list handle the touch.
        recyclerView_left.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if(isExpand)//若下拉框打开，则关闭
                    switchTab(2);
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

        //right
        recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_right = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ParkHolder(ParkListActivity.this, R.layout.holder_park);
            }
        };
        adapter_right.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter_right.setOnPullLoadListener(this);

        recyclerView_right.setAdapter(adapter_right);

        // Same collapse-on-touch behaviour as the left list.
        recyclerView_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if(isExpand)//若下拉框打开，则关闭
                    switchTab(2);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        //首次加载left
        if(isFirstLoad_left){
            loadLeftData();
            isFirstLoad_left=false;
        }
    }

    //点击tab
    @OnClick({R.id.tv_park_list_tab_1,R.id.tv_park_list_tab_2,R.id.rl_park_list_tab_3})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_park_list_tab_1:
                switchTab(0);
                break;
            case R.id.tv_park_list_tab_2:
                switchTab(1);
                break;
            case R.id.rl_park_list_tab_3:
                switchTab(2);
                break;
        }
    }

    private boolean isLeft=true;
    /**
     * Tabs 0 and 1 show their list, close the popup and set the down arrow; tab 2 toggles the
     * popup. Example from the start (lastPos 0, prePos 0): tapping tab 2 sets isExpand true,
     * lastPos 2 and the up arrow, and show() opens the popup; tapping it again sets isExpand
     * false, lastPos back to 0 and the down arrow, and show() dismisses it, so tab 0 is
     * highlighted again.
     */
    private void switchTab(int position){
        Drawable drawable;
        if(position==2) {
            if(lastPos==position){//再次点击“分类”tab的话，收起
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
                isExpand=!isExpand;
                lastPos = prePos;
            }else{//由关闭到打开
                drawable = UIUtils.getDrawable(this, R.mipmap.icon_up);
                isExpand=true;
                lastPos=position;
            }
            // show() itself toggles on the popup's isShowing state, so the popup opens or closes
            // in step with isExpand.
            show();
        }
        else {
            drawable = UIUtils.getDrawable(this, R.mipmap.icon_down);
            isExpand=false;
            prePos=position;

            // The unchosen list is made INVISIBLE, so it keeps its layout while only the chosen
            // list shows.
            recyclerView_left.setVisibility(position==0?View.VISIBLE:View.INVISIBLE);
            recyclerView_right.setVisibility(position==1?View.VISIBLE:View.INVISIBLE);
            // isLeft changes only here, so onPull extends whichever list tab was chosen last.
            isLeft=position==0;

            if(isFirstLoad_right&&position==1) {
                loadRightData();
                isFirstLoad_right=false;
            }

            if(popupWindow!=null&&popupWindow.isShowing())
                popupWindow.dismiss();

            lastPos=position;
        }

        // setCompoundDrawables draws with the bounds already set on the drawable, so the intrinsic
        // size is applied first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        tabView_3.setCompoundDrawables(null,null,drawable,null);

        // Colours follow lastPos, so while the popup is open only tab 3 is highlighted.
        tabView_1.setTextColor(lastPos==0?Color.parseColor("#660000"):Color.parseColor("#333333"));
        tabView_2.setTextColor(lastPos==1?Color.parseColor("#660000"):Color.parseColor("#333333"));
        tabView_3.setTextColor(lastPos==2?Color.parseColor("#660000"):Color.parseColor("#333333"));
    }

    /**
     * The first call inflates the popup, builds the four-column category grid and seeds both
     * selection lists with types[0] so it starts selected. Every call then rebuilds the grid items
     * from the active list's selections before showing or hiding the popup.
     */
    private void show(){
        if(popupWindow==null) {
            View view = LayoutInflater.from(ParkListActivity.this).inflate(R.layout.popup_park, null);

            //popupWindow视图
            RecyclerView typesView = (RecyclerView) view.findViewById(R.id.rv_pop);
            View viewById = view.findViewById(R.id.btn_submit);

            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("wisely","------确定提交");
                    // Confirming closes the popup by returning to the list tab it was opened from;
                    // the picks stay in the selectedKinds lists.
                    switchTab(prePos);
                }
            });

            typesView.setLayoutManager(new GridLayoutManager(this, 4));

            typeAdapter = new DefaultAdapter() {
                @Override
                public BaseHolder getHolder() {
                    return new TypeInParkHolder(ParkListActivity.this, R.layout.holder_type_park);
                }

                @Override
                public void onItemSelected(int position) {
                    select(position);
                }
            };
            typesView.setAdapter(typeAdapter);

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Seeding sits inside the null check, so it happens once for each activity instance.
            selectedKinds_left.add("不限制");
            selectedKinds_right.add("不限制");
        }
        // Re-running transfer on every toggle makes the grid reflect the selections of whichever
        // list tab was active when it opened.
        typeAdapter.setData(transfer(types));
        if(popupWindow.isShowing())
            popupWindow.dismiss();
        else
            popupWindow.showAsDropDown(findViewById(R.id.head_park_list));
    }

    /**
     * For each type name, builds a Kind that is marked selected if the name appears in the active
     * list's selections (left when prePos is 0, otherwise right). Example: with the left list
     * holding only types[0], the first Kind is selected and the other eight are not.
     */
    private List<Kind> transfer(String[] kinds){
        List<Kind> list=new ArrayList<Kind>();
        for(String k:kinds) {
            Kind kd=new Kind();
            kd.name=k;
            kd.selected=false;

            List<String> temp=(prePos == 0)?selectedKinds_left:selectedKinds_right;//当前tab的已选择的kinds

            for (String kk : temp) {
                if (k.equals(kk)) {
                    kd.selected=true;
                    break;
                }
            }
            list.add(kd);
        }
        return list;
    }

    /**
     * Toggles types[position] in the active list's selections. Example: tapping position 1 adds
     * types[1]; tapping it again finds it and removes it. Returning right after remove ends the
     * loop before the changed list is iterated again.
     */
    private void select(int position){
        List<String> list= (prePos == 0)?selectedKinds_left:selectedKinds_right;//当前tab的已选择的kinds
        for(String kind:list){
            if(kind.equals(types[position])) {//若已存在此kind，去掉
                list.remove(types[position]);
                return;
            }
        }
        list.add(types[position]);//否则把它添加进去
    }

    @Override
    public void onPull() {
        // Both adapters call this method, so the branch relies on isLeft.
        if(isLeft){
            if(hasMore_left)
                loadLeftData();
        }else{
            if(hasMore_right)
                loadRightData();
        }
    }

    private void loadLeftData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        new Thread() {
            @Override
            public void run() {

                // The one-second pause runs off the UI thread; the request and the adapter updates
                // run back on it through runOnUiThread.
                SystemClock.sleep(1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Four empty strings are passed, so every call makes the same request. On
                        // code 0 with data, the rows are appended. onFail does nothing, which leaves
                        // the list unchanged.
                        OpenApi.ParkBookList(getBaseContext(), "", "", "", "", new OpenApi.Callback<ParkListBean>() {
                            @Override
                            public void onSuccess(ParkListBean bean) {
                                if (bean.getCode() == 0) {
                                    if (bean.getDatas() != null) {

                                        adapter_left.addData(bean.getDatas());
                                        // LoadState.NONE tells the left adapter nothing more
                                        // follows, in line with hasMore_left being cleared below.
                                        adapter_left.finishLoad(DefaultAdapter.LoadState.NONE);
                                    }
                                }
                            }

                            @Override
                            public void onFail(String text) {
                            }
                        });

                        // Cleared as soon as the request is issued, whatever the callback reports,
                        // so onPull makes no further left loads.
                        hasMore_left=false;
                        // Runs once ParkBookList returns, not from onSuccess or onFail.
                        UIUtils.closeProgressDialog();
                    }
                });
            }
        }.start();
    }

    private void loadRightData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        new Thread() {
            @Override
            public void run() {

                SystemClock.sleep(1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        OpenApi.ParkBookList(getBaseContext(), "", "", "", "", new OpenApi.Callback<ParkListBean>() {
                            @Override
                            public void onSuccess(ParkListBean bean) {
                                if (bean.getCode() == 0) {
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

                        UIUtils.closeProgressDialog();
                    }
                });

            }
        }.start();
    }
}
