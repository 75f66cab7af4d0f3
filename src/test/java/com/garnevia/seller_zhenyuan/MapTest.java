/*
 * Robolectric tests drive MapActivity through its category buttons, search box, marker popups and
 * location updates, and judge each step by how many map markers lie inside a fixed box around the
 * town. Each test first starts the local server through Backend and grants fine location, then
 * waits on a condition with Backend.idleUntil. Audio is checked through ShadowMediaPlayer. A
 * create listener records every new player, and addMediaInfo gives the commentary address a 2000
 * ms duration so the shadow player accepts it. The listener is static, so each test that sets one
 * clears it at its end.
 */
package com.garnevia.seller_zhenyuan;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.garnevia.seller_zhenyuan.activity.MapActivity;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.activity.PassengerFlowActivity;
import com.garnevia.seller_zhenyuan.activity.RoutePlanActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The town map: category filter, search, marker popups and the geofenced audio guide. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * The two corners, 28,109 and 26,107, make a box spanning latitudes 26 to 28 and longitudes
     * 107 to 109. The places used below, such as 27.05,108.42 and 27.03,108.40, fall inside it.
     */
    private static final LatLngBounds TOWN = new LatLngBounds.Builder().include(new LatLng(28, 109)).include(new LatLng(26, 107)).build();

    @Before
    public void start() throws Exception {
        Backend.start();
        // The permission is granted before any activity is built, so MapActivity finds it already
        // held when it asks for location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static MapView mapView(MapActivity map) {
        return (MapView) map.findViewById(R.id.mapView);
    }

    static int markers(MapActivity map) {
        // Only markers inside TOWN are counted, so the tests compare counts between steps rather
        // than naming markers.
        return mapView(map).getMap().getMarkersInBounds(TOWN).size();
    }

    @Test
    public void categoriesAndSearchPutPlacesOnTheMap() throws Exception {
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class).setup();
        MapActivity map = screen.get();
        // The map view has to fill the whole window height.
        assertEquals(map.getWindow().getDecorView().getHeight(), mapView(map).getHeight());
        map.findViewById(R.id.rb_block_wc).performClick();
        Backend.idleUntil(() -> markers(map) > 0);
        // The toilet count is kept so the parking step can show that its markers are added to
        // these rather than replacing them.
        int toilets = markers(map);
        // The map view's first child is clicked as a marker. The popup it opens is appended as the
        // last child, which is read on the next line.
        mapView(map).getChildAt(0).performClick();
        TextView go = (TextView) mapView(map).getChildAt(mapView(map).getChildCount() - 1);
        assertEquals("到这里去", go.getText().toString());
        go.performClick();
        // No navigation app is installed under Robolectric, so the go-here button only shows the
        // not-installed toast.
        AccountTest.toastSays("未安装地图应用");
        map.findViewById(R.id.rb_block_parking).performClick();
        // Parking places must raise the count above the toilet count, so both categories stay on
        // the map together.
        Backend.idleUntil(() -> markers(map) > toilets);
        assertTrue(markers(map) > toilets);
        EditText search = (EditText) map.findViewById(R.id.et_map_search);
        // A place the server gives without a type shows with the icon for other places.
        HttpServer untyped = Backend.answering(200, "{\"message\":{\"type\":\"success\"},\"result\":[],\"goodsResult\":[],"
                + "\"placeResult\":[{\"name\":\"无名\",\"latitude\":27.05,\"longitude\":108.42}]}");
        search.setText("无名");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> markers(map) == 1);
        // The fixed answer is stopped before Backend.start runs again, so the searches that follow
        // get the regular replies.
        untyped.stop(0);
        Backend.start();
        assertEquals(1, markers(map));
        search.setText("没有这个地方");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name the server doesn't know must clear the map to zero markers, not keep the previous
        // result.
        Backend.idleUntil(() -> markers(map) == 0);
        assertEquals(0, markers(map));
        search.setText("青龙洞");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.idleUntil(() -> markers(map) > 0);
        // The children are copied first because each click adds popup views to the map view, which
        // changes its child count while the loop runs.
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < mapView(map).getChildCount(); i++) shown.add(mapView(map).getChildAt(i));
        View popup = null;
        // The loop stops at the first marker whose popup has the panorama button. If no marker has
        // one, popup stays null and the test fails at the click.
        for (int i = 0; i < shown.size() && popup == null; i++) {
            shown.get(i).performClick();
            popup = mapView(map).findViewById(R.id.tv_dialog_map_quanjing);
        }
        popup.performClick();
        assertEquals(NewWebActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        // The popup's commentary ends with the screen.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constant.BaseUrl + "media/commentary.mp3"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        mapView(map).findViewById(R.id.tv_dialog_map_yuyin).performClick();
        // The voice button must create exactly one player.
        assertEquals(1, players.size());
        screen.pause().stop().destroy();
        // Destroying the screen must leave the player in END, the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void walkingIntoAFencePlaysItsCommentary() throws Exception {
        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> played.add("created"));
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class).setup();
        MapActivity map = screen.get();
        // The condition is already true, so each round only runs pending work. Fifty rounds of 40
        // ms give about two seconds for work on other threads to post its results before the
        // location arrives.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(40);
            Backend.idleUntil(() -> true);
        }
        String url = com.garnevia.seller_zhenyuan.utils.Constant.BaseUrl + "media/commentary.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Location atTheCave = new Location(LocationManager.GPS_PROVIDER);
        atTheCave.setLatitude(27.03);
        atTheCave.setLongitude(108.40);
        // The fix is stamped with the current time, so it is treated as a fresh position.
        atTheCave.setTime(System.currentTimeMillis());
        // Only players created after the simulated position count as the fence's commentary.
        int before = played.size();
        shadowOf((LocationManager) map.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(atTheCave);
        Backend.idleUntil(() -> played.size() > before);
        assertTrue(played.size() > before);
        screen.pause().stop().destroy();
        ShadowMediaPlayer.setCreateListener(null);
    }


    @Test
    public void withoutTheServerAudioPointsAreSimulatedAlongARoute() throws Exception {
        List<String> played = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((MediaPlayer player, ShadowMediaPlayer shadow) -> played.add("created"));
        // This address gets media info so that the players for the simulated audio points can be
        // prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/upload/audio/sample.mp3"), new ShadowMediaPlayer.MediaInfo(2000, 0));
        Location start = new Location(LocationManager.GPS_PROVIDER);
        start.setLatitude(27.03);
        start.setLongitude(108.40);
        start.setTime(System.currentTimeMillis());
        // The singleton is handed the position before the screen exists, so the activity already
        // has a location when it starts.
        BaiduLocationUtil.getInstance().onLocationChanged(start);
        String server = Constant.BaseUrl;
        // Nothing listens on port 1 of the local host, so the commentary request fails and the
        // activity shows its failure toast. The real address is restored right after that toast.
        Constant.BaseUrl = "http://127.0.0.1:1/";
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class).setup();
        MapActivity map = screen.get();
        AccountTest.toastSays("获取景点播报信息失败");
        Constant.BaseUrl = server;
        // The fences are made on threads of their own: the position is given again, 6 s later each time, until one is entered.
        Backend.idleUntil(() -> {
            // 6_000_000_000 ns is 6 s. The elapsed-realtime clock is advanced, not setTime, so
            // each repeat reads as a later fix.
            start.setElapsedRealtimeNanos(start.getElapsedRealtimeNanos() + 6_000_000_000L);
            shadowOf((LocationManager) map.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(start);
            return played.size() > 0;
        });
        assertTrue(played.size() > 0);
        screen.pause().stop().destroy();
        ShadowMediaPlayer.setCreateListener(null);
    }

    @Test
    public void routePlanAndPassengerFlowOpen() {
        Robolectric.buildActivity(RoutePlanActivity.class).setup();
        // The passenger-flow screen must build and show a view hierarchy; the route-plan screen
        // only has to build without throwing.
        PassengerFlowActivity flow = Robolectric.buildActivity(PassengerFlowActivity.class).setup().get();
        assertTrue(flow.getWindow().getDecorView() instanceof ViewGroup);
    }
}
