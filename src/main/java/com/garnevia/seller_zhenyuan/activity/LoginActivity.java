/*
 * Signs a member in by posting the trimmed phone number and password to Constant.login and parsing
 * the reply as a LoginBean. On a "success" reply with data, it saves the credentials, nickname,
 * avatar and token to preferences. It then reopens a waiting web page if one left its address
 * under "url", and closes. onResume refills both fields from the stored credentials each time the
 * screen comes back, so returning from sign-up or password reset shows current values. Parse,
 * server and network failures each end in a toast with the form still open.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.LoginBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.NetUtils;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 登录：成功后保存会员信息与令牌；由网页打开时回到该网页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both fields are rewritten from preferences in every onResume, so text typed before leaving
     * the screen is replaced on return.
     */
    private EditText usernameView, passwordView;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        usernameView = (EditText) findViewById(R.id.et_login_username);
        passwordView = (EditText) findViewById(R.id.et_login_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_login_register).setOnClickListener(this);
        findViewById(R.id.tv_login_forget).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sign-up stores the number and password to fill in; a password reset clears the old password.
        usernameView.setText(SharedPreferenceUtil.getString(this, Constant.username, ""));
        passwordView.setText(SharedPreferenceUtil.getString(this, Constant.password, ""));
    }

    @Override
    public void onClick(View v) {
        // Register and forgot-password open their own screens on top. This one stays below and is
        // refilled when they close.
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_login_register:
                RegistActivity.toMe(this);
                break;
            case R.id.tv_login_forget:
                FindPasswordActivity1.toMe(this);
                break;
        }
    }

    private void login() {
        final String username = usernameView.getText().toString().trim();
        final String password = passwordView.getText().toString().trim();
        // Both fields are required. The network check comes after, so an empty form is reported
        // even when offline.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "手机号码和密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetUtils.isConnected(this)) {
            Toast.makeText(this, R.string.NetFail, Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        // Credentials go as form parameters. The callbacks use the final username and password
        // captured above, not the fields' later contents.
        OkGo.post(Constant.BaseUrl + Constant.login).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LoginBean bean = null;
                try {
                    bean = new Gson().fromJson(s, LoginBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // A body Gson cannot parse leaves bean null and lands here, as does a reply with
                // no message object.
                if (bean == null || bean.getMessage() == null) {
                    Toast.makeText(LoginActivity.this, "解析错误", Toast.LENGTH_SHORT).show();
                } else if ("success".equals(bean.getMessage().getType()) && bean.getData() != null) {
                    // Constant.username and Constant.password are what onResume reads back to
                    // prefill the form.
                    SharedPreferenceUtil.putString(LoginActivity.this, Constant.username, username);
                    SharedPreferenceUtil.putString(LoginActivity.this, Constant.password, password);
                    SharedPreferenceUtil.putString(LoginActivity.this, Constant.nickname, bean.getData().getNickname());
                    SharedPreferenceUtil.putString(LoginActivity.this, Constant.headerImg, bean.getData().getHeaderImg());
                    SharedPreferenceUtil.setToken(LoginActivity.this, bean.getData().getToken());
                    Toast.makeText(LoginActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                    // A web page that asked for the member opened this screen: go back to it.
                    String url = SharedPreferenceUtil.getString(LoginActivity.this, "url", "");
                    if (!TextUtils.isEmpty(url)) {
                        // The address is cleared before the page opens, so a later login does not
                        // send the member back to it again.
                        SharedPreferenceUtil.putString(LoginActivity.this, "url", "");
                        NewWebActivity.OpenMe(LoginActivity.this, url);
                    }
                    // Closes whether or not a web page was reopened.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Toast.makeText(LoginActivity.this, R.string.NetFail, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
