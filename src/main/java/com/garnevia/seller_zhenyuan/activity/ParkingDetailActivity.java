/*
 * Shows a detail screen: an image pager with a dot indicator at the top, and below it a tab strip
 * linked to a pager of three fragments. onCreate inflates and binds the views, then calls
 * initView, which sets the status bar and builds both pagers. The text, rating, image and coupon
 * views are bound but not filled in by this class.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tmall.ultraviewpager.IUltraIndicatorBuilder;
import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.adapter.DetailAcitity_BottomAdapter;
import com.garnevia.seller_zhenyuan.activity.adapter.DetailPagerAdapter;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.fragment.ParkingDetailFragment1;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment2;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment4;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class ParkingDetailActivity extends BaseActivity {
    private Activity activity;
    private DetailPagerAdapter adapter;
    @InjectView(R.id.viewPager1)
    UltraViewPager viewPager1;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.rank)
    TextView rank;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.ImageBack)
    ImageView ImageBack;
    @InjectView(R.id.TextTitle)
    TextView TextTitle;
    @InjectView(R.id.iv_like)
    ImageView ivLike;
    @InjectView(R.id.titleBarAll)
    LinearLayout titleBarAll;
    @InjectView(R.id.score1)
    RatingBarView score1;
    @InjectView(R.id.score2)
    RatingBarView score2;
    @InjectView(R.id.imageview)
    ImageView imageview;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.navigation)
    TextView navigation;
    @InjectView(R.id.coupon1)
    TextView coupon1;
    @InjectView(R.id.coupon2)
    TextView coupon2;
    @InjectView(R.id.coupon3)
    TextView coupon3;
    @InjectView(R.id.coupon4)
    TextView coupon4;
    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager2)
    WrapContentHeightViewPager viewPager2;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_detail);
        activity = this;
        ButterKnife.inject(this);
        // Built once, so returning to the screen keeps its pages and fragments.
        initView();
    }

    private void initView() {
        setStatusBar(false);
        setViewPager1();
        initFragments();

    }

    /**
     * Places the horizontal indicator centred at the bottom with a bottom margin of 20. The
     * adapter gets an empty image list, so the pager starts with no pages.
     */
    private void setViewPager1() {
        viewPager1.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager1.initIndicator();
        viewPager1.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        //设置在内部
        IUltraIndicatorBuilder builder = viewPager1.getIndicator();
        builder.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        builder.setMargin(0, 0, 0, 20);
        builder.build();


        List<ImageView> arrayList = new ArrayList<>();
        adapter = new DetailPagerAdapter(arrayList);
        viewPager1.setAdapter(adapter);

    }

    /**
     * Fragments and tab titles are paired by index, so the three adds in each list must stay in
     * the same order. Only the second fragment gets arguments, a single "url" string.
     */
    private void initFragments() {

        List<Fragment> fragments = new ArrayList<>();
        Fragment f1 = new ParkingDetailFragment1();
        Fragment f2 = new TicketPurFragment2();
        Fragment f3 = new TicketPurFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("url", "www.baidu.com");
        f2.setArguments(bundle);
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        List<String> tabs = new ArrayList<>();
        tabs.add("车位预定");
        tabs.add("停车场介绍");
        tabs.add("游友点评");
        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager(), fragments, tabs);
        viewPager2.setAdapter(adapter);


        // Called after setAdapter, so the tab layout takes its tabs from the adapter now set on
        // viewPager2.
        tabLayout.setupWithViewPager(viewPager2);

    }


    /**
     * Starts this screen with no extras; nothing here reads intent data.
     */
    public static void Open(Context context){
        Intent open = new Intent(context, ParkingDetailActivity.class);
        context.startActivity(open);
    }
}
