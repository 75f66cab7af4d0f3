/*
 * Robolectric tests that drive the account screens through their real views against a local HTTP
 * backend. The tests cover login, sign-up with a sent code, password reset, nickname, avatar and
 * password changes, logout, and the settings pages. Results are checked through toast texts, the
 * stored login state and the intents screens start. Robolectric records started activities without
 * launching them, so each step asserts the recorded intent and opens the next screen itself.
 * Server replies are delivered on the main looper, so every wait goes through Backend.idleUntil.
 * The nested content provider answers the media-store calls the avatar flow makes.
 */
package com.garnevia.seller_zhenyuan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.activity.AboutUsActivity;
import com.garnevia.seller_zhenyuan.activity.EditPwdActivity;
import com.garnevia.seller_zhenyuan.activity.FindPasswordActivity1;
import com.garnevia.seller_zhenyuan.activity.FindPasswordActivity2;
import com.garnevia.seller_zhenyuan.activity.FindPasswordActivity3;
import com.garnevia.seller_zhenyuan.activity.LoginActivity;
import com.garnevia.seller_zhenyuan.activity.MinePointActivity;
import com.garnevia.seller_zhenyuan.activity.PersonalActivity;
import com.garnevia.seller_zhenyuan.activity.RegistActivity;
import com.garnevia.seller_zhenyuan.activity.SettingsActivity;
import com.garnevia.seller_zhenyuan.activity.UserRegistrationProtocolActivity;
import com.garnevia.seller_zhenyuan.utils.CameraUtil;
import com.garnevia.seller_zhenyuan.utils.DownloadServer;
import com.garnevia.seller_zhenyuan.utils.VersionUpdateUtil;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.widget.MineItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs before every test because Backend.start reuses one server but resets Constant.BaseUrl,
     * undoing any redirect an earlier test left in place.
     */
    @Before
    public void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * setup() takes a fresh activity through create, start, resume and visible, with an intent
     * that carries no extras; screens that need extras are built by hand instead.
     */
    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * The id must name an EditText, or the cast throws.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits up to about 10 s for the latest toast to start with the prefix, then asserts with that
     * toast's text as the failure message. Only the most recent toast counts, so an older one with
     * the same prefix would pass at once.
     */
    static void toastSays(String text) throws InterruptedException {
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(text));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(text));
    }

    /** Logs in through the screen; the next toast is the server's answer. */
    static LoginActivity logIn(String username, String password) {
        // Clears earlier toasts so that toastSays matches only what this login produces.
        ShadowToast.reset();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_login_username, username);
        type(login, R.id.et_login_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Asks for a code on the screen and reads it from the toast the server's reply shows. */
    private static String requestCode(Activity activity, String phone) throws InterruptedException {
        type(activity, R.id.et_register_number, phone);
        activity.findViewById(R.id.tv_get_captcha).performClick();
        toastSays("验证码已发送：");
        // Keeps only the digits of the toast, so '验证码已发送：123456' yields '123456'; this relies on
        // the fixed prefix containing no digits.
        return ShadowToast.getTextOfLatestToast().replaceAll("\\D", "");
    }

    @Test
    public void logInNeedsBothFieldsAndTheRightPassword() throws Exception {
        // An empty password is rejected without a request, so the toast is checked immediately,
        // with no wait.
        logIn("13800000000", "");
        assertEquals("手机号码和密码不能为空", ShadowToast.getTextOfLatestToast());
        LoginActivity login = logIn("13800000000", "wrong123");
        toastSays("用户名或密码错误");
        // A refused login must leave the login flag unset.
        assertFalse(SharedPreferenceUtil.isLogin(login));
        login = logIn("13800000000", "abc12345");
        toastSays("登录成功");
        // Success sets the flag, stores the account's nickname and closes the screen.
        assertTrue(SharedPreferenceUtil.isLogin(login));
        assertEquals("古镇游客", SharedPreferenceUtil.getString(login, "nickname", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void signUpWithTheSentCodeThenLogIn() throws Exception {
        RegistActivity regist = open(RegistActivity.class);
        String code = requestCode(regist, "13711112222");
        type(regist, R.id.et_code, code);
        type(regist, R.id.et_pwd, "pass1234");
        type(regist, R.id.et_confirm_pwd, "pass1234");
        type(regist, R.id.et_nickname, "新游客");
        regist.findViewById(R.id.btn_regist).performClick();
        // Registration is refused until the agreement box is ticked, again without waiting for the
        // server.
        assertEquals("请同意注册协议", ShadowToast.getTextOfLatestToast());
        regist.findViewById(R.id.cb_agree).performClick();
        regist.findViewById(R.id.btn_regist).performClick();
        toastSays("注册成功");
        assertTrue(regist.isFinishing());
        // The account just created must accept the chosen password.
        logIn("13711112222", "pass1234");
        toastSays("登录成功");
        // The agreement link must start the protocol screen, which is then opened directly.
        regist.findViewById(R.id.tv_user_need_know).performClick();
        assertEquals(UserRegistrationProtocolActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
        UserRegistrationProtocolActivity protocol = open(UserRegistrationProtocolActivity.class);
        // The protocol text arrives over the network and is loaded into the WebView as data, not
        // as a URL.
        Backend.idleUntil(() -> shadowOf((android.webkit.WebView) protocol.findViewById(R.id.wv_user_instruction)).getLastLoadData() != null);
        assertTrue(shadowOf((android.webkit.WebView) protocol.findViewById(R.id.wv_user_instruction)).getLastLoadData().data.contains("用户注册协议"));
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        // The login screen is kept through its controller so it can be paused here and later taken
        // through stop, restart and resume, as on returning from the reset flow.
        ActivityController<LoginActivity> back = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = back.get();
        login.findViewById(R.id.tv_login_forget).performClick();
        back.pause();
        assertEquals(FindPasswordActivity1.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        FindPasswordActivity1 step1 = open(FindPasswordActivity1.class);
        // The code is requested for this phone number and typed into step one's field before it
        // moves on.
        type(step1, R.id.et_pass_code, requestCode(step1, "13500000000"));
        step1.findViewById(R.id.btn_next1).performClick();
        Intent next = shadowOf(step1).getNextStartedActivity();
        // Step two is built from the intent step one started, so it receives step one's extras.
        FindPasswordActivity2 step2 = Robolectric.buildActivity(FindPasswordActivity2.class, next).setup().get();
        type(step2, R.id.et_pass_pwd, "reset888");
        type(step2, R.id.et_pass_confirm, "reset888");
        step2.findViewById(R.id.btn_next2).performClick();
        toastSays("密码已重置");
        assertEquals(FindPasswordActivity3.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        FindPasswordActivity3 step3 = open(FindPasswordActivity3.class);
        step3.findViewById(R.id.btn_find_pwd_login).performClick();
        assertTrue(step3.isFinishing());
        // Step three's login button only finishes and starts nothing, leaving the paused login
        // screen underneath.
        assertNull(shadowOf(step3).getNextStartedActivity());
        // After resuming, the password field must be empty; the reset password then logs in.
        back.stop().restart().start().resume();
        assertEquals("", ((EditText) login.findViewById(R.id.et_login_password)).getText().toString());
        type(login, R.id.et_login_username, "13500000000");
        type(login, R.id.et_login_password, "reset888");
        login.findViewById(R.id.btn_login).performClick();
        toastSays("登录成功");
        assertTrue(login.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileChangesNicknameAvatarAndPasswordThenLogsOut() throws Exception {
        logIn("13600000000", "abc12345");
        toastSays("登录成功");
        PersonalActivity personal = open(PersonalActivity.class);
        // The label shows the nickname followed by two spaces.
        assertEquals("山水之间  ", ((TextView) personal.findViewById(R.id.tv_pernalal_nickname)).getText().toString());
        // Dialog id 2 is the nickname editor, as the field and button looked up next show.
        personal.showDialog(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_nick_name)).setText("河边人");
        dialog.findViewById(R.id.btn_dialog_nickname_ok).performClick();
        toastSays("昵称修改成功");
        assertEquals("河边人", SharedPreferenceUtil.getString(personal, "nickname", ""));

        personal = open(PersonalActivity.class);
        // Camera permission is granted in advance, so take-photo leads straight to the capture
        // intent.
        shadowOf(personal.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers MediaScanner under the media store's authority so the app's media-store calls
        // are answered inside the test.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        ((android.view.View) personal.findViewById(R.id.iv_peronal_pic).getParent()).performClick();
        // The avatar's parent row, clicked just before, opens the photo dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_take_photo).performClick();
        Intent camera = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Reporting the capture as successful makes the app start a crop request.
        shadowOf(personal).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(personal).getNextStartedActivityForResult().intent;
        // No crop app runs, so the test writes the crop output itself: a 60x40 JPEG at the path
        // held in CameraUtil.imageUri.
        File cropped = new File(CameraUtil.imageUri.getPath());
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivering the crop result makes the app read that file and upload it.
        shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, null);
        ImageView avatar = (ImageView) personal.findViewById(R.id.iv_peronal_pic);
        // Waits for both the stored headerImg to name an uploaded path and the avatar to hold a
        // bitmap, because these finish separately.
        Backend.idleUntil(() -> SharedPreferenceUtil.getString(RuntimeEnvironment.getApplication(), "headerImg", "").contains("/upload/") && avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(SharedPreferenceUtil.getString(personal, "headerImg", "").contains("/upload/"));
        Bitmap round = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // These assertions need a 40x40 result with a transparent corner: the short side of the
        // 60x40 picture, clipped round.
        assertEquals(40, round.getWidth());
        assertEquals(40, round.getHeight());
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));

        EditPwdActivity edit = open(EditPwdActivity.class);
        type(edit, R.id.et_edit_pwd_old, "nope1234");
        type(edit, R.id.et_edit_pwd_new, "newpass1");
        type(edit, R.id.et_edit_pwd_confirm, "newpass1");
        edit.findViewById(R.id.btn_edit_pwd).performClick();
        toastSays("原密码错误");
        // Only the old password is retyped; the new and confirm fields keep their text.
        type(edit, R.id.et_edit_pwd_old, "abc12345");
        edit.findViewById(R.id.btn_edit_pwd).performClick();
        toastSays("密码修改成功");

        // Redirects BaseUrl to a server that answers every path with HTML, so the logout reply
        // cannot be parsed.
        HttpServer broken = Backend.answering(200, "<html>busy</html>");
        personal.findViewById(R.id.btn_logout).performClick();
        toastSays("数据解析错误");
        broken.stop(0);
        // Backend.start repoints BaseUrl at the shared server; the failed logout must have left
        // the user logged in.
        Backend.start();
        assertTrue(SharedPreferenceUtil.isLogin(personal));
        personal.findViewById(R.id.btn_logout).performClick();
        toastSays("已退出登录");
        // A successful logout clears the flag and opens the login screen, and the new password
        // from above then works.
        assertFalse(SharedPreferenceUtil.isLogin(personal));
        assertEquals(LoginActivity.class.getName(), shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
        logIn("13600000000", "newpass1");
        toastSays("登录成功");
    }

    /** The device's media store, as far as the app asks it: a camera's file, a picked item's path (its "path" parameter). */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Answers any method with an EXTRA_STREAM file URI that treats the argument as a path.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns one row whose DATA column holds the URI's 'path' parameter, whatever the
            // projection or selection; a URI without that parameter gives a null path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getQueryParameter("path")});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Insert, delete and update change nothing and report no result.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void settingsShowCacheVersionAndAboutUs() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class);
        // This label is filled once the version-check reply arrives.
        TextView versionRight = (TextView) settings.findViewById(R.id.miv_check_version).findViewById(R.id.tv_widget_mine_item_right);
        Backend.idleUntil(() -> versionRight.getText().length() > 0);
        // The assertion requires the backend to offer a newer version.
        assertEquals("有新版本", versionRight.getText().toString());
        // The update is downloaded on the app's own word; the two actions take the app's permission.
        Robolectric.buildService(DownloadServer.class).create().startCommand(0, 1);
        settings.findViewById(R.id.miv_check_version).performClick();
        Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Accepting the update dialog queues the download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition never holds, so this runs the looper for the full 10 s cap and lets
        // delayed download work come due.
        Backend.idleUntil(() -> false);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request must have been queued.
        assertEquals(1, downloads.getRequestCount());
        // Every receiver registered for the download or install action must require
        // VersionUpdateUtil.UPDATE_PERMISSION.
        for (ShadowApplication.Wrapper receiver : shadowOf(settings.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction(VersionUpdateUtil.DOWNLOAD_ACTION) || receiver.intentFilter.hasAction(VersionUpdateUtil.INSTALL_ACTION)) {
                assertEquals(VersionUpdateUtil.UPDATE_PERMISSION, receiver.broadcastPermission);
            }
        }
        // A cache file gives the clear-cache row something to remove; after the click the size
        // must read 0B.
        new File(settings.getCacheDir(), "big.tmp").createNewFile();
        MineItemView cache = (MineItemView) settings.findViewById(R.id.miv_clear_cache);
        cache.performClick();
        assertEquals("0B", ((TextView) cache.findViewById(R.id.tv_widget_mine_item_right)).getText().toString());
        settings.findViewById(R.id.miv_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AboutUsActivity about = open(AboutUsActivity.class);
        TextView content = (TextView) about.findViewById(R.id.tv_content);
        // The about-us text comes from the network.
        Backend.idleUntil(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString().contains("客服电话"));
        // The points screen is checked only for its title.
        MinePointActivity points = open(MinePointActivity.class);
        assertEquals("我的积分", ((TextView) points.findViewById(R.id.tv_title_middle_text)).getText().toString());
    }
}
