/*
 * Shows a ticket detail screen. After the layout is inflated and ButterKnife has bound the
 * annotated fields, each onStart call runs initView. initView builds an image carousel with a
 * bottom-centred indicator, a four-tab fragment pager linked to a TabLayout, and a two-column
 * recommendation grid, all filled from lists built in this class. The bound views exist only after
 * ButterKnife.inject, so nothing that touches them may run before onCreate has finished. Other
 * screens open it through the static Open helper.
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

/**
 * 门票详情
 */
public class TicketPurDetailActivity extends BaseActivity {

    /**
     * Top image carousel; setViewPager1 configures its indicator and adapter.
     */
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
    /**
     * Pager that hosts the four tab fragments; setupWithViewPager in initFragments makes tabLayout
     * follow its pages.
     */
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
    /**
     * Carousel adapter, kept as a field so later code can reach the image list it was given.
     */
    private DetailPagerAdapter adapter;
    /**
     * Context for the recommendation grid's layout manager and adapter; it is set in onCreate, so
     * it is null before then.
     */
    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_pur_detail);
        // Must come after setContentView, because injection looks up every annotated id in the
        // inflated layout and fails on any id it cannot find.
        ButterKnife.inject(this);
        activity = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so returning to this screen builds the
        // carousel, tabs and grid again with new adapters.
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
        // initIndicator has to run before getIndicator so that there is an indicator builder to
        // configure.
        viewPager1.initIndicator();
        viewPager1.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(getResources().getColor(R.color.color_660000))
                .setNormalColor(getResources().getColor(R.color.color_ffffff));
        // The same builder is fetched again to set gravity and margin; build() applies everything
        // set on it, so it comes last.
        IUltraIndicatorBuilder builder2 = viewPager1.getIndicator();
        builder2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        builder2.setMargin(0, 0, 0, 20);
        builder2.build();
        // The carousel starts with an empty image list, which is handed to DetailPagerAdapter as
        // it is.
        List<ImageView> list = new ArrayList<>();
        adapter = new DetailPagerAdapter(list);
        viewPager1.setAdapter(adapter);
    }

    private void initFragments() {
        List<Fragment> list = new ArrayList<>();//装fragment的集合
        TicketPurFragment1 fragment1 = new TicketPurFragment1();
        TicketPurFragment2 fragment2 = new TicketPurFragment2();
        // The second and third tabs both use TicketPurFragment2 and share one Bundle, so both
        // receive the same "url" argument; the arguments are set before the fragments reach the
        // adapter.
        TicketPurFragment2 fragment3 = new TicketPurFragment2();
        TicketPurFragment4 fragment4 = new TicketPurFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("url", "www.baidu.com");
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);

        // Titles pair with fragments by index, so this list must keep the same length and order as
        // the fragment list: index 0 goes with fragment1, index 3 with fragment4.
        List<String> listTitle = new ArrayList<>();//装标题的集合
        listTitle.add("票务预订");
        listTitle.add("预订须知");
        listTitle.add("景点介绍");
        listTitle.add("游友点评");
//初始化viewPager的适配器并关联tabLayout
        DetailAcitity_BottomAdapter adapter = new DetailAcitity_BottomAdapter(getSupportFragmentManager(), list, listTitle);
        viewPager2.setAdapter(adapter);
        // Comes after setAdapter so the TabLayout can build one tab per adapter page, four here.
        tabLayout.setupWithViewPager(viewPager2);
    }
    private void initRecommend() {
        // Two columns, so the four entries set below fill two rows.
        GridLayoutManager manager = new GridLayoutManager(activity,2);
        recommend.setLayoutManager(manager);
        DetailActivity_RecommendAdapter adapter = new DetailActivity_RecommendAdapter(activity);
        recommend.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        list.add("测试");
        list.add("测试2");
        list.add("测试");
        list.add("测试2");
        // The data is set after the adapter is attached to the RecyclerView, so the grid receives
        // these four entries through the adapter.
        adapter.setData(list);
    }

    /**
     * Starts this screen from any Context with no extras, so the screen reads no input from the
     * Intent.
     */
    public static void Open(Context context) {
        Intent go2 = new Intent(context, TicketPurDetailActivity.class);
        context.startActivity(go2);
    }
}
