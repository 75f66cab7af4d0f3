/*
 * Robolectric tests for the content screens: the interact tab of the main screen, town news,
 * guides, virtual tours, wallpapers, the scenic area with its spot detail, and the audio and video
 * commentary players. They reuse the BookingTest helpers, OrdersTest.rows, startedUrl and get, and
 * BookingMoreTest.next, whose result is compared with a screen's class name. Two tests swap in a
 * server from Backend.answering, then stop it and call Backend.start() again before going on. The
 * audio test installs a ShadowMediaPlayer create listener and clears it at the end.
 */
package com.garnevia.seller_zhenyuan;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.AudioCommentaryActivity;
import com.garnevia.seller_zhenyuan.activity.FeedbackActivity;
import com.garnevia.seller_zhenyuan.activity.MainActivity;
import com.garnevia.seller_zhenyuan.activity.SpotActivity;
import com.garnevia.seller_zhenyuan.activity.SpotDetailActivity;
import com.garnevia.seller_zhenyuan.activity.TousuListActivity;
import com.garnevia.seller_zhenyuan.activity.TownNewsActivity;
import com.garnevia.seller_zhenyuan.activity.TripPlanActivity;
import com.garnevia.seller_zhenyuan.activity.VideoCommentaryActivity;
import com.garnevia.seller_zhenyuan.activity.VirtualTourListActivity;
import com.garnevia.seller_zhenyuan.activity.WallpaperActivity;
import com.garnevia.seller_zhenyuan.activity.WallpaperDownloadActivity;
import com.garnevia.seller_zhenyuan.activity.WallpaperPreviewActivity;
import com.garnevia.seller_zhenyuan.activity.ZhaoShangActivity;
import com.garnevia.seller_zhenyuan.activity.ZhiNanListActivity;
import com.garnevia.seller_zhenyuan.activity.ZoneActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garnevia.seller_zhenyuan.BookingMoreTest.next;
import static com.garnevia.seller_zhenyuan.BookingTest.filled;
import static com.garnevia.seller_zhenyuan.BookingTest.open;
import static com.garnevia.seller_zhenyuan.BookingTest.texts;
import static com.garnevia.seller_zhenyuan.OrdersTest.rows;
import static com.garnevia.seller_zhenyuan.OrdersTest.startedUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Town news, guides, virtual tours, wallpapers, the scenic area, commentary and the interact tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ContentTest {

    @Before
    public void start() throws Exception {
        Backend.start();
    }

    @Test
    public void interactTabLoadsWallpapersWhenShownAndOpensItsScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wallpaper list is checked only after the interact tab is clicked, so it is expected
        // to fill once the tab is shown, with 6 items.
        main.findViewById(R.id.tv_main_tab_interact).performClick();
        RecyclerView walls = (RecyclerView) main.findViewById(R.id.rv_tab_4);
        Backend.idleUntil(() -> walls.getAdapter().getItemCount() == 6);
        assertEquals("舞阳河", texts(walls, R.id.tv_holder_wall_paper).get(0));
        assertEquals("微信", ((TextView) main.findViewById(R.id.iv_weixin)).getText().toString());
        main.findViewById(R.id.iv_weixin).performClick();
        // Only the started component's package is checked, so the exact class started inside that
        // package does not matter.
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        main.findViewById(R.id.iv_weibo).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // The ids and screens arrays are paired by index, so both must keep the same length and
        // order.
        int[] ids = {R.id.iv_zhaoshang, R.id.tv_lvyoutousu, R.id.tv_yijiaintousu, R.id.tv_more_wall_pic};
        Class<?>[] screens = {ZhaoShangActivity.class, TousuListActivity.class, FeedbackActivity.class, WallpaperDownloadActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
    }

    @Test
    public void townNewsGuidesAndToursPageAndOpenTheirPages() throws Exception {
        TownNewsActivity news = open(TownNewsActivity.class);
        RecyclerView left = filled(news, R.id.rv_town_list_left, 8);
        assertEquals(8, texts(left, R.id.tv_holder_town_name).size());
        rows(left).get(0).performClick();
        // The started URL is fetched and its page text must contain the clicked row's title.
        assertTrue(OrdersTest.get(startedUrl(news)).contains(texts(left, R.id.tv_holder_town_name).get(0)));
        news.findViewById(R.id.tv_town_list_tab_2).performClick();
        // The second tab fills the middle list with 3 data rows, so filled waits for 4 items.
        filled(news, R.id.rv_town_list_middle, 3);
        ZhiNanListActivity guides = open(ZhiNanListActivity.class);
        // filled adds its own footer on top, so 7 + 1 waits for 9 adapter items.
        filled(guides, R.id.rv_zhinan, 7 + 1);
        VirtualTourListActivity tours = open(VirtualTourListActivity.class);
        RecyclerView list = filled(tours, R.id.rv_virtual_tour_list, 7);
        // Index 1 is the second row's level text, so the rows keep the server's order.
        assertEquals("4A景区", texts(list, R.id.tv_lv).get(1));
        rows(list).get(0).performClick();
        assertTrue(startedUrl(tours).endsWith("article/content.jhtml?id=1"));
        // A row whose picture address is empty still shows.
        HttpServer noPicture = Backend.answering(200, "{\"message\":{\"type\":\"success\"},\"pageNumber\":1,\"total\":1,"
                + "\"data\":[{\"title\":\"无图\",\"name\":\"无图\",\"level\":\"AAA\",\"image\":\"\",\"url\":\"\",\"date\":0}]}");
        // The same one-response server feeds both screens, so both must accept a row with an empty
        // image and empty url.
        assertEquals("无图", texts(filled(open(TownNewsActivity.class), R.id.rv_town_list_left, 1), R.id.tv_holder_town_name).get(0));
        assertEquals("无图", texts(filled(open(VirtualTourListActivity.class), R.id.rv_virtual_tour_list, 1), R.id.tv_name).get(0));
        noPicture.stop(0);
        Backend.start();
    }

    @Test
    public void wallpaperIsPreviewedAndSet() throws Exception {
        WallpaperDownloadActivity grid = open(WallpaperDownloadActivity.class);
        RecyclerView walls = filled(grid, R.id.rv_wall_paper, 8);
        rows(walls).get(0).performClick();
        // The started intent is passed on to the next screen, so WallpaperActivity gets the
        // wallpaper url extra set by the grid.
        Intent chosen = shadowOf(grid).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), chosen.getComponent().getClassName());
        WallpaperActivity wallpaper = Robolectric.buildActivity(WallpaperActivity.class, chosen).setup().get();
        ImageView picture = (ImageView) wallpaper.findViewById(R.id.iv_wallpaper);
        // The image loads asynchronously, so the test waits until the view holds a bitmap drawable
        // before setting the wallpaper.
        Backend.idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
        wallpaper.findViewById(R.id.rl_down).performClick();
        assertEquals("设置壁纸成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        wallpaper.findViewById(R.id.rl_preview).performClick();
        Intent preview = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview screen must get the same url the wallpaper screen was opened with.
        assertEquals(chosen.getStringExtra("url"), preview.getStringExtra("url"));
        Robolectric.buildActivity(WallpaperPreviewActivity.class, preview).setup();
    }

    @Test
    public void scenicAreaSpotAudioAndVideo() throws Exception {
        // A first list load the server turns down is asked for again from page 1.
        HttpServer down = Backend.answering(200, "{\"message\":{\"type\":\"error\",\"content\":\"系统繁忙\"}}");
        SpotActivity retry = open(SpotActivity.class);
        // Toasts are cleared so that the check below sees only the error toast from this tab
        // click.
        ShadowToast.reset();
        retry.findViewById(R.id.tv_spot_list_tab_2).performClick();
        AccountTest.toastSays("数据出错");
        down.stop(0);
        Backend.start();
        // Leaving the tab and coming back sends the list request again, now to the default
        // backend, and it must fill with 8 rows.
        retry.findViewById(R.id.tv_spot_list_tab_1).performClick();
        retry.findViewById(R.id.tv_spot_list_tab_2).performClick();
        filled(retry, R.id.rv_spot_list, 8);
        SpotActivity area = open(SpotActivity.class);
        TextView slogan = (TextView) area.findViewById(R.id.tv_spot_slogn);
        Backend.idleUntil(() -> slogan.getText().length() > 0);
        assertEquals("千年古城，山水画廊", slogan.getText().toString());
        // The intro web view must have been loaded with inline HTML data that is not empty.
        assertTrue(shadowOf((android.webkit.WebView) area.findViewById(R.id.wv_zhenyaun_intro)).getLastLoadDataWithBaseURL().data.length() > 0);
        area.findViewById(R.id.tv_spot_list_tab_2).performClick();
        RecyclerView spots = filled(area, R.id.rv_spot_list, 8);
        assertTrue(texts(spots, R.id.tv_spot_intro).get(0).startsWith("石屏山，"));
        rows(spots).get(0).performClick();
        Intent open = shadowOf(area).getNextStartedActivity();
        assertEquals(SpotDetailActivity.class.getName(), open.getComponent().getClassName());
        SpotDetailActivity spot = Robolectric.buildActivity(SpotDetailActivity.class, open).setup().get();
        View audio = spot.findViewById(R.id.tv_spot_detail_audio);
        // The audio button becomes visible only after the spot detail loads, so the wait on it
        // also covers the name check below.
        Backend.idleUntil(() -> audio.getVisibility() == View.VISIBLE);
        assertEquals("石屏山", ((TextView) spot.findViewById(R.id.tv_spot_detail_name)).getText().toString());
        assertEquals(View.VISIBLE, spot.findViewById(R.id.tv_spot_detail_video).getVisibility());
        spot.findViewById(R.id.tv_spot_detail_video).performClick();
        Intent video = shadowOf(spot).getNextStartedActivity();
        assertEquals(VideoCommentaryActivity.class.getName(), video.getComponent().getClassName());
        Robolectric.buildActivity(VideoCommentaryActivity.class, video).setup();
        audio.performClick();
        Intent listen = shadowOf(spot).getNextStartedActivity();
        String track = listen.getStringArrayListExtra("urlList").get(0);
        assertTrue(track.endsWith("media/commentary.mp3"));
        // Fetching the track and checking that it is over 1000 characters long shows that the URL
        // serves real content.
        assertTrue(OrdersTest.get(track).length() > 1000);
        // ShadowMediaPlayer must have media info registered for a data source before it can
        // prepare it. This info gives a 2000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(2000, 0));
        AudioCommentaryActivity player = Robolectric.buildActivity(AudioCommentaryActivity.class, listen).setup().get();
        RecyclerView tracks = (RecyclerView) player.findViewById(R.id.recyle_audio_list);
        // Rows 1 and 2 are the ones clicked as tracks here and below, while row 0 is never
        // clicked.
        rows(tracks).get(1).performClick();
        Backend.idleUntil(() -> false);
        // The player image's rotation must not be negative after playback starts.
        assertTrue(player.findViewById(R.id.ima_audio_pic).getRotation() >= 0);
        // Another track's row switches to it; leaving by the back icon ends it.
        ArrayList<String> two = new ArrayList<>(Arrays.asList(track, track.replace("commentary", "second")));
        // Both tracks get a 600000 ms duration, so neither finishes on its own before the checks
        // run.
        for (String url : two) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records each MediaPlayer the screen creates. Two rows clicked in turn must
        // give exactly two players, and the second must be the one playing.
        ShadowMediaPlayer.setCreateListener((MediaPlayer made, ShadowMediaPlayer shadow) -> players.add(made));
        ActivityController<AudioCommentaryActivity> both = Robolectric.buildActivity(AudioCommentaryActivity.class, new Intent().putStringArrayListExtra("urlList", two)).setup();
        RecyclerView list = (RecyclerView) both.get().findViewById(R.id.recyle_audio_list);
        rows(list).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rows(list).get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        both.get().findViewById(R.id.rl_title_left_icon).performClick();
        // After the back icon, the rest of the lifecycle is driven by hand so that the player's
        // release can be seen as the END state.
        both.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        // The static listener is cleared so that players made later are not added to this list.
        ShadowMediaPlayer.setCreateListener(null);
        assertNotNull(Robolectric.buildActivity(ZoneActivity.class).setup().get());
        assertEquals("行程规划", ((TextView) open(TripPlanActivity.class).findViewById(R.id.tv_title_middle_text)).getText().toString());
    }
}
