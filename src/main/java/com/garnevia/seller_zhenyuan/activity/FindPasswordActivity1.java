/*
 * First step of a forgotten-password flow: the user enters a mobile number, asks the server for a
 * code, types the code and moves on to FindPasswordActivity2 with both values. Pressing the
 * captcha text checks the number, starts a 60-second TimeCount that locks the text and shows the
 * seconds left, then posts the number to the forget-code endpoint and shows the server's message.
 * The next button only checks that both fields are non-empty; the code is not verified here but
 * handed on as Intent extras.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.PwdBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.NetUtils;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class FindPasswordActivity1 extends BaseActivity implements View.OnClickListener {
    Activity activity;
    @InjectView(R.id.tv_title_middle_text)
    TextView tv_title_middle_text;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rl_title_left_icon;
    @InjectView(R.id.btn_next1)
    Button btn_next1;
    @InjectView(R.id.et_register_number)
    EditText et_register_number;
    @InjectView(R.id.tv_get_captcha)
    TextView tv_get_captcha;
    @InjectView(R.id.et_pass_code)
    EditText et_pass_code;
    /**
     * Built once in onCreate and reused for every request; its onTick makes the captcha text
     * unclickable while the countdown runs.
     */
    TimeCount time;
    /**
     * Set by getCode only; the next button reads the number again into its own local variable.
     */
    private String phone;

    /**
     * Starts this screen with no extras, since this step needs nothing from its caller.
     */
    public static void toMe(Context context){
        Intent intent = new Intent(context, FindPasswordActivity1.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password1);
        // Must follow setContentView, because injection finds the views in the layout just set,
        // and initView below uses the injected fields.
        ButterKnife.inject(this);
        activity = this;

        //初始化视图
        initView();
        //初始化验证码倒计时可点击控件
        time = new TimeCount(60000, 1000);
    }

    private void initView() {
        tv_title_middle_text.setText("忘记密码");
        rl_title_left_icon.setOnClickListener(this);
        btn_next1.setOnClickListener(this);
        tv_get_captcha.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        String phone;
        String code;
        switch (v.getId()){
            case R.id.tv_get_captcha:
                getCode();
                break;
            case R.id.btn_next1:
                // Both values are trimmed, so input of only spaces counts as empty and gets the
                // toast.
                phone = et_register_number.getText().toString().trim();
                code = et_pass_code.getText().toString().trim();
                if ((!TextUtils.isEmpty(code))&&(!TextUtils.isEmpty(phone))){
                // finish after startActivity removes this screen, so going back from the next one
                // skips it.
                intent = new Intent(activity, FindPasswordActivity2.class);
                intent.putExtra("code", code);
                intent.putExtra("phone", phone);

                startActivity(intent);
                finish();
                }else {
                    ToastUtils.showToast(activity,"号码或验证码不能为空");
                }


                break;
            case R.id.rl_title_left_icon:
                finish();
                break;
        }
    }

    private void getCode() {
        phone = et_register_number.getText().toString().trim();
        // The number must be non-empty and pass StringUtil.isMobile before the countdown starts;
        // otherwise only a toast is shown and nothing is sent.
        if (!TextUtils.isEmpty(phone) && StringUtil.isMobile(phone)) {
            time.start();
        } else {
            ToastUtils.showToast(activity, "请输入正确的号码");
            return;
        }
        boolean isConnect = NetUtils.isConnected(this);
        if (!isConnect) {
            // Called on the main thread right after start, before the first tick runs, so the text
            // keeps its label and stays clickable for another try.
            time.cancel();
            ToastUtils.showToast(activity, R.string.NetFail);
        } else {
            String url = Constant.BaseUrl + "app/memberApi/getForgetCode.jhtml";
            HashMap<String, String> params = new HashMap<>();
            params.put("username", phone);
            OkGo.<String>post(url)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String result, Call call, Response response) {

                            LogUtil.d("获取验证码返回s=" + result);
                            // Both branches below show the server's content, so the type check
                            // does not change what the user sees.
                            PwdBean pwdBean = new Gson().fromJson(result, PwdBean.class);
                            String content = pwdBean.getMessage().getContent();
                            if (pwdBean.getMessage().getType().equals("sucess")) {
                                ToastUtils.showToast(activity, content);
                            } else{
                                ToastUtils.showToast(activity, content);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // The countdown keeps running after a failed request; only the toast
                            // reports it.
                            ToastUtils.showToast(activity, R.string.NetFail);
                        }
                    });
        }
    }

    /**
     * Inner class so its callbacks can reach tv_get_captcha; they run on the main thread where
     * onCreate built it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Reached only when the full 60 s elapse, and makes the text clickable again.
            tv_get_captcha.setText("重新获取");
            tv_get_captcha.setClickable(true);
        }


        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tv_get_captcha.setClickable(false);
            // Integer division floors the remaining time: 59,400 ms left shows 59.
            tv_get_captcha.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }

}
