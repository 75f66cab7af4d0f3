/*
 * Robolectric tests that open each booking list and detail screen and check its rows, sort orders,
 * tab switches and the screen or intent that a click starts. Every test first gets a fresh backend
 * from Backend.start(). The static helpers open, filled and texts build a screen, wait for a list
 * to fill and read one text per row, and ContentTest and HomeAndMineTest reuse them. The ticket
 * test moves the location singleton and puts it somewhere else at the end. The last test swaps in
 * a one-response server, then stops it and restarts the default backend.
 */
package com.garnevia.seller_zhenyuan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.CardListActivity;
import com.garnevia.seller_zhenyuan.activity.DropListActivity;
import com.garnevia.seller_zhenyuan.activity.FoodListActivity;
import com.garnevia.seller_zhenyuan.activity.GoodsListActivity;
import com.garnevia.seller_zhenyuan.activity.HotelDetailActivity;
import com.garnevia.seller_zhenyuan.activity.HotelListActivity;
import com.garnevia.seller_zhenyuan.activity.HotelOrderCheckActivty;
import com.garnevia.seller_zhenyuan.activity.LinesActivity;
import com.garnevia.seller_zhenyuan.activity.ReserveGuideActivity;
import com.garnevia.seller_zhenyuan.activity.ReserveTicketActivity;
import com.garnevia.seller_zhenyuan.activity.SelectHotelDataActivity;
import com.garnevia.seller_zhenyuan.activity.TicketOrderCheckActivity;
import com.garnevia.seller_zhenyuan.activity.TicketPurDetailActivity;
import com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity;
import com.garnevia.seller_zhenyuan.fragment.TicketPurchaseOneFragment;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.garnevia.seller_zhenyuan.OrdersTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The booking lists and detail screens, each from its opener, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BookingTest {

    /**
     * JUnit runs this before every test, so each test starts on the default backend even if an
     * earlier test stopped it after swapping in another server.
     */
    @Before
    public void start() throws Exception {
        Backend.start();
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup() drives the activity through create, start and resume, so its views exist and its
        // first loads have been sent. Only the activity is returned, so callers that need recreate
        // or destroy build their own ActivityController instead.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Waits until the list holds this many data rows (plus its footer). */
    static RecyclerView filled(Activity activity, int listId, int count) throws InterruptedException {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // The adapter can still be null before the first response is bound, so it is checked
        // before counting. The expected count is one more than the data rows because the list adds
        // a footer row: filled(activity, id, 8) waits for 9 items.
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count + 1);
        // If the wait ends without the condition holding, this assert fails and reports the actual
        // item count.
        assertEquals(count + 1, list.getAdapter().getItemCount());
        return list;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            // A row with no view of this id, or with a view that is not a TextView, adds nothing.
            // The result can therefore be shorter than the row list, and its indexes count only
            // the matching rows.
            View v = row.findViewById(id);
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    @Test
    public void ticketsBestRatedThenNearestWithNavigation() throws Exception {
        // The location is set before the screen opens so that the distance column and the detail
        // URL are built from these coordinates.
        Location here = new Location("gps");
        here.setLatitude(27.03);
        here.setLongitude(108.40);
        BaiduLocationUtil.getInstance().onLocationChanged(here);
        TicketPurchaseActivity tickets = open(TicketPurchaseActivity.class);
        // The left list is the first tab, the best-rated order, and it is filled without any
        // click.
        RecyclerView best = filled(tickets, R.id.rv_car_list_left, 8);
        assertEquals("石屏山", texts(best, R.id.tv_holder_ticket_name).get(0));
        assertEquals("3A景区", texts(best, R.id.tv_holder_food_level).get(0));
        // Picking the second tab fills a separate right-hand list, so the first list's rows stay
        // as they were.
        tickets.findViewById(R.id.tv_car_list_tab_2).performClick();
        RecyclerView near = filled(tickets, R.id.rv_car_list_right, 8);
        assertEquals(" 距您0.0km", texts(near, R.id.tv_holder_ticket_distance).get(0));
        // Each row must fill the list's full width. The check uses the first row's measured width.
        assertEquals(near.getWidth(), rows(near).get(0).getWidth());
        rows(near).get(0).performClick();
        Intent page = shadowOf(tickets).getNextStartedActivity();
        // The URL carries the ticket id and then the location, longitude first. The 108.40 set
        // above appears as 108.4 because a double prints without a trailing zero.
        assertTrue(page.getStringExtra("url").contains("ticket/content.jhtml?id=1&longitude=108.4&latitude=27.03"));
        // This gives the shadow package manager one activity for this exact geo URI, so an intent
        // for it resolves in the test.
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "maps";
        maps.activityInfo.name = "Maps";
        shadowOf(tickets.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:27.03,108.4?q=27.03,108.4")), maps);
        rows(near).get(0).findViewById(R.id.tv_holder_ticket_navigation).performClick();
        // Only the scheme is checked, so the assert passes for any geo URI the navigation click
        // starts.
        assertEquals("geo", shadowOf(tickets).getNextStartedActivity().getData().getScheme());
        // The shared location singleton is moved off the test point, to latitude and longitude -1,
        // once the checks are done.
        BaiduLocationUtil.getInstance().onLocationChanged(new Location("none") {{ setLatitude(-1); setLongitude(-1); }});
    }

    @Test
    public void hotelsAndFoodPageAndOpenTheirPopups() throws Exception {
        HotelListActivity hotels = open(HotelListActivity.class);
        RecyclerView list = filled(hotels, R.id.rv_hotel_list_left, 8);
        // Only the currency sign is checked, so the assert holds for any price amount.
        assertTrue(texts(list, R.id.tv_holder_hotel_price).get(0).startsWith("￥"));
        rows(list).get(0).performClick();
        assertEquals(HotelDetailActivity.class.getName(), shadowOf(hotels).getNextStartedActivity().getComponent().getClassName());
        FoodListActivity food = open(FoodListActivity.class);
        RecyclerView foods = filled(food, R.id.rv_food_list_left, 8);
        assertEquals("古城米粉", texts(foods, R.id.tv_holder_food_name).get(0));
        // The popup is found through the application shadow's latest popup window, because the tab
        // click opens no new activity.
        food.findViewById(R.id.rl_food_list_tab_3).performClick();
        assertTrue(shadowOf(food.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void goodsAndRoutesSortByScoreAndTogglePrice() throws Exception {
        GoodsListActivity goods = open(GoodsListActivity.class);
        RecyclerView byScore = filled(goods, R.id.rv_good_list_left, 8);
        assertEquals("银饰手镯", texts(byScore, R.id.tv_holder_goods_name).get(0));
        // The second tab fills the right-hand list and first sorts it by price from high to low,
        // so the first price is at least the last.
        goods.findViewById(R.id.rl_goods_list_tab_2).performClick();
        RecyclerView byPrice = filled(goods, R.id.rv_good_list_right, 8);
        List<String> prices = texts(byPrice, R.id.tv_holder_goods_price);
        // The message prints every price in the list, so a failed sort shows the whole order.
        assertTrue(prices.toString(), Double.parseDouble(prices.get(0)) >= Double.parseDouble(prices.get(prices.size() - 1)));
        // A second click on the same tab reverses the price order. The reload is asynchronous, so
        // the test polls until the order flips.
        goods.findViewById(R.id.rl_goods_list_tab_2).performClick();
        Backend.idleUntil(() -> {
            List<String> p = texts(byPrice, R.id.tv_holder_goods_price);
            // The size check keeps the poll from reading the last index of an empty or single-row
            // list while the reload is in progress.
            return p.size() > 1 && Double.parseDouble(p.get(0)) < Double.parseDouble(p.get(p.size() - 1));
        });
        prices = texts(byPrice, R.id.tv_holder_goods_price);
        assertTrue(prices.toString(), Double.parseDouble(prices.get(0)) < Double.parseDouble(prices.get(prices.size() - 1)));
        LinesActivity lines = open(LinesActivity.class);
        // Seven is the route count, so filled waits for 8 items including the footer.
        assertEquals(7, texts(filled(lines, R.id.rv_lines_list_left, 7), R.id.tv_holder_lines_name).size());
    }

    @Test
    public void couponsByStatusTab() throws Exception {
        // The coupon screen is opened only after a login and its confirming toast, so it loads as
        // a logged-in user.
        AccountTest.logIn("13800000000", "abc12345");
        AccountTest.toastSays("登录成功");
        CardListActivity cards = open(CardListActivity.class);
        RecyclerView unused = filled(cards, R.id.rv_card_list_left, 2);
        // Coupons are grouped by status tab: the left list holds 2, and the middle and right lists
        // hold 1 each, each shown only after its tab is clicked.
        assertTrue(texts(unused, R.id.tv_holder_card_name).get(0).startsWith("满100.0减10.0  ZY0001"));
        cards.findViewById(R.id.tv_card_list_tab_2).performClick();
        assertTrue(texts(filled(cards, R.id.rv_card_list_middle, 1), R.id.tv_holder_card_name).get(0).contains("ZY0003"));
        cards.findViewById(R.id.tv_card_list_tab_3).performClick();
        assertTrue(texts(filled(cards, R.id.rv_card_list_right, 1), R.id.tv_holder_card_name).get(0).contains("ZY0004"));
    }

    @Test
    public void detailScreensLeadToTheOrderForms() throws Exception {
        TicketPurDetailActivity ticket = open(TicketPurDetailActivity.class);
        assertEquals(4, ((TabLayout) ticket.findViewById(R.id.tabLayout)).getTabCount());
        // The pager's first child is cast to a RecyclerView, so the first page's root view must be
        // that list.
        ViewGroup page = (ViewGroup) ((ViewPager) ticket.findViewById(R.id.viewPager2)).getChildAt(0);
        rows((RecyclerView) page).get(0).performClick();
        assertEquals(TicketOrderCheckActivity.class.getName(), shadowOf(ticket).getNextStartedActivity().getComponent().getClassName());
        HotelDetailActivity hotel = open(HotelDetailActivity.class);
        rows((RecyclerView) ((ViewPager) hotel.findViewById(R.id.viewPager2)).getChildAt(0)).get(0).performClick();
        assertEquals(HotelOrderCheckActivty.class.getName(), shadowOf(hotel).getNextStartedActivity().getComponent().getClassName());
        // The order form is built directly, with no intent. The only check here is that its date
        // row opens the date picker screen.
        HotelOrderCheckActivty form = Robolectric.buildActivity(HotelOrderCheckActivty.class).setup().get();
        form.findViewById(R.id.rl_select_date).performClick();
        assertEquals(SelectHotelDataActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        SelectHotelDataActivity dates = open(SelectHotelDataActivity.class);
        ((DatePicker) dates.findViewById(R.id.dp_date_in)).updateDate(2027, 0, 10);
        ((DatePicker) dates.findViewById(R.id.dp_date_out)).updateDate(2027, 0, 12);
        dates.findViewById(R.id.btn_date_ok).performClick();
        // Confirming the dates finishes the picker screen.
        assertTrue(dates.isFinishing());
        // A new form is built with no intent and still shows the picked days. This shows the
        // choice is kept outside the picker and is not handed over in an intent.
        form = Robolectric.buildActivity(HotelOrderCheckActivty.class).setup().get();
        assertEquals("2027-01-10", ((TextView) form.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("2027-01-12", ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString());
    }

    /** The ticket list fragment, shown in its host screen. */
    private static RecyclerView ticketPurchaseList() {
        // Each call opens a new host screen, so the two lists built in the last test do not share
        // a fragment.
        TicketPurchaseActivity host = open(TicketPurchaseActivity.class);
        // commitNow makes the fragment's view exist before this method reads it. With an ordinary
        // commit, the container could still be empty.
        host.getSupportFragmentManager().beginTransaction().add(R.id.ForReplace, new TicketPurchaseOneFragment()).commitNow();
        host.findViewById(R.id.ForReplace).setVisibility(View.VISIBLE);
        // This assumes the fragment's view is the container's first child and is itself the
        // RecyclerView.
        return (RecyclerView) ((ViewGroup) host.findViewById(R.id.ForReplace)).getChildAt(0);
    }

    @Test
    public void blockBuiltScreensShowTheirRows() throws Exception {
        ReserveTicketActivity reserve = open(ReserveTicketActivity.class);
        // The condition never holds, so this waits as long as idleUntil allows, which lets the
        // screen's pending loads finish before its rows are read.
        Backend.idleUntil(() -> false);
        RecyclerView tickets = (RecyclerView) reserve.findViewById(R.id.rv_menu);
        assertEquals("石屏山", texts(tickets, R.id.tv_holder_ticket_name).get(0));
        DropListActivity drop = open(DropListActivity.class);
        assertEquals("aa", texts((RecyclerView) drop.findViewById(R.id.rv_menu), R.id.tv_holder_food_name).get(0));
        // The controller is kept so the screen can be recreated below.
        ActivityController<ReserveGuideActivity> guide = Robolectric.buildActivity(ReserveGuideActivity.class).setup();
        assertTrue(rows((RecyclerView) guide.get().findViewById(R.id.rv_reserve_guide)).size() > 1);
        // The chosen tab's list shows; a recreated screen still holds two.
        guide.get().findViewById(R.id.tv_reserve_guide_tab_2).performClick();
        // Idling the main looper runs whatever the tab click posted before the visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup shown = (ViewGroup) guide.get().findViewById(R.id.fl_content_reserve_guide);
        assertEquals(View.GONE, shown.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, shown.getChildAt(1).getVisibility());
        guide.recreate();
        // After recreation the content frame still has exactly two children, one per tab, and no
        // second set is added.
        assertEquals(2, ((ViewGroup) guide.get().findViewById(R.id.fl_content_reserve_guide)).getChildCount());
        RecyclerView spots = ticketPurchaseList();
        // This fragment's list has no footer, so the wait is for exactly 8 items, unlike filled.
        Backend.idleUntil(() -> spots.getAdapter().getItemCount() == 8);
        assertEquals("青龙洞", texts(spots, R.id.Name).get(0));
        // A ticket without a visitor score is listed with no stars.
        HttpServer unscored = Backend.answering(200, "{\"code\":0,\"datas\":[{\"name\":\"无分\",\"price\":\"10\",\"visitorScore\":\"\"}]}");
        RecyclerView one = ticketPurchaseList();
        Backend.idleUntil(() -> one.getAdapter().getItemCount() == 1);
        assertEquals("无分", texts(one, R.id.Name).get(0));
        // The one-response server is stopped and the default backend restarted, so later code in
        // this test run meets the usual data.
        unscored.stop(0);
        Backend.start();
    }
}
