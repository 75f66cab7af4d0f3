/*
 * Shows the parking-fee screen, where the user picks one of two payment rows and the two icon
 * views mark the choice. onCreate sets the layout and title, binds the icons, and starts with both
 * disabled; onClick enables only the icon of the tapped row.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

/**
 * 停车费（Activity）
 */
public class ParkFeeActivity extends BaseActivity {

    /**
     * Both icons start disabled; at most one is enabled after any click.
     */
    @InjectView(R.id.iv_weixin)
    ImageView weixinView;
    @InjectView(R.id.iv_zhifubao)
    ImageView zhifubaoView;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, ParkFeeActivity.class);
        context.startActivity(intent);
    }

    private void setTitle() {
        // The back icon is wired by direct lookup to mFinishOnClickListener, from BaseActivity.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("停车费");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_fee);

        setTitle();
        // Injection runs after setContentView, and the two icon fields are used only after it.
        ButterKnife.inject(this);
        weixinView.setEnabled(false);
        zhifubaoView.setEnabled(false);
    }

    @OnClick({R.id.rl_weixin, R.id.rl_zhifubao})
    public void onClick(View view) {
        Log.d("devuser", "-----onClick-");
        // Tapping a row enables its icon and disables the other one, so the two rows act as a
        // single choice; taps on other views change nothing.
        switch (view.getId()) {
            case R.id.rl_weixin:
                weixinView.setEnabled(true);
                zhifubaoView.setEnabled(false);
                break;
            case R.id.rl_zhifubao:
                weixinView.setEnabled(false);
                zhifubaoView.setEnabled(true);
                break;
        }
    }
}
