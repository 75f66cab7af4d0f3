/*
 * Second step of the forgotten-password flow: the user types a new password twice, and it is
 * posted to the find endpoint with the phone number and code carried over from
 * FindPasswordActivity1. The click handler checks the password in order (present, 6 to 12
 * characters, confirmation present, confirmation equal) and stops at the first failure with a
 * toast; only when all pass does commitDatas run. A reply of type "success" clears the stored
 * login password and opens FindPasswordActivity3; other replies show the server's message, and
 * ones that cannot be parsed show a fixed error.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.PwdBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.NetUtils;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class FindPasswordActivity2 extends BaseActivity implements View.OnClickListener {
    Activity activity;
    @InjectView(R.id.tv_title_middle_text)
    TextView tv_title_middle_text;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rl_title_left_icon;
    @InjectView(R.id.et_pass_pwd)
    EditText et_pass_pwd;
    @InjectView(R.id.et_pass_confirm)
    EditText et_pass_confirm;
    @InjectView(R.id.btn_next2)
    Button btn_next2;
    /**
     * Set on each press of the next button and read later by commitDatas, so the request carries
     * the values that passed the checks.
     */
    private String pwd;
    private String confirmPwd;
    /**
     * Read once from the launching Intent in initView and kept for the request.
     */
    private String code;
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password2);
        ButterKnife.inject(this);
        activity = this;

        //初始化视图
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Keys must match the extras FindPasswordActivity1 puts, "code" and "phone".
        code = intent.getStringExtra("code");
        phone = intent.getStringExtra("phone");
        tv_title_middle_text.setText("忘记密码");
        rl_title_left_icon.setOnClickListener(this);
        btn_next2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next2:
                pwd = et_pass_pwd.getText().toString().trim();
                confirmPwd = et_pass_confirm.getText().toString().trim();

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(activity, "请设置登录密码");
                    return;
                } else if (pwd.length() < 6 || pwd.length() > 12) {
                    ToastUtils.showToast(activity, "请输入6-12位密码");
                    return;
                } else if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.showToast(activity, "请确认登录密码");
                    return;
                }else if (!confirmPwd.equals(pwd)){
                    ToastUtils.showToast(activity, "输入密码不一致");
                    return;
                }
                commitDatas();

                break;
            case R.id.rl_title_left_icon:
                finish();
                break;
        }
    }

    private void commitDatas() {
        boolean isConnect = NetUtils.isConnected(this);
        if (!isConnect) {
            // With no connection nothing is sent and the form keeps its input, so the user can
            // press again.
            Toast.makeText(this, R.string.NetFail, Toast.LENGTH_SHORT).show();
        } else {
            String url = Constant.BaseUrl + "app/memberApi/find.jhtml";
            HashMap<String, String> params = new HashMap<>();
            params.put("username", phone);//用户名（手机号码）
            params.put("captcha", code);//手机验证码
            params.put("password", pwd);//输入新密码
            params.put("currentPassword", confirmPwd);//确认密码

            LogUtil.d("忘记密码username=" + phone + "----captcha=" + code);
            OkGo.<String>post(url)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String result, Call call, Response response) {

                            LogUtil.d("忘记密码返回s=" + result);
                            PwdBean loginBean = null;
                            // A body that is not valid JSON is caught here and leaves loginBean
                            // null, which the else below reports.
                            try {
                                loginBean = new Gson().fromJson(result, PwdBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (loginBean != null && loginBean.getMessage() != null) {
                                if (loginBean.getMessage().getType().equals("success")) {
                                    // The password is kept nowhere; the old one stored for the login screen is cleared.
                                    SharedPreferenceUtil.putString(activity, "password", "");
                                    ToastUtils.showToast(activity, loginBean.getMessage().getContent());
                                    // The next screen opens before this one finishes, so going
                                    // back from it does not return to this form.
                                    FindPasswordActivity3.toMe(activity);
                                    finish();
                                } else {
                                    ToastUtils.showToast(activity, loginBean.getMessage().getContent());
                                }
                            } else {
                                ToastUtils.showToast(activity, "数据解析错误");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Covers network and HTTP failures; the fields keep their text for
                            // another try.
                            ToastUtils.showToast(activity, "网络错误");
                        }
                    });
        }
    }

}
