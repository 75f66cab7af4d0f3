/*
 * Guide-detail screen with a custom title bar and an injected WebView. The title bar has a back
 * button wired to mFinishOnClickListener, a fixed middle label, and a visible right icon showing
 * the share image. The title bar is set up by looking views up directly, so that setup does not
 * depend on injection.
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

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

public class ZhiNanDetailActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.wv_zhinan_detail)
    WebView webView;

    public static void toMe(Context context){
        Intent intent = new Intent(context,ZhiNanDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Private and without parameters, so it is a separate method from
     * Activity.setTitle(CharSequence), which the other screens call.
     */
    private void setTitle(){
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("指南详情");
        findViewById(R.id.rl_title_right_icon).setVisibility(View.VISIBLE);
        ((ImageView)findViewById(R.id.iv_title_right)).setImageResource(R.mipmap.icon_title_share);
        findViewById(R.id.rl_title_right_icon).setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhinan_detail);
        // This runs before ButterKnife.inject, which is possible only because setTitle uses
        // findViewById and not injected fields.
        setTitle();
        ButterKnife.inject(this);

    }


    @Override
    public void onClick(View v) {
    }
}
