/*
 * Lets a signed-in member change the password. submit checks the three fields in order, posts the
 * old and new password to Constant.ChangePwd, and on a reply typed "success" stores the new
 * password under Constant.password and closes. LoginActivity.onResume reads that same preference
 * key, so the next login screen is prefilled with the new password. Every failure path only shows
 * a toast and leaves the screen open for another try.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.PwdBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改密码：原密码、新密码与确认
 */
public class EditPwdActivity extends BaseActivity {
    /**
     * Bound once in onCreate. submit reads all three and trims each, so surrounding spaces never
     * count toward a password.
     */
    private EditText oldView, newView, confirmView;

    public static void toMe(Context context) {
        context.startActivity(new Intent(context, EditPwdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pwd);
        setTitle("修改密码");
        oldView = (EditText) findViewById(R.id.et_edit_pwd_old);
        newView = (EditText) findViewById(R.id.et_edit_pwd_new);
        confirmView = (EditText) findViewById(R.id.et_edit_pwd_confirm);
        findViewById(R.id.btn_edit_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Validation stops at the first failing check: an empty old password, then a new one that does
     * not wholly match Constant.REGEX_PASSWORD (String.matches tests the whole string), then a
     * confirmation that differs after trimming. For example, new "abc123" with confirm "abc123 "
     * passes, since both trim to the same text.
     */
    private void submit() {
        String oldPwd = oldView.getText().toString().trim();
        // Final because the success callback stores it after the request returns.
        final String newPwd = newView.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(this, "请输入原密码");
        } else if (!newPwd.matches(Constant.REGEX_PASSWORD)) {
            ToastUtils.showToast(this, "新密码须为6-20位字母和数字");
        } else if (!newPwd.equals(confirmView.getText().toString().trim())) {
            ToastUtils.showToast(this, "输入密码不一致");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("oldPassword", oldPwd);
            params.put("password", newPwd);
            OkGo.post(Constant.BaseUrl + Constant.ChangePwd + "?" + StringUtil.getkeyValue(this)).params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            PwdBean bean = null;
                            try {
                                // A malformed body throws JsonSyntaxException, which is caught so
                                // bean stays null and falls into the parse-error toast below.
                                bean = new Gson().fromJson(s, PwdBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (bean == null || bean.getMessage() == null) {
                                ToastUtils.showToast(EditPwdActivity.this, "解析错误");
                                return;
                            }
                            ToastUtils.showToast(EditPwdActivity.this, bean.getMessage().getContent());
                            // The server's content is toasted whatever the type. Only "success"
                            // updates the stored password and closes; any other type keeps the
                            // form.
                            if ("success".equals(bean.getMessage().getType())) {
                                SharedPreferenceUtil.putString(EditPwdActivity.this, Constant.password, newPwd);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            ToastUtils.showToast(EditPwdActivity.this, "网络错误");
                        }
                    });
        }
    }
}
