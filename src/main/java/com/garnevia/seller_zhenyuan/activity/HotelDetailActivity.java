/*
 * Shows a hotel detail screen made of a horizontally paged banner, a three-tab fragment pager, and
 * a two-column recommendation grid. Many more views are bound here than in the guide screen,
 * including ratings, facility, address, navigation, coupon and business-hours fields, but the
 * setup below configures only the banner, the tabs and the grid. onCreate inflates the layout and
 * injects the views. onStart runs initView, which sets the status bar and then wires the three
 * parts in order. Open starts the screen with an intent that carries no extras.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.garnevia.seller_zhenyuan.activity.adapter.DetailActivity_RecommendAdapter;
import com.garnevia.seller_zhenyuan.activity.adapter.DetailPagerAdapter;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.fragment.HolteDetailFragment1;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment2;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment4;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailActivity extends BaseActivity {

    /**
     * ButterKnife.inject assigns these package-visible fields directly from the view with each id.
     * Every one of them is null before onCreate finishes injecting.
     */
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
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.facility)
    TextView facility;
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
    @InjectView(R.id.businessHours)
    TextView businessHours;
    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager2)
    WrapContentHeightViewPager viewPager2;
    @InjectView(R.id.recommend)
    RecyclerView recommend;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Banner adapter, rebuilt on every call to setViewPager1.
     */
    private DetailPagerAdapter adapter;
    /**
     * Points at this activity and supplies the Context for the grid's layout manager and adapter.
     */
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        // Assigning this before injecting is harmless, since neither step depends on the other.
        // The injection itself has to follow setContentView.
        activity = this;
        ButterKnife.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because setup happens in onStart, every restart from the stopped state re-creates the
        // banner adapter, the tab fragments and the grid adapter.
        initView();

    }

    private void initView() {

        setStatusBar(false);
        setViewPager1();
        initFragments();
        initRecommend();
    }

    /**
     * The indicator is created with initIndicator before it is fetched and configured. The final
     * build call applies the horizontal orientation, colors, bottom-center gravity and bottom
     * margin of 20.
     */
    private void setViewPager1() {
        viewPager1.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager1.initIndicator();
        viewPager1.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        IUltraIndicatorBuilder indicatorBuilder = viewPager1.getIndicator();
        indicatorBuilder.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        indicatorBuilder.setMargin(0, 0, 0, 20);
        indicatorBuilder.build();
        // The banner adapter starts with a new, empty image-view list.
        List<ImageView> views = new ArrayList<>();
        adapter = new DetailPagerAdapter(views);
        viewPager1.setAdapter(adapter);
    }

    /**
     * Pairs three fragments with three titles by position: the HolteDetailFragment1 page first,
     * then the TicketPurFragment2 page, then the TicketPurFragment4 page held in the variable
     * named fragment2. Any new tab needs an entry in both lists at the same index.
     */
    private void initFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        HolteDetailFragment1 hotelDetailFragment1 = new HolteDetailFragment1();
        TicketPurFragment2 fragment1 = new TicketPurFragment2();
        TicketPurFragment4 fragment2 = new TicketPurFragment4();
        // Only the TicketPurFragment2 page receives this Bundle with its "url" string. The other
        // two pages are created without arguments.
        Bundle bundle1 = new Bundle();
        bundle1.putString("url","www.baidu.com");
        fragment1.setArguments(bundle1);
        mFragments.add(hotelDetailFragment1);
        mFragments.add(fragment1);
        mFragments.add(fragment2);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("酒店预定");
        mTitles.add("酒店介绍");
        mTitles.add("游友点评");
        // The adapter is attached to viewPager2 before setupWithViewPager, which takes its tabs
        // from that adapter.
        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager2.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager2);
    }


    /**
     * A span count of 2 gives two columns, so the four placeholder strings fill two rows.
     */
    private void initRecommend() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recommend.setLayoutManager(layoutManager);
        DetailActivity_RecommendAdapter adapter = new DetailActivity_RecommendAdapter(activity);
        recommend.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("测试");
        list.add("测试2");
        list.add("测试");
        list.add("测试2");
        adapter.setData(list);
    }

    /**
     * Launches the hotel screen with a plain intent. A non-Activity context would also need a
     * new-task flag, which this intent does not set.
     */
    public static void Open(Context context){
        Intent intent = new Intent(context, HotelDetailActivity.class);
        context.startActivity(intent);
    }
}
