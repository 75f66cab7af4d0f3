/*
 * Robolectric tests of the travel-note editor, its preview, the note detail and lists, likes, and
 * the complaint and feedback forms, run as a member who logs in before each test. The tall screen
 * qualifier lets every list lay out enough rows to be read from the RecyclerView's children.
 * Pictures reach the editor by answering its picker intent with JPEG files written to the cache
 * directory. Helpers from the other test classes are reused; rows comes from OrdersTest.
 */
package com.garnevia.seller_zhenyuan;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.FeedbackActivity;
import com.garnevia.seller_zhenyuan.activity.FeedbackListActivity;
import com.garnevia.seller_zhenyuan.activity.MainActivity;
import com.garnevia.seller_zhenyuan.activity.MineYouJiActivity;
import com.garnevia.seller_zhenyuan.activity.NoteActivity;
import com.garnevia.seller_zhenyuan.activity.TousuActivity;
import com.garnevia.seller_zhenyuan.activity.TousuListActivity;
import com.garnevia.seller_zhenyuan.activity.WonderfulTravelNoteActivity;
import com.garnevia.seller_zhenyuan.activity.YouJiActivity;
import com.garnevia.seller_zhenyuan.activity.YouJiDetailActivity;
import com.garnevia.seller_zhenyuan.activity.YouJiSuccessActivity;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.garnevia.seller_zhenyuan.AccountTest.toastSays;
import static com.garnevia.seller_zhenyuan.AccountTest.type;
import static com.garnevia.seller_zhenyuan.BookingMoreTest.next;
import static com.garnevia.seller_zhenyuan.BookingTest.filled;
import static com.garnevia.seller_zhenyuan.BookingTest.open;
import static com.garnevia.seller_zhenyuan.BookingTest.texts;
import static com.garnevia.seller_zhenyuan.OrdersTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travel notes, complaints and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class NotesTest {

    @Before
    public void logIn() throws Exception {
        Backend.start();
        AccountTest.logIn("13900000000", "abc12345");
        toastSays("登录成功");
        Robolectric.buildContentProvider(AccountTest.MediaScanner.class).create(MediaStore.AUTHORITY);
    }

    /** Picks two pictures in the system picker the editor opens. */
    private static void pickTwoPictures(YouJiActivity editor) throws Exception {
        // The first cell of the editor's list is clicked, and it must start a GET_CONTENT picker
        // for a result.
        rows((RecyclerView) editor.findViewById(R.id.rv_youji)).get(0).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent result = new Intent();
        ClipData clip = null;
        for (int i = 1; i <= 2; i++) {
            File picture = new File(editor.getCacheDir(), "pick" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // Each picture is a real 30 by 20 bitmap compressed to JPEG, so the editor can
                // decode the file behind the address.
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The address carries the file's path in a path query parameter next to a media id of
            // 1 or 2.
            ClipData.Item item = new ClipData.Item(Uri.parse("content://media/external/images/media/" + i + "?path=" + picture.getPath()));
            // The first item creates the ClipData and the second is added to it, giving one result
            // that holds both pictures.
            if (clip == null) clip = new ClipData("picked", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        result.setClipData(clip);
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, result);
        // Two pictures give three items, so the list holds one cell besides the pictures.
        assertEquals(3, ((RecyclerView) editor.findViewById(R.id.rv_youji)).getAdapter().getItemCount());
    }

    @Test
    public void publishANoteWithTwoPicturesThenFindItInTheLists() throws Exception {
        YouJiActivity editor = open(YouJiActivity.class);
        type(editor, R.id.et_youji_content, "河边的早晨很安静。");
        editor.publish(null);
        // A missing title is refused with a toast before anything reaches the server.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.et_youji_title, "古城的早晨");
        pickTwoPictures(editor);
        // A publish the server turns down keeps the pictures for the next try.
        SharedPreferenceUtil.putString(editor, "username", "");
        editor.publish(null);
        toastSays("请先登录");
        SharedPreferenceUtil.putString(editor, "username", "13900000000");
        editor.publish(null);
        // Publishing succeeds once the username is back, finishes the editor and opens the success
        // screen.
        Backend.idleUntil(editor::isFinishing);
        assertEquals(YouJiSuccessActivity.class.getName(), next(editor));
        MineYouJiActivity mine = open(MineYouJiActivity.class);
        Backend.idleUntil(() -> ((RecyclerView) mine.findViewById(R.id.rv_mine_youji)).getAdapter().getItemCount() > 1);
        // The note just published is the first entry in the member's own list.
        assertEquals("古城的早晨", texts((RecyclerView) mine.findViewById(R.id.rv_mine_youji), R.id.tv_title).get(0));
        NoteActivity notes = open(NoteActivity.class);
        RecyclerView newest = filled(notes, R.id.rv_note_list_left, 9);
        // The new note also heads the left list of the notes screen.
        assertEquals("古城的早晨", texts(newest, R.id.tv_note_name).get(0));
        rows(newest).get(0).performClick();
        Intent detail = shadowOf(notes).getNextStartedActivity();
        // The detail screen is built from the intent the row click started, so it loads that
        // note's id.
        YouJiDetailActivity note = Robolectric.buildActivity(YouJiDetailActivity.class, detail).setup().get();
        Backend.idleUntil(() -> ((TextView) note.findViewById(R.id.tv_youji_name)).getText().length() > 0);
        assertEquals("古城的早晨", ((TextView) note.findViewById(R.id.tv_youji_name)).getText().toString());
        // The pager holds one page for each of the two pictures.
        assertEquals(2, ((com.tmall.ultraviewpager.UltraViewPager) note.findViewById(R.id.ultra_youji_detail)).getAdapter().getCount());
        YouJiSuccessActivity success = open(YouJiSuccessActivity.class);
        success.goHome(null);
        Intent home = shadowOf(success).getNextStartedActivity();
        // The success screen's home button must open MainActivity with the home tab selected.
        assertTrue(Robolectric.buildActivity(MainActivity.class, home).setup().get().findViewById(R.id.tv_main_tab_home).isSelected());
    }

    @Test
    public void previewPublishesAndClosesTheEditorThenLikesOnce() throws Exception {
        YouJiActivity editor = open(YouJiActivity.class);
        type(editor, R.id.et_youji_title, "预览里发布");
        type(editor, R.id.et_youji_content, "先看看效果。");
        pickTwoPictures(editor);
        editor.preview(null);
        Intent draft = shadowOf(editor).getNextStartedActivity();
        YouJiDetailActivity preview = Robolectric.buildActivity(YouJiDetailActivity.class, draft).setup().get();
        // The publish bar must be visible when the detail screen is opened from the editor's
        // preview.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.rl_publish_youji).getVisibility());
        preview.findViewById(R.id.rl_publish_youji).performClick();
        Backend.idleUntil(preview::isFinishing);
        // Publishing from the preview must finish the preview and the editor behind it.
        assertTrue(editor.isFinishing());
        Intent intent = new Intent().putExtra("id", 1);
        YouJiDetailActivity note = Robolectric.buildActivity(YouJiDetailActivity.class, intent).setup().get();
        TextView zan = (TextView) note.findViewById(R.id.tv_youji_zan);
        Backend.idleUntil(() -> zan.getText().length() > 0);
        // The like count is trimmed before parsing.
        int before = Integer.parseInt(zan.getText().toString().trim());
        zan.performClick();
        // The first like must raise the count by exactly one.
        Backend.idleUntil(() -> Integer.parseInt(zan.getText().toString().trim()) == before + 1);
        assertEquals(before + 1, Integer.parseInt(zan.getText().toString().trim()));
        zan.performClick();
        // A second like is refused with the already-liked toast.
        toastSays("您已经赞过了");
        RecyclerView featured = (RecyclerView) open(WonderfulTravelNoteActivity.class).findViewById(R.id.rv_menu);
        Backend.idleUntil(() -> featured.getAdapter().getItemCount() > 1);
        assertTrue(texts(featured, R.id.tv_note_name).size() > 1);
    }

    @Test
    public void complaintsAndFeedback() throws Exception {
        TousuListActivity complaints = open(TousuListActivity.class);
        complaints.findViewById(R.id.tv_title_right).performClick();
        assertEquals(TousuActivity.class.getName(), next(complaints));
        TousuActivity form = open(TousuActivity.class);
        form.submit(null);
        // An empty complaint is refused with some toast; the text itself isn't checked.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        form.findViewById(R.id.iv_tousu_1).performClick();
        // The first picture slot opens a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(form).getNextStartedActivityForResult().intent.getAction());
        form.phone(null);
        // The phone button opens the dialer with ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(form).getNextStartedActivity().getAction());

        FeedbackListActivity list = open(FeedbackListActivity.class);
        list.findViewById(R.id.tv_title_right).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(list));
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        // Empty feedback is refused with the fill-in-content toast before any request.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback_content, "希望增加夜游线路");
        type(feedback, R.id.et_feedback_phone, "13900000000");
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        toastSays("提交成功");
        // Feedback with content and a phone is accepted and closes the form.
        assertTrue(feedback.isFinishing());
    }
}
