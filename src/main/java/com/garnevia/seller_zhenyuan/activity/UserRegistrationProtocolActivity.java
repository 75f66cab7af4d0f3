/*
 * Shows the user registration agreement. After the layout is set and the views are bound, it asks
 * OpenApi.getAgreecontent for the text. When the reply's message type is "success" and the content
 * is non-null, it renders that HTML in the WebView. Every other outcome leaves the page blank
 * under its title, and the back icon closes it.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.RegistAgreementBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

/**
 * @描述 用户注册协议
 */
public class UserRegistrationProtocolActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.wv_user_instruction)
    WebView wv_user_instruction;
    @InjectView(R.id.tv_title_middle_text)
    TextView tv_title_middle_text;
    @InjectView(R.id.iv_title_left)
    ImageView iv_title_left;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_regist_protocol);
        // Binding has to happen after setContentView and before initView, which uses the bound
        // title, icon and WebView fields at once.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tv_title_middle_text.setText("用户注册协议");
        iv_title_left.setOnClickListener(this);
        OpenApi.getAgreecontent(new OpenApi.Callback<RegistAgreementBean>() {
            @Override
            public void onSuccess(RegistAgreementBean bean) {
                // Only a message type of exactly "success" leads to rendering; any other type
                // drops the reply silently.
                if (bean.getMessage().getType().equals("success")) {
                    String content = bean.getContent();
                    if (content != null) {
                        wv_user_instruction.getSettings().setDefaultTextEncodingName("UTF -8");
                        // The charset is given inside the MIME type, so the HTML string is shown
                        // as UTF-8 text.
                        wv_user_instruction.loadData(content, "text/html; charset=UTF-8", null);
                    }
                }
            }

            // Failures are ignored with no message, so the user sees an empty WebView.
            @Override
            public void onFail(String text) {

            }
        });

    }

    public static void toMe(Context context) {
        Intent intent = new Intent(context, UserRegistrationProtocolActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so it is the only case handled.
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
        }
    }
}
