/*
 * Tests the success and failure rules of OpenApi and MockUtils by recording every callback, in
 * arrival order, into one shared list and checking entries by index. A success stores the parsed
 * object and a failure stores "fail:" plus the error text, so one list can hold both. Most tests
 * replace the server with Backend.answering, which serves one fixed status and body. The @After
 * method stops that server, and tests that switch bodies call stop() themselves before answering
 * again. Only the first test starts the regular server with Backend.start.
 */
package com.garnevia.seller_zhenyuan;

import com.garnevia.seller_zhenyuan.activity.bean.AboutUsBean;
import com.garnevia.seller_zhenyuan.response.MainResponse;
import com.garnevia.seller_zhenyuan.response.MineYouJiResponse;
import com.garnevia.seller_zhenyuan.response.WallpaperResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules OpenApi and MockUtils apply to replies, against the stand-in and against fixed bodies. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    /**
     * Each wait below is on the size of this list, so entry n is always the answer to the n-th
     * request in the test.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Holds the last fixed server. It stays null in a test that only uses Backend.start.
     */
    private HttpServer fixed;

    /** Records each answer; it serves both callback types, which share their two methods. */
    private class Recorder<T> implements OpenApi.Callback<T>, MockUtils.Callback<T> {
        @Override
        public void onSuccess(T t) {
            results.add(t);
        }

        @Override
        public void onFail(String errStr) {
            // The prefix keeps failure texts apart from successful String results.
            results.add("fail:" + errStr);
        }
    }

    /**
     * An explicit type witness, as in this.<WallpaperResponse>record(), picks T at each call site,
     * and each call gets a fresh recorder.
     */
    private <T> Recorder<T> record() {
        return new Recorder<>();
    }

    private void answer(int status, String body) throws Exception {
        fixed = Backend.answering(status, body);
    }

    @After
    public void stop() {
        // The null check covers the test that never calls answer.
        if (fixed != null) fixed.stop(0);
    }

    @Test
    public void standInServesPagedWallpapersAndTheHomePage() throws Exception {
        Backend.start();
        MockUtils.getWallpaper(2, this.<WallpaperResponse>record());
        Backend.idleUntil(() -> results.size() == 1);
        MockUtils.loadMainPageData(this.<MainResponse>record());
        Backend.idleUntil(() -> results.size() == 2);
        WallpaperResponse page = (WallpaperResponse) results.get(0);
        // Page 2 was asked for, so the reply must report page 2, with a total of 2.
        assertEquals(2, page.getPageNumber());
        assertEquals(2, page.getTotal());
        assertEquals("卫城垣", page.getData().get(0).getName());
        // Media addresses in the reply are built under the current Constant.BaseUrl.
        assertTrue(page.getData().get(0).getUrl().startsWith(Constant.BaseUrl + "media/"));
        List<MainResponse.DataBean.TravelBean> travel = ((MainResponse) results.get(1)).getData().getTravel();
        assertEquals("青龙洞半日游", travel.get(0).getTitel());
        // Travel entries come ordered by num, largest first.
        assertTrue(travel.get(0).getNum() >= travel.get(1).getNum());
        assertEquals("古镇游客", travel.get(0).getNickName());
        assertEquals("古城一日游攻略", ((MainResponse) results.get(1)).getData().getStrategy().get(0).getTitel());
    }

    @Test
    public void mockUtilsPassesTheServersErrorTextAndRejectsAMissingMessage() throws Exception {
        answer(200, "{\"message\":{\"type\":\"error\",\"content\":\"请先登录\"}}");
        MockUtils.getMineYouJi(RuntimeEnvironment.getApplication(), 1, this.<MineYouJiResponse>record());
        Backend.idleUntil(() -> results.size() == 1);
        // An error message passes its content through unchanged as the failure text.
        assertEquals("fail:请先登录", results.get(0));
        stop();
        answer(200, "{\"message\":null,\"data\":[]}");
        MockUtils.getMineYouJi(RuntimeEnvironment.getApplication(), 1, this.<MineYouJiResponse>record());
        Backend.idleUntil(() -> results.size() == 2);
        // A message that is present but null gives the generic data-error text instead.
        assertEquals("fail:数据出错", results.get(1));
    }

    @Test
    public void mockUtilsRejectsABodyWithoutMessage() throws Exception {
        answer(200, "{\"data\":[]}");
        MockUtils.getWallpaper(1, this.<WallpaperResponse>record());
        Backend.idleUntil(() -> results.size() == 1);
        // A body with no message key at all gives the parse-error text, not the data-error text of
        // a null message.
        assertEquals("fail:数据解析错误", results.get(0));
    }

    @Test
    public void addressHelpersAskTheServerAndReportItsAnswer() throws Exception {
        Recorder<Boolean> record = record();
        // A success message with empty content still counts as success, and both address helpers
        // report true.
        answer(200, "{\"message\":{\"type\":\"success\",\"content\":\"\"}}");
        MockUtils.setDefaultAddress("1", true, record);
        MockUtils.deleteAddress("1", record);
        Backend.idleUntil(() -> results.size() == 2);
        assertEquals(true, results.get(0));
        assertEquals(true, results.get(1));
        stop();
        answer(200, "{\"message\":{\"type\":\"error\",\"content\":\"请先登录\"}}");
        MockUtils.deleteAddress("1", record);
        Backend.idleUntil(() -> results.size() == 3);
        // The same recorder then gets the server's error content as a failure.
        assertEquals("fail:请先登录", results.get(2));
    }

    @Test
    public void openApiReportsMalformedBodiesAndTransportErrors() throws Exception {
        answer(200, "<html>not json</html>");
        OpenApi.getAboutUsData(this.<AboutUsBean>record());
        Backend.idleUntil(() -> results.size() == 1);
        // A body that isn't JSON is reported as a parse error.
        assertEquals("fail:数据解析错误", results.get(0));
        stop();
        answer(500, "{\"message\":{\"type\":\"success\"}}");
        OpenApi.getAboutUsData(this.<AboutUsBean>record());
        Backend.idleUntil(() -> results.size() == 2);
        // Status 500 is reported as a network error even though its body reads as success.
        assertEquals("fail:网络出错", results.get(1));
        stop();
        answer(200, "");
        OpenApi.getAboutUsData(this.<AboutUsBean>record());
        MockUtils.getWallpaper(1, this.<WallpaperResponse>record());
        // Both helpers are called against the same empty body, so the wait is for four entries,
        // and each reports a parse error.
        Backend.idleUntil(() -> results.size() == 4);
        assertEquals("fail:数据解析错误", results.get(2));
        assertEquals("fail:数据解析错误", results.get(3));
    }
}
