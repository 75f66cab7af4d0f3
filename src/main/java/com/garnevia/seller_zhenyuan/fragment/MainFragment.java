/*
 * Builds the home screen and fills it from a single page load. onCreateView inflates the layout,
 * has the injector bind its views, wires the two lists to adapters and links the search bar's
 * background to scrolling. lazyData fetches the page data, and setData spreads it over the banner
 * pager, up to three news rows, up to three recommended stays and both lists. Every tap bound by
 * the injector arrives in onClick, which routes by view id. hasLoad, set only on success, stops
 * later lazyData calls from fetching again.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.ILazyLoad;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.FoodListActivity;
import com.garnevia.seller_zhenyuan.activity.GoodsListActivity;
import com.garnevia.seller_zhenyuan.activity.HotelDetailActivity;
import com.garnevia.seller_zhenyuan.activity.HotelListActivity;
import com.garnevia.seller_zhenyuan.activity.LinesActivity;
import com.garnevia.seller_zhenyuan.activity.MapActivity;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.activity.NoteActivity;
import com.garnevia.seller_zhenyuan.activity.PassengerFlowActivity;
import com.garnevia.seller_zhenyuan.activity.SearchActivity;
import com.garnevia.seller_zhenyuan.activity.SpotActivity;
import com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity;
import com.garnevia.seller_zhenyuan.activity.TownNewsActivity;
import com.garnevia.seller_zhenyuan.activity.TripPlanActivity;
import com.garnevia.seller_zhenyuan.activity.VirtualTourListActivity;
import com.garnevia.seller_zhenyuan.activity.ZhiNanListActivity;
import com.garnevia.seller_zhenyuan.activity.adapter.DetailPagerAdapter;
import com.garnevia.seller_zhenyuan.app.BaseFragment;
import com.garnevia.seller_zhenyuan.holder.TravelNotesHolder;
import com.garnevia.seller_zhenyuan.holder.ZhinanInMainHolder;
import com.garnevia.seller_zhenyuan.response.MainResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.widget.CustomScrollView;
import com.squareup.picasso.Picasso;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 首页：轮播图、古镇要闻、推荐下榻、精彩游记与旅游指南；各入口进入对应页面，搜索栏随滚动显现
 */
public class MainFragment extends BaseFragment implements ILazyLoad {
    /**
     * These view references belong to the injector: inject assigns them in onCreateView and reset
     * nulls them in onDestroyView, so they are valid only while the view exists.
     */
    ImageView iv_main;
    UltraViewPager ultraViewPager;
    RelativeLayout searchTitle;
    ImageView qcView;
    RecyclerView recyclerView;
    RecyclerView recyclerView_zhinan;
    TextView tv_news_1, tv_news_2, tv_news_3;
    LinearLayout ll_news_1, ll_news_2, ll_news_3;
    ImageView iv_tuijian_1, iv_tuijian_2, iv_tuijian_3;
    TextView tv_tuijian_1, tv_tuijian_2, tv_tuijian_3;
    /**
     * Created in onCreateView before any data arrives; setData later hands them the travel and
     * strategy lists.
     */
    DefaultAdapter notesAdapter, zhinanAdapter;
    /** Set only after a successful load, so a failed load is tried again when the tab shows. */
    boolean hasLoad = false;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container. Injection must follow at once, because every view field stays null until
        // then.
        View view = inflater.inflate(R.layout.fragment_main, null);
        ButterKnife.inject(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning off nested scrolling lets the outer scroll view drive all scrolling, so this
        // list moves with the page instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        notesAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new TravelNotesHolder(getActivity(), R.layout.holder_travel_note);
            }
        };
        recyclerView.setAdapter(notesAdapter);
        // The guide list scrolls horizontally, while the notes list above is vertical.
        recyclerView_zhinan.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        zhinanAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new ZhinanInMainHolder(getActivity(), R.layout.holder_zhinan_main);
            }
        };
        recyclerView_zhinan.setAdapter(zhinanAdapter);
        // The search bar turns from clear to white as the banner scrolls away.
        ((CustomScrollView) view.findViewById(R.id.sv_main)).setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Height is clamped to at least 1 because the pager reports 0 before layout, which
                // would otherwise divide by zero.
                int height = Math.max(1, ultraViewPager.getHeight());
                // Alpha grows linearly with scroll and caps at 255. With a 400px pager, scrollY
                // 100 gives 100*255/400 = 63, and any scrollY of 400 or more gives 255.
                searchTitle.setBackgroundColor(Color.argb(Math.min(255, scrollY * 255 / height), 255, 255, 255));
            }
        });
        return view;
    }

    @Override
    public void lazyData() {
        // Repeated calls, such as each time the tab shows, do nothing once data has loaded.
        if (!hasLoad) {
            MockUtils.loadMainPageData(new OpenApi.Callback<MainResponse>() {
                @Override
                public void onSuccess(MainResponse bean) {
                    // A missing payload or a fragment no longer attached to an activity ends the
                    // callback before hasLoad is set, so the next lazyData call tries again.
                    if (bean.getData() == null || getActivity() == null) return;
                    setData(bean.getData());
                    hasLoad = true;
                }

                @Override
                public void onFail(String text) {
                    // Failure only shows the message; hasLoad stays false, so a later call
                    // retries.
                    ToastUtils.showToast(getActivity(), text);
                }
            });
        }
    }

    private void setData(MainResponse.DataBean data) {
        List<ImageView> banners = new ArrayList<>();
        // Creates one center-cropped ImageView per banner URL. Picasso loads each image
        // asynchronously, so pages can show blank until their images arrive.
        for (String image : data.getBanner()) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.with(getActivity()).load(image).into(imageView);
            banners.add(imageView);
        }
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // The new adapter replaces any earlier one, so calling setData again rebuilds all banners.
        ultraViewPager.setAdapter(new DetailPagerAdapter(banners));
        TextView[] newsViews = {tv_news_1, tv_news_2, tv_news_3};
        LinearLayout[] newsRows = {ll_news_1, ll_news_2, ll_news_3};
        for (int i = 0; i < newsViews.length; i++) {
            // Rows past the end of the news list are hidden. With two news items, rows 0 and 1
            // show, row 2 is set to GONE, and the continue skips filling it.
            newsRows[i].setVisibility(i < data.getNews().size() ? View.VISIBLE : View.GONE);
            if (i >= data.getNews().size()) continue;
            // news is final so the row's listener can capture this item. Each row opens its own
            // page, whose address is Constant.BaseUrl followed by the item's url.
            final MainResponse.DataBean.NewsBean news = data.getNews().get(i);
            newsViews[i].setText(news.getTitle());
            newsRows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewWebActivity.OpenMe(getActivity(), Constant.BaseUrl + news.getUrl());
                }
            });
        }
        // The lists are handed over last; both adapters were already attached to their
        // RecyclerViews in onCreateView.
        setHotel(data.getHotel());
        notesAdapter.setData(data.getTravel());
        zhinanAdapter.setData(data.getStrategy());
    }

    /** The three recommended stays: picture and name. */
    private void setHotel(List<MainResponse.DataBean.HotelBean> hotels) {
        ImageView[] images = {iv_tuijian_1, iv_tuijian_2, iv_tuijian_3};
        TextView[] names = {tv_tuijian_1, tv_tuijian_2, tv_tuijian_3};
        // Stops at whichever is smaller, the three slots or the list size. With two hotels, the
        // third slot keeps whatever the layout gave it.
        for (int i = 0; i < images.length && i < hotels.size(); i++) {
            names[i].setText(hotels.get(i).getName());
            Picasso.with(getActivity()).load(hotels.get(i).getImage()).into(images[i]);
        }
    }

    /**
     * Each entry opens the screen its id names; online consulting, one-key help, the advert and the
     * scan button have no screen.
     */
    public void onClick(View view) {
        // Several ids share a case. rl_tuijianxiata opens the same hotel list as iv_tab_1_zhusu,
        // and all three recommendation images open the same detail screen without passing which
        // one was tapped.
        switch (view.getId()) {
            case R.id.tv_title_search:
                SearchActivity.toMe(getActivity());
                break;
            case R.id.iv_tab_1_menpiao:
                TicketPurchaseActivity.OpenMe(getActivity());
                break;
            case R.id.iv_tab_1_zhusu:
            case R.id.rl_tuijianxiata:
                HotelListActivity.toMe(getActivity());
                break;
            case R.id.iv_tab_1_techan:
                GoodsListActivity.toMe(getActivity());
                break;
            case R.id.iv_tab_1_xianlu:
                LinesActivity.toMe(getActivity());
                break;
            case R.id.iv_tab_1_meishi:
                FoodListActivity.toMe(getActivity());
                break;
            case R.id.iv_chezhan:
            case R.id.iv_tingchechang:
            case R.id.iv_weishengjian:
                MapActivity.show(getActivity());
                break;
            case R.id.iv_jingdian:
                SpotActivity.toMe(getActivity());
                break;
            case R.id.rl_town_news:
                TownNewsActivity.toMe(getActivity());
                break;
            case R.id.iv_tuijian_1:
            case R.id.iv_tuijian_2:
            case R.id.iv_tuijian_3:
                HotelDetailActivity.Open(getActivity());
                break;
            case R.id.rl_good_quanjing_you:
                VirtualTourListActivity.toMe(getActivity());
                break;
            case R.id.rl_good_travel_note:
                NoteActivity.toMe(getActivity());
                break;
            case R.id.rl_good_travel_zhinan:
                ZhiNanListActivity.toMe(getActivity());
                break;
            case R.id.iv_shishikeliu:
                PassengerFlowActivity.OpenMe(getActivity());
                break;
            case R.id.iv_xingchengguihua:
                TripPlanActivity.toMe(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view. Clears the view fields but leaves the
        // adapters and hasLoad as they are.
        ButterKnife.reset(this);
    }
}
