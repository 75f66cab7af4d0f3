/*
 * Builds a detail screen with three parts: a horizontal image pager with a dot indicator, four
 * tabbed fragments in a height-wrapping pager, and a two-column grid of recommendations. Views are
 * bound in onCreate, but all content is set up in onStart through initView, so it is rebuilt each
 * time the activity becomes visible again. Only the tab pager and the recommendation grid receive
 * content. The image pager starts with an empty list.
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

public class TourCarListDetailActiviyt extends BaseActivity {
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
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;
    private DetailPagerAdapter adapter;
    /**
     * Holds this activity as the Context for the grid layout manager and the recommendation
     * adapter.
     */
    private Activity activity;

    /**
     * Starts the screen with no extras, so nothing here depends on data supplied by the caller.
     */
    public static void Open(Context context) {
        Intent go2 = new Intent(context, TourCarListDetailActiviyt.class);
        context.startActivity(go2);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_pur_detail);
        ButterKnife.inject(this);
        activity = this;
    }

    @Override
    protected void onStart() {
        // Runs on every start, so fresh adapters are created and set each time in place of the
        // previous ones.
        super.onStart();
        initView();
    }

    private void initView() {
        setStatusBar(false);
        setViewPager1();
        initFragments();
        initRecommend();

    }

    private void setViewPager1() {
        // The indicator is created by initIndicator before it is configured. build() then applies
        // the orientation, colours, gravity and 20-unit bottom margin set before it.
        viewPager1.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager1.initIndicator();
        viewPager1.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        IUltraIndicatorBuilder builder2 = viewPager1.getIndicator();
        builder2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        builder2.setMargin(0, 0, 0, 20);
        builder2.build();
        // The image list is empty, so the pager has no pages.
        List<ImageView> data = new ArrayList<>();
        adapter = new DetailPagerAdapter(data);
        viewPager1.setAdapter(adapter);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Tabs and fragments are matched by index, so the four titles below must stay in the same
        // order as these four fragments.
        TicketPurFragment1 fragment1 = new TicketPurFragment1();
        TicketPurFragment2 fragment2=new TicketPurFragment2();
        // The second and third tabs are both TicketPurFragment2 and share one Bundle with the same
        // "url" argument, so they differ only in their tab title.
        TicketPurFragment2 fragment3=new TicketPurFragment2();
        TicketPurFragment4 fragment4 = new TicketPurFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("url", "www.baidu.com");

        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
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
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager2);
    }

    private void initRecommend() {
        // Two columns, so the four sample entries fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recommend.setLayoutManager(gridLayoutManager);
        DetailActivity_RecommendAdapter adapter = new DetailActivity_RecommendAdapter(activity);
        recommend.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("测试");
        list.add("测试2");
        list.add("测试");
        list.add("测试2");
        // Data is set after the adapter is attached. The list holds two placeholder labels, each
        // repeated twice.
        adapter.setData(list);
    }
}
