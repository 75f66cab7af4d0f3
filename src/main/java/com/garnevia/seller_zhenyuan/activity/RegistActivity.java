/*
 * Runs the phone-number sign-up screen: the user asks for an SMS captcha, fills in the captcha,
 * the password twice and a nickname, ticks the agreement and submits. onClick routes taps on the
 * title back area, the captcha link, the submit button and the terms link. getCode and register
 * each check the phone with StringUtil.isMobile and the network with NetUtils before posting form
 * fields through OkGo. Both server replies are parsed with Gson into PwdBean, whose message
 * content is shown as a toast. A TimeCount built in onCreate locks the captcha link for sixty
 * seconds after each request.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.PwdBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.NetUtils;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 注册界面
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Phone last read by getCode; register reads the input again into its own local and does not
     * use this value.
     */
    private String phone;
    /**
     * Created once in init and started by getCode, so init must have run before any captcha click.
     */
    private TimeCount time;
    @InjectView(R.id.tv_title_middle_text)
    TextView tv_title_middle_text;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout iv_title_left;
    @InjectView(R.id.tv_get_captcha)
    TextView tv_get_captcha;
    @InjectView(R.id.btn_regist)
    Button btn_regist;
    @InjectView(R.id.tv_user_need_know)
    TextView tv_user_need_know;
    @InjectView(R.id.et_register_number)
    EditText et_register_number;
    @InjectView(R.id.et_code)
    EditText et_code;
    @InjectView(R.id.et_pwd)
    EditText et_pwd;
    @InjectView(R.id.et_confirm_pwd)
    EditText et_confirm_pwd;
    @InjectView(R.id.et_nickname)
    EditText et_nickname;
    @InjectView(R.id.cb_agree)
    CheckBox cb_agree;

    /**
     * Starts the screen with a plain Intent; it needs no extras.
     */
    public static void toMe(Context context){
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.inject must come before initView, which dereferences the injected fields, and
     * init creates the timer that getCode later starts.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.inject(this);
        initView();
        init();

    }

    private void initView(){
        tv_title_middle_text.setText("注册账号");
        iv_title_left.setOnClickListener(this);
        tv_get_captcha.setOnClickListener(this);
        btn_regist.setOnClickListener(this);
        tv_user_need_know.setOnClickListener(this);
    }

    /**
     * The back area and the terms link act without any input check; ids not listed fall through
     * with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_get_captcha:
                getCode();
                break;
            case R.id.btn_regist:
                register();
                break;
            case R.id.tv_user_need_know:
                UserRegistrationProtocolActivity.toMe(this);
                break;
            case R.id.rl_title_left_icon:
                finish();
                break;

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: phone format,
     * captcha present, password present, confirmation present, the two passwords equal, agreement
     * ticked, then connectivity. Only when all pass is the form posted. Every value is trimmed
     * first, so a password typed as '  ab ' is sent as 'ab'.
     */
    private void register() {
        final String phone = et_register_number.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        final String pwd = et_pwd.getText().toString().trim();
        String confirmPwd = et_confirm_pwd.getText().toString().trim();
        String name = et_nickname.getText().toString().trim();
        // Empty input and any number StringUtil.isMobile rejects share the else branch at the
        // bottom.
        if (!TextUtils.isEmpty(phone) && StringUtil.isMobile(phone)){
            if (TextUtils.isEmpty(code)){
                Toast.makeText(RegistActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            }else {
               if (TextUtils.isEmpty(pwd)){
                   Toast.makeText(RegistActivity.this, "请设置登录密码", Toast.LENGTH_SHORT).show();
               }else {
                   if (TextUtils.isEmpty(confirmPwd)){
                       Toast.makeText(RegistActivity.this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                   }else {
                       // The comparison is on trimmed strings, so 'abc ' and 'abc' count as equal.
                       if (!pwd.equals(confirmPwd)){
                           Toast.makeText(RegistActivity.this, "密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                       }else {
                           if (!cb_agree.isChecked()){
                               Toast.makeText(RegistActivity.this, "请同意注册协议", Toast.LENGTH_SHORT).show();
                           }else {
                               //发送网络请求
                               boolean isConnect = NetUtils.isConnected(this);
                               if (!isConnect) {
                                   Toast.makeText(RegistActivity.this, R.string.NetFail, Toast.LENGTH_SHORT).show();
                               } else {
                                   // The nickname is the only field sent without an emptiness
                                   // check, so an empty string can be posted.
                                   String url = Constant.BaseUrl + "app/memberApi/submit.jhtml";
                                   HashMap<String, String> params = new HashMap<String, String>();
                                   params.put("username",phone);
                                   params.put("captcha",code);
                                   params.put("password",pwd);
                                   params.put("nickname",name);
                                   LogUtil.d("注册参数：name="+phone+"----code="+code+"----name"+name);
                                   // execute is asynchronous; the callbacks below run after
                                   // register has already returned.
                                   PostRequest request = OkGo.post(url).params(params);
                                   request.execute(new StringCallback() {
                                       @Override
                                       public void onSuccess(String s, Call call, Response response) {
                                           LogUtil.d("注册返回参数s=" + s);
                                           Gson gson = new Gson();
                                           // Success is decided by the message type being
                                           // 'success'; in both branches the message content is
                                           // the toast text.
                                           PwdBean pwdBean = gson.fromJson(s, PwdBean.class);
                                           String content = pwdBean.getMessage().getContent();
                                           if (pwdBean.getMessage().getType().equals("success")) {
                                               // phone and pwd are final locals so this callback
                                               // can capture them; they are stored under the keys
                                               // username and password before the screen closes.
                                               SharedPreferenceUtil.putString(RegistActivity.this,"username",phone);
                                               SharedPreferenceUtil.putString(RegistActivity.this,"password",pwd);
                                               Toast.makeText(RegistActivity.this, content, Toast.LENGTH_SHORT).show();
                                               finish();
                                           } else {
                                               Toast.makeText(RegistActivity.this, content, Toast.LENGTH_SHORT).show();

                                           }
                                       }

                                       @Override
                                       public void onError(Call call, Response response, Exception e) {
                                           super.onError(call, response, e);
                                           Toast.makeText(RegistActivity.this, R.string.NetFail, Toast.LENGTH_SHORT).show();
                                       }
                                   });


                               }
                           }
                       }
                   }
               }
            }
        }else {
            Toast.makeText(RegistActivity.this, "请输入正确的号码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates the phone, then starts the countdown and posts the phone to the captcha endpoint.
     * The server reply is only shown to the user and never stored.
     */
    private void getCode() {
        phone = et_register_number.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)&&StringUtil.isMobile(phone)){
        // The countdown starts before the connectivity check, so the link stays locked for the
        // full minute even when no request is sent.
        time.start();
            //发送网络请求
            boolean isConnect = NetUtils.isConnected(this);
            if (!isConnect) {
                Toast.makeText(RegistActivity.this, R.string.NetFail, Toast.LENGTH_SHORT).show();
            } else {
                String url = Constant.BaseUrl + "app/memberApi/getCode.jhtml";
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("username",phone);
                PostRequest request = OkGo.post(url).params(params);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtil.d("获取验证码返回s="+s);
                        Gson gson = new Gson();
                        PwdBean pwdBean = gson.fromJson(s, PwdBean.class);
                        String content = pwdBean.getMessage().getContent();
                        // Both branches show the server's content text, so the type test does not
                        // change what the user sees.
                        if (pwdBean.getMessage().getType().equals("sucess")){
                            Toast.makeText(RegistActivity.this, content, Toast.LENGTH_SHORT).show();

                        }else {
                            Toast.makeText(RegistActivity.this, content, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(RegistActivity.this, R.string.NetFail, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }else {
            Toast.makeText(this, "请输入正确的号码", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sixty thousand ms in total with a 1000 ms step gives one onTick per second.
     */
    private void init() {
        // 60 秒倒计时，每秒回调一次
        time = new TimeCount(1000 * 60, 1000);
    }

    /**
     * An inner class so onTick and onFinish can reach tv_get_captcha directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长，countDownInterval时间间隔(一般为1000ms)
        }


        @Override
        public void onFinish() {
            // Once the minute has passed, the link gets a new label and accepts clicks again.
            tv_get_captcha.setText("重新获取");
            tv_get_captcha.setClickable(true);//重新获得点击
        }
//计时过程显示

        @Override
        public void onTick(long millisUntilFinished) {//millisUntilFinished是剩余时长
            // Clickability is set to false on every tick, which keeps the link disabled for the
            // whole run. The label shows whole seconds by integer division: 45300 ms left gives
            // '45秒后重新获取'.
            tv_get_captcha.setClickable(false);
            tv_get_captcha.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }
    }
}
