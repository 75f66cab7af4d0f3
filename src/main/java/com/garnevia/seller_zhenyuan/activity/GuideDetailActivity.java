/*
 * Shows a guide detail screen made of a horizontally paged banner with an indicator, a tab strip
 * tied to a five-page fragment pager, and a two-column recommendation grid. onCreate inflates the
 * layout and binds the annotated fields through ButterKnife. onStart then runs initView, which
 * sets the status bar and configures the banner, the tabs and the grid in that order, each step
 * working only on those bound fields. The static Open helper starts the screen with an empty
 * intent, so no data about a particular guide arrives through it.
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

public class GuideDetailActivity extends BaseActivity {

    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager2)
    WrapContentHeightViewPager viewPager2;
    @InjectView(R.id.viewPager1)
    UltraViewPager viewPager1;
    @InjectView(R.id.ImageBack)
    ImageView ImageBack;
    @InjectView(R.id.TextTitle)
    TextView TextTitle;
    @InjectView(R.id.iv_like)
    ImageView ivLike;
    @InjectView(R.id.titleBarAll)
    LinearLayout titleBarAll;
    /**
     * Banner adapter, replaced with a new instance every time setViewPager1 runs.
     */
    private DetailPagerAdapter adapter;
    /**
     * Holds this activity, used as the Context for the recommendation grid's layout manager and
     * adapter.
     */
    private Activity activity;
    @InjectView(R.id.ima_head)
    ImageView imaHead;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.score2)
    RatingBarView score2;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.travel)
    TextView travel;
    @InjectView(R.id.synopsis)
    TextView synopsis;
    @InjectView(R.id.recommend)
    RecyclerView recommend;
    @InjectView(R.id.scrollView)
    NestedScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_detail);
        // Must come after setContentView, because binding searches the inflated layout and fails
        // on any required id it cannot find.
        ButterKnife.inject(this);
        activity = this;

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Setup lives here rather than in onCreate, so it repeats whenever the activity is
        // restarted from the stopped state, creating new adapters and fragment instances each
        // time.
        initView();
    }

    private void initView() {
        setStatusBar(false);
        setViewPager1();
        initFragments();
        initRecommend();
    }

    /**
     * initIndicator must run before getIndicator returns a builder to configure. build comes last
     * so that the orientation, colors, bottom-center gravity and bottom margin of 20 set before it
     * are applied.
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
        // The banner adapter is built over a new, empty list of image views.
        List<ImageView> views = new ArrayList<>();
        adapter = new DetailPagerAdapter(views);
        viewPager1.setAdapter(adapter);
    }

    /**
     * Builds five pages and five titles in matching order. Position 0 is the HolteDetailFragment1
     * page, positions 1 to 3 are TicketPurFragment2 pages, and position 4 is the
     * TicketPurFragment4 page. Adding or removing a tab means editing both lists together.
     */
    private void initFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        HolteDetailFragment1 hotelDetailFragment1 = new HolteDetailFragment1();
        TicketPurFragment2 fragment1 = new TicketPurFragment2();
        TicketPurFragment2 fragment2 = new TicketPurFragment2();
        TicketPurFragment2 fragment3 = new TicketPurFragment2();
        TicketPurFragment4 fragment4 = new TicketPurFragment4();
        // One Bundle instance with a single "url" string is handed to all three TicketPurFragment2
        // pages. The first and last pages get no arguments.
        Bundle bundle1 = new Bundle();
        bundle1.putString("url","www.baidu.com");
        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle1);
        fragment3.setArguments(bundle1);
        mFragments.add(hotelDetailFragment1);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);

        List<String> mTitles = new ArrayList<>();
        mTitles.add("预定");
        mTitles.add("预定须知");
        mTitles.add("服务内容");
        mTitles.add("导游介绍");
        mTitles.add("游友点评");

        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on viewPager2 first.
        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager2.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager2);
    }


    /**
     * Span count 2 lays the four placeholder entries out as two rows of two.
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
     * Starts the screen from the given Context. Callers should pass an Activity, because the
     * intent sets no new-task flag.
     */
    public static void Open(Context context){
        Intent intent = new Intent(context, GuideDetailActivity.class);
        context.startActivity(intent);
    }
}
