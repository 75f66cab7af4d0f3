/*
 * Shows a tour route detail screen with three sections: an image pager with a bottom-centred
 * indicator, three tabbed content fragments in a height-wrapping pager, and a two-column
 * recommendation grid. onCreate binds the layout and view fields. All three sections are built in
 * onStart through initView, so they get new adapters and fragment instances each time the screen
 * returns to the foreground. The tab pages and recommendations come from fixed lists built in code
 * rather than from a request.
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
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment2;
import com.garnevia.seller_zhenyuan.fragment.TicketPurFragment4;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class LinesDetailActivity extends BaseActivity {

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
    @InjectView(R.id.score2)
    RatingBarView score2;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.travel)
    TextView travel;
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
    @InjectView(R.id.recommend)
    RecyclerView recommend;

    /**
     * Holds this activity as the Context for the grid's layout manager and adapter. It is set in
     * onCreate, before onStart can use it.
     */
    private Activity activity;
    private DetailPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lines_detail);
        activity = this;
        ButterKnife.inject(this);
    }

    /**
     * initView runs here rather than in onCreate, so it repeats on every start. The fields it uses
     * are already bound by onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    private void initView() {
        setStatusBar(false);
        setViewPager1();
        initFragments();
        initRecommend();
    }

    /**
     * initIndicator must run before getIndicator. build() applies the orientation, colors, gravity
     * and bottom margin set on the same indicator builder.
     */
    private void setViewPager1() {
        //设置滚动的方向
        viewPager1.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        viewPager1.initIndicator();
        //设置样式
        viewPager1.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        IUltraIndicatorBuilder builder = viewPager1.getIndicator();
        //设置位置
        builder.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);//设置位置居中和最底部
        builder.setMargin(0,0,0,20);//设置margin
        builder.build();

        // The image list starts empty, so the pager begins with no pages.
        List<ImageView> list = new ArrayList<>();
        adapter = new DetailPagerAdapter(list);
        viewPager1.setAdapter(adapter);
    }

    private void initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        TicketPurFragment2 fragment2 = new TicketPurFragment2();
        TicketPurFragment2 fragment3 = new TicketPurFragment2();
        TicketPurFragment4 fragment4 = new TicketPurFragment4();
        //向fragment传值
        Bundle bundle = new Bundle();
        // The same Bundle goes to both TicketPurFragment2 instances, so they receive the same url
        // argument; fragment4 gets no arguments.
        bundle.putString("url", "www.baidu.com");
        fragment3.setArguments(bundle);
        fragment2.setArguments(bundle);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // Titles pair with fragments by index, so both lists must keep the same order and length:
        // 0 is the itinerary, 1 the costs, 2 the traveller reviews.
        List<String> strings = new ArrayList<>();
        strings.add("行程介绍");
        strings.add("费用说明");
        strings.add("游友点评");

        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager2.setAdapter(adapter);
        // setupWithViewPager builds the tabs from viewPager2's adapter, so the adapter has to be
        // set first.
        tabLayout.setupWithViewPager(viewPager2);
    }

    private void initRecommend() {
        // Two columns, so the four sample entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recommend.setLayoutManager(layoutManager);
        DetailActivity_RecommendAdapter recommendAdapter = new DetailActivity_RecommendAdapter(activity);
        recommend.setAdapter(recommendAdapter);

        List<String> strings = new ArrayList<>();
        strings.add("测试");
        strings.add("测试2");
        strings.add("测试");
        strings.add("测试2");

        recommendAdapter.setData(strings);
    }

    /**
     * Starts the detail screen with no extras, so no specific route is passed in.
     */
    public static void Open(Context context){
        Intent intent = new Intent(context, LinesDetailActivity.class);
        context.startActivity(intent);
    }
}
