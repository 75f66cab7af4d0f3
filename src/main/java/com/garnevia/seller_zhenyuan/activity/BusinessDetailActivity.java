/*
 * Shows a web page whose URL arrives as the "url" Intent extra, under a title bar that is set up
 * by hand with a back icon and a share icon.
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

public class BusinessDetailActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.wv_business_detail)
    WebView webView;

    public static void toMe(Context context, String url) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void setTitle() {
        // setTitle looks views up with findViewById, so it only needs setContentView to have run,
        // not ButterKnife.inject. mFinishOnClickListener is inherited from BaseActivity.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("招商详情");
        findViewById(R.id.rl_title_right_icon).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_title_right)).setImageResource(R.mipmap.icon_title_share);
        // Clicks on the revealed right icon go to this class's onClick, which takes no action.
        findViewById(R.id.rl_title_right_icon).setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        setTitle();
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Reads the extra that toMe stores under the same key.
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {

    }
}
