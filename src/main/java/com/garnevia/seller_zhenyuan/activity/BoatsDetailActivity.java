/*
 * Lays out a detail screen with an image pager, a four-tab fragment pager and a two-column
 * recommendation grid. onCreate only inflates and binds the views. initView runs from onStart and
 * calls the three setup methods in turn, and each method builds its own adapter with fixed
 * content. No extras are read, so the screen shows the same data however it is opened.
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
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment1;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment2;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment4;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class BoatsDetailActivity extends BaseActivity {
    private Activity activity;
    @InjectView(R.id.viewPager1)
    UltraViewPager viewPager1;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.rank)
    TextView rank;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.score1)
    RatingBarView score1;
    @InjectView(R.id.score2)
    RatingBarView score2;
    @InjectView(R.id.phone)
    TextView phone;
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
    @InjectView(R.id.ImageBack)
    ImageView ImageBack;
    @InjectView(R.id.TextTitle)
    TextView TextTitle;
    @InjectView(R.id.iv_like)
    ImageView ivLike;
    @InjectView(R.id.titleBarAll)
    LinearLayout titleBarAll;
    @InjectView(R.id.recommend)
    RecyclerView recommend;
    @InjectView(R.id.imageview)
    ImageView imageview;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Adapter of the top image pager, kept as a field while the other adapters stay local to their
     * setup methods.
     */
    private DetailPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_pur_detail);
        ButterKnife.inject(this);
        activity = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen builds new adapters and fragment
        // instances and replaces the previous ones.
        initView();
    }

    private void initView() {
        setStatusBar(false);
        setViewPager1();
        initFragments();
        initRecommend();
    }

    private void setViewPager1() {
        viewPager1.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // initIndicator must come before getIndicator. build() is called last, after the colours,
        // the bottom-centre gravity and a bottom margin of 20 are set.
        viewPager1.initIndicator();
        viewPager1.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        IUltraIndicatorBuilder builder2 = viewPager1.getIndicator();
        builder2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        builder2.setMargin(0, 0, 0, 20);
        builder2.build();
        // The image list starts empty and nothing adds to it here, so the top pager has no pages.
        List<ImageView> list = new ArrayList<>();
        adapter = new DetailPagerAdapter(list);
        viewPager1.setAdapter(adapter);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        TicketPurFragment1 fragment1 = new TicketPurFragment1();
        TicketPurFragment2 fragment2 = new TicketPurFragment2();
        TicketPurFragment2 fragment3 = new TicketPurFragment2();
        TicketPurFragment4 fragment4 = new TicketPurFragment4();
        // One Bundle object is handed to both TicketPurFragment2 instances, so they share the same
        // "url" argument.
        Bundle bundle = new Bundle();
        bundle.putString("url", "www.baidu.com");
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
        // Fragment order must match the order of the tab titles below: index 0 pairs with the
        // first title and index 3 with the last.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        List<String> tabs = new ArrayList<>();
        tabs.add("票务预订");
        tabs.add("预订须知");
        tabs.add("景点介绍");
        tabs.add("游友点评");
        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager(), fragments, tabs);
        viewPager2.setAdapter(adapter);
        // setupWithViewPager creates one tab per page of viewPager2 and keeps tab selection and
        // page swipes in step.
        tabLayout.setupWithViewPager(viewPager2);
    }

    private void initRecommend() {
        // Two columns, so the four entries below fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recommend.setLayoutManager(gridLayoutManager);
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
     * Starts the screen with no extras. Everything it shows is set up inside the class.
     */
    public static void Open(Context context) {
        Intent go2 = new Intent(context, BoatsDetailActivity.class);
        context.startActivity(go2);
    }
}
