/*
 * Robolectric tests of a logged-in member's order list, payment dialog, reviews, deletion, address
 * book and the JavaScript bridge of NewWebActivity, all against the server Backend starts. Server
 * state is checked by fetching the same API pages the web screens use, with the query from
 * StringUtil.getkeyValue. The static helpers are shared with other tests. rows idles the main
 * looper and returns the laid-out row views. rowWith picks the row whose given text view is
 * visible and shows a given text. get fetches a page synchronously. startedUrl checks that the
 * next screen is NewWebActivity and returns its url extra.
 */
package com.garnevia.seller_zhenyuan;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.AddressListActivity;
import com.garnevia.seller_zhenyuan.activity.LoginActivity;
import com.garnevia.seller_zhenyuan.activity.MainActivity;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.activity.OrdersActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders, pay, addresses and the web pages with their JavaScript bridge, for a logged-in member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrdersTest {

    @Before
    public void logIn() throws Exception {
        Backend.start();
        AccountTest.logIn("13800000000", "abc12345");
        AccountTest.toastSays("登录成功");
    }

    /** The list's rows on screen (the screen is tall enough for a page). */
    static List<View> rows(RecyclerView list) {
        // Idling the main looper first lets pending adapter updates and layout finish. Only
        // laid-out children are returned, so rows below the screen would be missing.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static View rowWith(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            // Hidden views are skipped even when their text matches. If no row matches, the helper
            // throws an AssertionError naming the text.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    static String get(String url) throws Exception {
        // execute() blocks the calling thread until the whole body has been read into a string.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    static String startedUrl(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    /**
     * The list comes back through a one-element array because the lambda below can only capture an
     * effectively final local. The wait ends once the adapter has more than one item.
     */
    private OrdersActivity openOrders(RecyclerView[] list) throws Exception {
        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        list[0] = (RecyclerView) orders.findViewById(R.id.recycler_order_list);
        Backend.idleUntil(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 1);
        return orders;
    }

    @Test
    public void ordersListByStatusAndPayOrCancel() throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        OrdersActivity orders = openOrders(list);
        // The second page follows the first as the list reaches its end.
        Backend.idleUntil(() -> list[0].getAdapter().getItemCount() == 8 + 1);
        assertEquals(8 + 1, list[0].getAdapter().getItemCount());
        ((TabLayout) orders.findViewById(R.id.tab_order_status)).getTabAt(1).select();
        Backend.idleUntil(() -> list[0].getAdapter().getItemCount() == 2 + 1);
        assertEquals(3, list[0].getAdapter().getItemCount());
        View row = rowWith(list[0], R.id.tv_holder_order_pay_state, "等待付款");
        row.findViewById(R.id.tv_order_detail_btn_2).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Choosing the first payment option in the dialog ends with the pay-cancelled toast under
        // Robolectric.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_zhifubao).performClick();
        AccountTest.toastSays("支付取消");
        row.findViewById(R.id.tv_order_detail_btn_3).performClick();
        // The third button of an unpaid order opens the cancel page with the order's id.
        assertTrue(startedUrl(orders).contains("app/member/order/jumpCancel.jhtml?id="));
        row.performClick();
        // Clicking the row itself opens the order-detail page with the same id query.
        assertTrue(startedUrl(orders).contains(Constant.orderDetail + "?id="));
    }

    @Test
    public void finishedOrdersAreReviewedAndDeleted() throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        OrdersActivity orders = openOrders(list);
        View toReview = rowWith(list[0], R.id.tv_order_detail_btn_2, "我要点评");
        toReview.findViewById(R.id.tv_order_detail_btn_2).performClick();
        String reviewPage = startedUrl(orders);
        // The review page has to contain the form that posts to save.jhtml.
        assertTrue(get(reviewPage).contains("shop/review/save.jhtml"));
        String sn = Uri.parse(reviewPage).getQueryParameter("sn");
        // The sn taken from the review page's address is posted with a score of 5 and the text 好,
        // which must return the success text.
        assertTrue(get(Constant.BaseUrl + "shop/review/save.jhtml?sn=" + sn + "&score=5&content=好&" + StringUtil.getkeyValue(orders)).contains("评论成功"));
        OrdersActivity again = openOrders(list);
        StringBuilder reviews = new StringBuilder();
        for (View r : rows(list[0])) {
            TextView look = (TextView) r.findViewById(R.id.tv_order_detail_btn_2);
            if (look != null && "查看评论".equals(look.getText().toString())) {
                look.performClick();
                reviews.append(get(startedUrl(again)));
            }
        }
        assertTrue(reviews.toString().contains("5分：好"));

        View cancelled = rowWith(list[0], R.id.tv_holder_order_pay_state, "已取消");
        cancelled.findViewById(R.id.tv_order_detail_btn_3).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        AccountTest.toastSays("订单删除成功");
        openOrders(list);
        for (View r : rows(list[0])) {
            View state = r.findViewById(R.id.tv_holder_order_pay_state);
            // After reopening, no row may still show the cancelled state. Rows without a state
            // view are allowed.
            assertTrue(state == null || !"已取消".equals(((TextView) state).getText().toString()));
        }
    }

    @Test
    public void addressesSetDefaultDeleteAndAddThroughTheWebPage() throws Exception {
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) addresses.findViewById(R.id.rv_address);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Each address row spans the full list width.
        assertEquals(list.getWidth(), rows(list).get(1).getWidth());
        rowWith(list, R.id.tv_holder_address_name, "李四").findViewById(R.id.tv_holder_address_default).performClick();
        // The condition is never met, so this call only gives the set-default request time to run
        // before the server list is read back.
        Backend.idleUntil(() -> false);
        String json = get(Constant.BaseUrl + "api/receiver/list.jhtml?" + StringUtil.getkeyValue(addresses));
        // The check needs isDefault true to appear after 李四's consignee in the returned JSON.
        assertTrue(json, json.matches(".*\"consignee\":\"李四\".*\"isDefault\":true.*"));
        rowWith(list, R.id.tv_holder_address_name, "李四").findViewById(R.id.tv_holder_address_delete).performClick();
        // Deleting 李四 leaves one row, and the server then marks 张三 as the default.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        json = get(Constant.BaseUrl + "api/receiver/list.jhtml?" + StringUtil.getkeyValue(addresses));
        assertTrue(json, json.contains("\"consignee\":\"张三\"") && json.contains("\"isDefault\":true") && !json.contains("李四"));
        addresses.findViewById(R.id.btn_new_address).performClick();
        String addPage = startedUrl(addresses);
        // The add button opens a web page that contains the receiver save form.
        assertTrue(get(addPage).contains("member/receiver/save.jhtml"));
        assertTrue(get(Constant.BaseUrl + "member/receiver/save.jhtml?consignee=王五&phone=13700000000&areaName=贵州&streetName=镇远&address=新中街3号&"
                + StringUtil.getkeyValue(addresses)).contains("保存成功"));
        addresses = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView again = (RecyclerView) addresses.findViewById(R.id.rv_address);
        Backend.idleUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        // The row shows area, street and address joined without spaces: 贵州 + 镇远 + 新中街3号 gives
        // 贵州镇远新中街3号.
        assertEquals("贵州镇远新中街3号", ((TextView) rowWith(again, R.id.tv_holder_address_name, "王五").findViewById(R.id.tv_holder_address)).getText().toString());
    }

    /** Calls a bridge method as the page's script would. */
    static Object bridge(NewWebActivity web, String method, Object... args) throws Exception {
        // The mWebView view is a ViewGroup whose first child is the WebView, and the bridge is
        // registered on it under the name android.
        WebView inner = (WebView) ((ViewGroup) web.findViewById(R.id.mWebView)).getChildAt(0);
        Object android = shadowOf(inner).getJavascriptInterface("android");
        for (Method m : android.getClass().getMethods()) {
            // The first public method with a matching name and argument count is invoked. Any
            // exception it throws comes back wrapped in InvocationTargetException.
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) return m.invoke(android, args);
        }
        throw new AssertionError(method);
    }

    static String loaded(NewWebActivity web) {
        return shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.mWebView)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void orderPageUsesTheBridgeToPayAndNavigate() throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        OrdersActivity orders = openOrders(list);
        ((TabLayout) orders.findViewById(R.id.tab_order_status)).getTabAt(1).select();
        Backend.idleUntil(() -> list[0].getAdapter().getItemCount() == 2 + 1);
        // The first row of the filtered list opens the order page in the web screen, which must
        // load exactly the url it was given.
        rows(list[0]).get(0).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        String url = open.getStringExtra("url");
        NewWebActivity web = Robolectric.buildActivity(NewWebActivity.class, open).setup().get();
        assertEquals(url, loaded(web));
        // A link away from the app's server opens outside the web view and its bridge.
        WebView inner = (WebView) ((ViewGroup) web.findViewById(R.id.mWebView)).getChildAt(0);
        shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "http://elsewhere.example/pay.html");
        assertEquals(url, loaded(web));
        // A link to another host leaves the web view on the same page and is handed to an outside
        // app through the intent's data.
        assertEquals(Uri.parse("http://elsewhere.example/pay.html"), shadowOf(web).getNextStartedActivity().getData());
        shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, url + "#top");
        // The same page with a fragment added stays inside the web view.
        assertEquals(url + "#top", loaded(web));
        // getUsername answers with JSON whose value matches the value query parameter of the page
        // address.
        assertTrue(((String) bridge(web, "getUsername")).contains("\"value\":\"" + Uri.parse(url).getQueryParameter("value")));
        // The two quoted arguments of the page's openAliPay call are taken from the page source;
        // the second one is checked later as the order sn.
        Matcher pay = Pattern.compile("android.openAliPay\\('([^']*)','([^']*)'\\)").matcher(get(url));
        assertTrue(pay.find());
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Pay";
        // A resolver entry is added so the payment scheme intent finds an installed app to open.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        bridge(web, "openAliPay", pay.group(1), pay.group(2));
        // Payment ends with the web view on the cancel-plugin page for that sn, and that page
        // calls Go2OrderList.
        Backend.idleUntil(() -> loaded(web).contains("payment/plugin_cancel.jhtml?sn=" + pay.group(2)));
        assertTrue(get(loaded(web)).contains("android.Go2OrderList()"));
        bridge(web, "Go2PersonalCenter");
        Intent main = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mine = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Go2PersonalCenter opens MainActivity with the mine tab selected.
        assertTrue(mine.findViewById(R.id.tv_main_tab_mine).isSelected());
        bridge(web, "Go2OrderList");
        assertEquals(OrdersActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // The page the web view shows when it asks for the member.
        shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.mWebView)).getChildAt(0)).pushEntryToHistory(url);
        // The token and username are cleared so getUsername finds no member.
        SharedPreferenceUtil.setToken(web, "");
        SharedPreferenceUtil.putString(web, "username", "");
        bridge(web, "getUsername");
        // With no member, getUsername opens the login screen instead of answering.
        assertEquals(LoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = AccountTest.logIn("13800000000", "abc12345");
        AccountTest.toastSays("登录成功");
        // Logging in again reopens the web screen on the page that asked for the member.
        assertEquals(url, startedUrl(login));
    }
}
