/*
 * Robolectric tests for the booking tab and its guide, parking, tour-car, boat, investment-news
 * and search screens, run against the local backend. The tall w360dp-h2400dp screen lets each
 * RecyclerView lay out more rows at once, so whole lists can be counted. Screens come from helpers
 * shared with BookingTest and OrdersTest. Robolectric only records started activities, so each
 * test checks the recorded start and then opens the next screen itself.
 */
package com.garnevia.seller_zhenyuan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.BoatsDetailActivity;
import com.garnevia.seller_zhenyuan.activity.BusinessDetailActivity;
import com.garnevia.seller_zhenyuan.activity.ChuanListActivity;
import com.garnevia.seller_zhenyuan.activity.DaoYouListActivity;
import com.garnevia.seller_zhenyuan.activity.FoodListActivity;
import com.garnevia.seller_zhenyuan.activity.GoodsListActivity;
import com.garnevia.seller_zhenyuan.activity.GuideDetailActivity;
import com.garnevia.seller_zhenyuan.activity.HotelListActivity;
import com.garnevia.seller_zhenyuan.activity.LinesActivity;
import com.garnevia.seller_zhenyuan.activity.MainActivity;
import com.garnevia.seller_zhenyuan.activity.ParkFeeActivity;
import com.garnevia.seller_zhenyuan.activity.ParkListActivity;
import com.garnevia.seller_zhenyuan.activity.ParkingDetailActivity;
import com.garnevia.seller_zhenyuan.activity.ParkingOrderActivity;
import com.garnevia.seller_zhenyuan.activity.ParkingSelectDataActivity;
import com.garnevia.seller_zhenyuan.activity.SearchActivity;
import com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity;
import com.garnevia.seller_zhenyuan.activity.TourCarListActivity;
import com.garnevia.seller_zhenyuan.activity.TourCarListDetailActiviyt;
import com.garnevia.seller_zhenyuan.activity.ZhaoShangActivity;
import com.garnevia.seller_zhenyuan.activity.ZuCheOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garnevia.seller_zhenyuan.BookingTest.filled;
import static com.garnevia.seller_zhenyuan.BookingTest.open;
import static com.garnevia.seller_zhenyuan.BookingTest.texts;
import static com.garnevia.seller_zhenyuan.OrdersTest.rows;
import static com.garnevia.seller_zhenyuan.OrdersTest.startedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guides, parking, cars, boats, investment news, search and the booking tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BookingMoreTest {

    @Before
    public void start() throws Exception {
        // Repoints BaseUrl at the shared server before every test.
        Backend.start();
    }

    /**
     * Names the activity the screen asked to start; the intent read is removed, so each call sees
     * a different start, and none at all throws.
     */
    static String next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bookingTabOpensItsNineScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_reserve).performClick();
        assertEquals("预订", ((TextView) main.findViewById(R.id.tv_title_middle_text)).getText().toString());
        // ids and screens are parallel arrays: the i-th button must start the i-th activity.
        int[] ids = {R.id.tv_tab_2_menpiao, R.id.tv_tab_2_meishi, R.id.tv_tab_2_jiudian, R.id.tv_tab_2_teseshangpin, R.id.tv_tab_2_lvyouxianlu,
                R.id.tv_tab_2_daoyou, R.id.tv_tab_2_tingchechang, R.id.tv_tab_2_guanguangche, R.id.tv_tab_2_youchuan};
        Class<?>[] screens = {TicketPurchaseActivity.class, FoodListActivity.class, HotelListActivity.class, GoodsListActivity.class, LinesActivity.class,
                DaoYouListActivity.class, ParkListActivity.class, TourCarListActivity.class, ChuanListActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void guidesByRatingAndOnlineBooking() throws Exception {
        DaoYouListActivity guides = open(DaoYouListActivity.class);
        // The first row's name and level fix the order of the left list.
        RecyclerView left = filled(guides, R.id.rv_daoyou_list_left, 7);
        assertEquals("刘导", texts(left, R.id.tv_holder_guide_name).get(0));
        assertEquals("金牌导游", texts(left, R.id.tv_holder_guide_level).get(0));
        rows(left).get(0).performClick();
        // The first guide row must lead to the guide content page for id 4.
        assertTrue(startedUrl(guides).contains("shop/guide/content.jhtml?id=4"));
        // The second tab fills a separate list.
        guides.findViewById(R.id.tv_daoyou_list_tab_2).performClick();
        RecyclerView right = filled(guides, R.id.rv_daoyou_list_right, 7);
        assertEquals(7, texts(right, R.id.tv_holder_guide_name).size());
        GuideDetailActivity detail = open(GuideDetailActivity.class);
        // The detail screen, opened without extras, still builds five tabs.
        assertEquals(5, ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void parkingFromListToOrderAndFee() throws Exception {
        ParkListActivity parks = open(ParkListActivity.class);
        RecyclerView left = filled(parks, R.id.rv_park_list_left, 4);
        // The free-space text is a fixed label, one space and the count.
        assertEquals("剩余车位 20", texts(left, R.id.tv_holder_park_num).get(0));
        rows(left).get(0).performClick();
        assertEquals(ParkingDetailActivity.class.getName(), next(parks));
        ParkingDetailActivity detail = open(ParkingDetailActivity.class);
        // The pager's first child is itself a RecyclerView, and its first row opens the order
        // screen.
        rows((RecyclerView) ((ViewPager) detail.findViewById(R.id.viewPager2)).getChildAt(0)).get(0).performClick();
        assertEquals(ParkingOrderActivity.class.getName(), next(detail));
        ParkingOrderActivity order = open(ParkingOrderActivity.class);
        order.findViewById(R.id.rl_use_time).performClick();
        assertEquals(ParkingSelectDataActivity.class.getName(), next(order));
        // The time picker lists four rows.
        assertEquals(4, rows((RecyclerView) open(ParkingSelectDataActivity.class).findViewById(R.id.rv_points)).size());
        ParkFeeActivity fee = open(ParkFeeActivity.class);
        // Picking the zhifubao row marks its icon enabled and the weixin icon disabled.
        fee.findViewById(R.id.rl_zhifubao).performClick();
        assertTrue(fee.findViewById(R.id.iv_zhifubao).isEnabled());
        assertTrue(!fee.findViewById(R.id.iv_weixin).isEnabled());
    }

    @Test
    public void carsAndBoatsPageAndBookOnline() throws Exception {
        TourCarListActivity cars = open(TourCarListActivity.class);
        // The left and right tabs list 7 and 8 cars.
        assertEquals(7, texts(filled(cars, R.id.rv_car_list_left, 7), R.id.tv_holder_car_name).size());
        cars.findViewById(R.id.tv_car_list_tab_2).performClick();
        assertEquals(8, texts(filled(cars, R.id.rv_car_list_right, 8), R.id.tv_holder_car_name).size());
        ChuanListActivity boats = open(ChuanListActivity.class);
        RecyclerView left = filled(boats, R.id.rv_chuan_list_left, 7);
        rows(left).get(0).performClick();
        // Boat rows open a ticket content page by id.
        assertTrue(startedUrl(boats).contains("ticket/content.jhtml?id="));
        boats.findViewById(R.id.tv_chuan_list_tab_2).performClick();
        assertEquals(8, texts(filled(boats, R.id.rv_chuan_list_right, 8), R.id.tv_holder_chuan_name).size());
        // Both detail screens are opened without extras: the car detail has exactly 4 tabs, the
        // boat detail more than one.
        assertEquals(4, ((TabLayout) open(TourCarListDetailActiviyt.class).findViewById(R.id.tabLayout)).getTabCount());
        assertTrue(((TabLayout) open(BoatsDetailActivity.class).findViewById(R.id.tabLayout)).getTabCount() > 1);
    }

    @Test
    public void investmentNewsAndItsPage() throws Exception {
        ZhaoShangActivity news = open(ZhaoShangActivity.class);
        RecyclerView list = filled(news, R.id.rv_zhaoshang, 3);
        assertEquals("民宿项目合作招募", texts(list, R.id.tv_holder_tour_guide_name).get(0));
        rows(list).get(0).performClick();
        String url = startedUrl(news);
        // The started URL is fetched directly, and the page must contain the news title.
        assertTrue(OrdersTest.get(url).contains("民宿项目合作招募"));
        Intent intent = new Intent().putExtra("url", url);
        // The detail screen must load the URL from its 'url' extra unchanged.
        BusinessDetailActivity detail = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) detail.findViewById(R.id.wv_business_detail)).getLastLoadedUrl());
        ZuCheOrderDetailActivity zuche = open(ZuCheOrderDetailActivity.class);
        // The rental order detail shows a status even without extras.
        assertTrue(((TextView) zuche.findViewById(R.id.tv_order_detail_status)).getText().length() > 0);
    }

    @Test
    public void searchShowsResultsForAQuery() {
        SearchActivity search = open(SearchActivity.class);
        // The category list is filled before any query.
        assertTrue(rows((RecyclerView) search.findViewById(R.id.rv_search_category)).size() > 1);
        EditText query = (EditText) search.findViewById(R.id.et_search);
        // With an empty query, ll_search stays visible.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.ll_search).getVisibility());
        query.setText("古城");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A real query shows the results scroll view; the guide section title is two spaces and
        // then the label.
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.sv_search).getVisibility());
        assertEquals("  指南", ((TextView) search.findViewById(R.id.zhinan).findViewById(R.id.tv_search_result_title)).getText().toString());
        // Cancel closes the search screen.
        search.findViewById(R.id.tv_search_cancel).performClick();
        assertTrue(search.isFinishing());
    }
}
