/*
 * Shows a product detail screen: an image carousel at the top with an indicator pinned
 * bottom-centre, and below it a tab strip bound to a two-page fragment pager. onCreate inflates
 * the layout and binds the annotated view fields. Only after that does onStart build the carousel
 * and the tab pages, so every view field is set before initView reads it. Open is the entry point
 * other screens use to launch it.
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
import android.view.View;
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
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment2;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment4;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class SpecialtyGoodsDetailActivity extends BaseActivity implements View.OnClickListener {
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
    private Activity activity;
    /**
     * Set by setViewPager1 for the top carousel; the tab pager's adapter is a separate local
     * variable in initFragments.
     */
    private DetailPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spe_goods_detail);
        activity = this;
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; every field above is filled here, and a missing id fails at this call.
        ButterKnife.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so the carousel and the tab
        // fragments are rebuilt on every return to this screen, not only once.
        initView();
    }

    private void initView() {
        setStatusBar(false);
        setViewPager1();
        initFragments();
        initListener();
    }

    public void initListener() {
    }

    /**
     * 详情页图片轮播
     */
    private void setViewPager1() {
        viewPager1.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The indicator is created first so that getIndicator below has one to configure.
        viewPager1.initIndicator();
        viewPager1.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        IUltraIndicatorBuilder builder = viewPager1.getIndicator();
        builder.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        //indicator distance to bottom
        builder.setMargin(0, 0, 0, 20);
        // build applies the orientation, colours, gravity and bottom margin chained above to the
        // indicator.
        builder.build();
        // The carousel adapter is built over an empty list of image views.
        List<ImageView> lists = new ArrayList<ImageView>();
        adapter = new DetailPagerAdapter(lists);
        viewPager1.setAdapter(adapter);
    }

    /**
     * 获取 Fragment  并处理tablayout---viewpager
     */
    private void initFragments() {
        // The fragment list and the title list are matched by index: fragment 0 pairs with the
        // first title and fragment 1 with the second, and the adapter receives both lists.
        List<Fragment> list = new ArrayList<>();
        TicketPurFragment2 ticketPurFragment2 = new TicketPurFragment2();
        TicketPurFragment4 ticketPurFragment4 = new TicketPurFragment4();
        // Only the first fragment gets an argument bundle, under the key url; the second is
        // created with no arguments.
        Bundle bundle = new Bundle();
        bundle.putString("url", "www.baidu.com");
        ticketPurFragment2.setArguments(bundle);
        list.add(ticketPurFragment2);
        list.add(ticketPurFragment4);
        List<String> stringList = new ArrayList<>();
        stringList.add("商品介绍");
        stringList.add("游友点评");
        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager()
                , list, stringList);
        viewPager2.setAdapter(adapter);
        // This runs after setAdapter, so the tab layout takes its tabs and titles from this
        // adapter's two pages.
        tabLayout.setupWithViewPager(viewPager2);
    }


    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void Open(Context context) {
        Intent intent = new Intent(context, SpecialtyGoodsDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
