/*
 * Robolectric tests for the main screen's home and mine tabs. The home test waits for the first
 * news line as a sign that the home data has arrived, checks the banner and lists, then clicks
 * each entry and matches the screen it starts. The mine test checks the logged-out panel and where
 * its buttons lead, logs in, switches tabs to refresh, and checks that the same order button now
 * leads to the orders screen.
 */
package com.garnevia.seller_zhenyuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.AddressListActivity;
import com.garnevia.seller_zhenyuan.activity.CardListActivity;
import com.garnevia.seller_zhenyuan.activity.FeedbackListActivity;
import com.garnevia.seller_zhenyuan.activity.FoodListActivity;
import com.garnevia.seller_zhenyuan.activity.GoodsListActivity;
import com.garnevia.seller_zhenyuan.activity.HotelDetailActivity;
import com.garnevia.seller_zhenyuan.activity.HotelListActivity;
import com.garnevia.seller_zhenyuan.activity.LinesActivity;
import com.garnevia.seller_zhenyuan.activity.LoginActivity;
import com.garnevia.seller_zhenyuan.activity.MainActivity;
import com.garnevia.seller_zhenyuan.activity.MinePointActivity;
import com.garnevia.seller_zhenyuan.activity.MineYouJiActivity;
import com.garnevia.seller_zhenyuan.activity.NoteActivity;
import com.garnevia.seller_zhenyuan.activity.OrdersActivity;
import com.garnevia.seller_zhenyuan.activity.ParkFeeActivity;
import com.garnevia.seller_zhenyuan.activity.PassengerFlowActivity;
import com.garnevia.seller_zhenyuan.activity.PersonalActivity;
import com.garnevia.seller_zhenyuan.activity.RegistActivity;
import com.garnevia.seller_zhenyuan.activity.SearchActivity;
import com.garnevia.seller_zhenyuan.activity.SettingsActivity;
import com.garnevia.seller_zhenyuan.activity.SpotActivity;
import com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity;
import com.garnevia.seller_zhenyuan.activity.TownNewsActivity;
import com.garnevia.seller_zhenyuan.activity.TripPlanActivity;
import com.garnevia.seller_zhenyuan.activity.VirtualTourListActivity;
import com.garnevia.seller_zhenyuan.activity.ZhiNanListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garnevia.seller_zhenyuan.BookingMoreTest.next;
import static com.garnevia.seller_zhenyuan.BookingTest.texts;
import static com.garnevia.seller_zhenyuan.OrdersTest.get;
import static com.garnevia.seller_zhenyuan.OrdersTest.startedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab and the mine tab of the tab host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeAndMineTest {

    @Before
    public void start() throws Exception {
        Backend.start();
    }

    /**
     * The ids and screens arrays are paired by index. After each click, next reads the activity
     * just started, so each click is checked against its own screen.
     */
    private static void opens(MainActivity main, int[] ids, Class<?>[] screens) {
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void homeShowsTheTownAndOpensEachEntry() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView news = (TextView) main.findViewById(R.id.tv_news_1);
        // Later checks read other home views without waiting again, so they rely on being filled
        // by the time this news line is.
        Backend.idleUntil(() -> news.getText().length() > 0);
        assertEquals("古城新增停车位", news.getText().toString());
        assertEquals("石屏山庄", ((TextView) main.findViewById(R.id.tv_tuijian_1)).getText().toString());
        // The banner pager's adapter must hold exactly 3 pages.
        assertEquals(3, ((com.tmall.ultraviewpager.UltraViewPager) main.findViewById(R.id.ultra_main_title)).getAdapter().getCount());
        assertEquals("青龙洞半日游", texts((RecyclerView) main.findViewById(R.id.rv_main_tab_1), R.id.tv_note_name).get(0));
        assertTrue(texts((RecyclerView) main.findViewById(R.id.rv_main_tab_1_zhinan), R.id.tv_holder_zhinan_name_1).contains("古城一日游攻略"));
        main.findViewById(R.id.ll_news_1).performClick();
        assertTrue(get(startedUrl(main)).contains("古城新增停车位"));
        // Two entries, the hotel icon and the recommended-stay header, both lead to
        // HotelListActivity. The single recommended item opens the hotel detail instead.
        opens(main, new int[]{R.id.tv_title_search, R.id.iv_tab_1_menpiao, R.id.iv_tab_1_zhusu, R.id.iv_tab_1_techan, R.id.iv_tab_1_xianlu,
                        R.id.iv_tab_1_meishi, R.id.iv_jingdian, R.id.rl_town_news, R.id.rl_tuijianxiata, R.id.iv_tuijian_1,
                        R.id.rl_good_quanjing_you, R.id.rl_good_travel_note, R.id.rl_good_travel_zhinan, R.id.iv_shishikeliu, R.id.iv_xingchengguihua},
                new Class<?>[]{SearchActivity.class, TicketPurchaseActivity.class, HotelListActivity.class, GoodsListActivity.class, LinesActivity.class,
                        FoodListActivity.class, SpotActivity.class, TownNewsActivity.class, HotelListActivity.class, HotelDetailActivity.class,
                        VirtualTourListActivity.class, NoteActivity.class, ZhiNanListActivity.class, PassengerFlowActivity.class, TripPlanActivity.class});
    }

    @Test
    public void mineAsksToLogInThenOpensTheMembersScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_main_tab_mine).performClick();
        // With no user logged in, the login and register panel is shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login_register).getVisibility());
        // While logged out, the orders button opens the login screen. Settings and feedback open
        // without a login.
        opens(main, new int[]{R.id.tv_mine_orders, R.id.tv_register, R.id.miv_system_settings, R.id.miv_advice_backup},
                new Class<?>[]{LoginActivity.class, RegistActivity.class, SettingsActivity.class, FeedbackListActivity.class});
        AccountTest.logIn("13800000000", "abc12345");
        AccountTest.toastSays("登录成功");
        // Switching to home and back to mine makes the tab show the new login state.
        main.findViewById(R.id.tv_main_tab_home).performClick();
        main.findViewById(R.id.tv_main_tab_mine).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.ll_login_register).getVisibility());
        assertEquals("古镇游客", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // The same orders button now opens OrdersActivity, and the separate orders entry leads
        // there too.
        opens(main, new int[]{R.id.tv_mine_orders, R.id.tv_mine_point, R.id.tv_mine_card, R.id.tv_mine_journal, R.id.miv_park_money,
                        R.id.miv_address, R.id.miv_mine_info, R.id.miv_orders},
                new Class<?>[]{OrdersActivity.class, MinePointActivity.class, CardListActivity.class, MineYouJiActivity.class, ParkFeeActivity.class,
                        AddressListActivity.class, PersonalActivity.class, OrdersActivity.class});
    }
}
