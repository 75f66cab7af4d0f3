/*
 * Profile screen for the logged-in account: it shows the nickname and avatar kept in
 * SharedPreferences and lets the user log out, rename, change the password or replace the avatar.
 * initView derives signKey and signValue from the stored username. The logoff POST and the
 * nickname GET both send that pair. A new avatar travels through onActivityResult: camera or
 * album, then crop, then upload, then storing the returned URL. onResume finishes the screen
 * whenever no username is stored, so the login state in preferences gates everything else.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.PwdBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.response.SimpleResponse;
import com.garnevia.seller_zhenyuan.utils.CameraUtil;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.Des;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.NetUtils;
import com.garnevia.seller_zhenyuan.utils.PermissionUtil;
import com.garnevia.seller_zhenyuan.utils.RoundedTransformation;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息
 */
public class PersonalActivity extends BaseActivity {

    /**
     * These four fields are filled by ButterKnife.inject in onCreate and stay null until then.
     * onResume and the upload callbacks use them.
     */
    @InjectView(R.id.iv_peronal_pic)
    ImageView imageView;

    @InjectView(R.id.tv_pernalal_nickname)
    TextView nickNameView;

    @InjectView(R.id.btn_logout)
    Button logoutView;

    @InjectView(R.id.root)
    CoordinatorLayout root;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, PersonalActivity.class);
        context.startActivity(intent);
    }

    private Activity mActivity;
    private File photo_Ima = null;
    /**
     * signKey and signValue are set only by initView when a username is stored; otherwise they
     * stay null.
     */
    private String signKey;
    private String signValue;
    private String clientid;

    private void setTitle() {
        // Runs after setContentView so the title views exist. The back icon uses the inherited
        // mFinishOnClickListener.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("个人资料");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_personal);
        setTitle();
        // Injection must follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.inject(this);
        // Shows a placeholder avatar through RoundedTransformation. onResume replaces it with the
        // stored or default image.
        Picasso.with(this)
                .load(R.mipmap.details_pic1)
                .transform(new RoundedTransformation(Integer.MAX_VALUE))
                .into(imageView);
        initView();
    }

    private void initView() {
        String key = "username";
        String username = SharedPreferenceUtil.getString(this, key, "");
        if (!TextUtils.isEmpty(username)) {
            try {
                // signKey is computed from the literal key name, not from the username itself. It
                // is the first 8 characters of the Des.MD5 result.
                signKey = Des.MD5(key).substring(0, 8);
                System.out.println("加密后的key:" + username + "\n需加密数据为:" + username);
                // signValue is the username encrypted with signKey, hex-encoded and upper-cased.
                // If either step throws, the exception is only printed and signValue stays unset.
                signValue = Des.toHexString(Des.encrypt(username, signKey)).toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return to this screen. A blank or missing username means nobody is
        // logged in, so the screen closes instead of showing stale data.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getString(this, "username", ""))) {
            finish();
        } else {
            // The default is null, and TextUtils.isEmpty treats null and "" alike, so both show
            // the placeholder text.
            String nickname = SharedPreferenceUtil.getString(PersonalActivity.this, "nickname", null);
            LogUtil.d("昵称：" + nickname);
            if (TextUtils.isEmpty(nickname)) {
                nickNameView.setText("无昵称  ");
            } else {
                nickNameView.setText(nickname + "  ");
            }
            String ImgUrl = SharedPreferenceUtil.getString(PersonalActivity.this, "headerImg", "");
            // An empty URL skips the network load. A stored URL is loaded, falling back to the
            // default head image if loading fails.
            if (TextUtils.isEmpty(ImgUrl)) {
                Picasso.with(mActivity).load(R.mipmap.icon_head_image_demo)
                        .transform(new RoundedTransformation(Integer.MAX_VALUE)).into(imageView);
            } else {
                Picasso.with(mActivity).load(ImgUrl).error(R.mipmap.icon_head_image_demo)
                        .transform(new RoundedTransformation(Integer.MAX_VALUE)).into(imageView);
            }

        }

    }

    //注销登录
    public void exitAccount(View view) {
        // With no connection only a toast appears, and no request is sent.
        boolean connected = NetUtils.isConnected(this);
        if (!connected) {
            Toast.makeText(this, R.string.NetFail, Toast.LENGTH_SHORT).show();
        } else {
            String url = Constant.BaseUrl + "app/memberApi/logOff.jhtml";
            HashMap<String, String> params = new HashMap<>();
            params.put("value", signValue);
            params.put("key", signKey);
            params.put("channelId", clientid);
            LogUtil.d("退出账户s=" + signValue + "----signKey=" + signKey + "----channelId=" + clientid);
            LogUtil.d("url=" + url);
            OkGo.post(url).params(params)
                    .execute(new StringCallback() {


                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            LogUtil.d("退出登录返回s=" + s);
                            // A JsonSyntaxException is only printed, so pwdBean stays null. That
                            // case and a reply without a message both end in the parse-error
                            // toast.
                            PwdBean pwdBean = null;
                            try {
                                pwdBean = new Gson().fromJson(s, PwdBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (pwdBean == null || pwdBean.getMessage() == null) {
                                Toast.makeText(PersonalActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String content = pwdBean.getMessage().getContent();
                            // Only the exact type "success" clears the stored login; the nickname
                            // callback instead accepts any type starting with "su". Any other type
                            // just shows the server's content.
                            if (pwdBean.getMessage().getType().equals("success")) {
                                // Clearing username here is what makes onResume finish this screen
                                // if it is shown again. The password, profile fields and token are
                                // cleared along with it.
                                SharedPreferenceUtil.putString(PersonalActivity.this, "password", "");
                                SharedPreferenceUtil.putString(PersonalActivity.this, "username", "");
                                SharedPreferenceUtil.putString(getBaseContext(), "nickname", "");
                                SharedPreferenceUtil.putString(getBaseContext(), "headerImg", "");
                                SharedPreferenceUtil.setToken(getBaseContext(), "");
                                Toast.makeText(PersonalActivity.this, content, Toast.LENGTH_SHORT).show();
                                // Opens login and finishes this screen, so Back does not return to
                                // a logged-out profile.
                                Intent intent = new Intent(PersonalActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(PersonalActivity.this, content, Toast.LENGTH_SHORT).show();
                            }

                        }

                        // A transport failure only shows a toast and leaves the stored login
                        // intact.
                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            Toast.makeText(PersonalActivity.this, "网络错误", Toast.LENGTH_SHORT).show();

                        }
                    });
        }
    }

    //开启新界面,编辑密码
    public void modifyPwd(View view) {
        EditPwdActivity.toMe(this);
    }

    //修改昵称的监听(弹出修改昵称的Dialog)
    public void modifyName(View view) {
        // showDialog builds dialog 2 through onCreateDialog the first time and reuses it
        // afterwards. onPrepareDialog is called before each show.
        showDialog(2);
    }

    //头像更换或修改的监听(弹出Dialog,可以进行头像的选择和修改)
    public void repleaceHeadPic(View view) {
        // Dialog 1 lets the user choose the photo source. Its click handlers are attached in
        // onPrepareDialog, not in onCreateDialog.
        showDialog(1);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Adds a header and three items with ids Menu.FIRST to Menu.FIRST + 2, in matching order.
        menu.setHeaderTitle("我是卖报的小行家");
        menu.add(0, Menu.FIRST, 0, "人民日报");
        menu.add(0, Menu.FIRST + 1, 1, "华尔街日报");
        menu.add(0, Menu.FIRST + 2, 2, "参考消息");

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the base class.
        return super.onContextItemSelected(item);
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        // One styled Dialog is built per id. An id other than 1 or 2 still returns an empty dialog
        // with this style.
        final Dialog dialog = new Dialog(this, R.style.dialogstyle);

        switch (id) {
            case 1:
                dialog.setContentView(R.layout.dialog_select_image);
                // Anchors the photo dialog at the bottom of the screen and stretches it to the
                // full display width.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = this.getWindowManager().getDefaultDisplay().getWidth();
                dialog.getWindow().setAttributes(params);
                break;
            case 2://开启修改昵称对话框的show()
                dialog.setContentView(R.layout.dialog_modify_nickname);
                LinearLayout root = (LinearLayout) dialog.findViewById(R.id.ll_modify_nickname);
                final EditText editText = (EditText) dialog.findViewById(R.id.et_dialog_nick_name);
                // FOCUS_BEFORE_DESCENDANTS lets the LinearLayout take focus ahead of its children,
                // so the EditText does not take focus first.
                root.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                View focusView = dialog.getCurrentFocus();
                Log.d("wisely", "------focusView:" + focusView + "----root:" + root + "----edittext:" + editText);

                dialog.findViewById(R.id.btn_dialog_nickname_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.btn_dialog_nickname_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The input is trimmed, so whitespace-only text counts as empty and gets
                        // the "can't be empty" toast.
                        final String nickname = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(nickname)) {
                            // Constant.getChangeName builds the whole GET URL from the sign pair
                            // and the new name.
                            final String url = Constant.getChangeName(signKey, signValue, nickname);
                            LogUtil.d("修改昵称s=" + signValue + "----signKey=" + signKey + "----nickname=" + nickname);
                            OkGo.get(url)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(String s, Call call, Response response) {
                                            LogUtil.d("修改昵称返回--s--" + s);
                                            PwdBean pwdBean = null;
                                            try {
                                                pwdBean = new Gson().fromJson(s, PwdBean.class);
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }

                                            if (pwdBean != null && pwdBean.getMessage() != null) {
                                                // The name is saved locally only after the server
                                                // accepts it. finish() then closes the whole profile
                                                // screen, not just the dialog.
                                                if (pwdBean.getMessage().getType().startsWith("su")) {
                                                    SharedPreferenceUtil.putString(PersonalActivity.this, "nickname", nickname);
                                                    Toast.makeText(PersonalActivity.this, pwdBean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                                                    finish();
                                                } else {
                                                    ToastUtils.showToast(getApplicationContext(), pwdBean.getMessage().getContent());
                                                }
                                                // The dialog is dismissed after both accepted and
                                                // rejected replies. After a parse error it stays
                                                // open, so the user can retry.
                                                dialog.dismiss();
                                            } else {
                                                ToastUtils.showToast(getApplicationContext(), "解析错误");
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Response response, Exception e) {
                                            super.onError(call, response, e);
                                            Toast.makeText(getBaseContext(), "网络错误", Toast.LENGTH_SHORT).show();
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            Toast.makeText(PersonalActivity.this, "昵称不能为空哦", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.getWindow().setWindowAnimations(R.style.left_in_right_out);

                break;
        }
        return dialog;

    }

    @Override
    protected void onPrepareDialog(int id, final Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 1://调取相机的对话框
                TextView takePhoto = (TextView) dialog.findViewById(R.id.tv_dialog_take_photo);
                TextView selectPhoto = (TextView) dialog.findViewById(R.id.tv_dialog_select_photo);
                TextView cancel = (TextView) dialog.findViewById(R.id.tv_dialog_photo_cancel);

                takePhoto.setText("拍照");
                selectPhoto.setText("手机相册");
                cancel.setText("取消");

                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(PersonalActivity.this, "拍照", Toast.LENGTH_SHORT).show();
                        // The camera itself is started from onRequestPermissionsResult once the
                        // REQUEST_CAMERA request is granted.
                        PermissionUtil.verifyCameraPermissions(mActivity);
                        dialog.dismiss();
                    }
                });
                selectPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(PersonalActivity.this, "相册选择", Toast.LENGTH_SHORT).show();
                        // An album pick is handled in onActivityResult under REQUEST_CODE_ALBUM.
                        CameraUtil.photoAlbum(mActivity);

                        dialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // A dismiss sends what=1 and a cancel sends what=2 to handler, which only logs
                // which one happened.
                dialog.setDismissMessage(handler.obtainMessage(1));
                dialog.setCancelMessage(handler.obtainMessage(2));
                break;
            case 2:

                break;
        }


    }

    /**
     * Created by a field initializer while the activity is constructed, so it uses the looper of
     * the thread that builds the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.d("wisely", "-------dismiss-------");
                    break;
                case 2:
                    Log.d("wisely", "-------cancel--------");
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the camera request is handled. An empty grantResults array, which an interrupted
        // request yields, counts as denied, the same as a refusal.
        if (requestCode == PermissionUtil.REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CameraUtil.photo(mActivity);
            } else {
                PermissionUtil.CameraFail(mActivity);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Avatar flow in three stages: camera or album result, then crop, then upload. Any result
        // code other than RESULT_OK is ignored.
        if (requestCode == Constant.REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {//回调成功拍照

            // Crops the file held in CameraUtil.photo_Ima; when that is null, nothing happens.
            if (CameraUtil.photo_Ima != null) {
                CameraUtil.cropPhotoZoom(mActivity, CameraUtil.photo_Ima);
            }
        } else if (requestCode == Constant.REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {//回调成功选取相册
            Uri uri = data.getData();
            // Resolves the content Uri to a file path through the MediaStore DATA column. The path
            // must point to an existing regular file before it is cropped.
            Cursor cursor = mActivity.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                File photo_Ima = new File(imgPath);
                boolean exists = photo_Ima.exists();
                boolean file = photo_Ima.isFile();
                if (exists && file) {
                    CameraUtil.cropPhotoZoom(mActivity, photo_Ima);
                }

            }
        } else if (requestCode == Constant.REQUEST_CODE_CROP && resultCode == RESULT_OK) {
            // The cropped image is read from the path of CameraUtil.imageUri, so the crop step
            // must have set that Uri.
            File photo_Ima = new File(CameraUtil.imageUri.getEncodedPath());
            LogUtil.e("裁剪头像完成,上传头像");
            UploadImage(photo_Ima);
        }
    }

    private void UploadImage(File new_image) {
        // On success the returned URL goes to uploadImageUrl. A failure is logged and shown as a
        // snackbar anchored on root.
        CameraUtil.UploadImage(new_image, mActivity, new OpenApi.Callback<UpImageBean>() {
            @Override
            public void onSuccess(UpImageBean bean) {
                uploadImageUrl(bean.getUrl());
            }

            @Override
            public void onFail(String text) {
                LogUtil.e("text=" + text);
                SnackbarUtil.showShort(root, "上传图片失败");
            }
        });
    }

    private void uploadImageUrl(final String url) {
        // Saves the URL to the profile first. Only after that succeeds is the image shown and
        // stored as headerImg, which onResume reads next time.
        MockUtils.updateImageUrl(PersonalActivity.this, url, new OpenApi.Callback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse bean) {
                Picasso.with(mActivity).load(url).error(R.mipmap.icon_head_image_demo)
                        .transform(new RoundedTransformation(Integer.MAX_VALUE)).into(imageView);
                SharedPreferenceUtil.putString(mActivity, "headerImg", url);
                LogUtil.e("bean=" + bean.toString());
            }

            @Override
            public void onFail(String text) {
                Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
