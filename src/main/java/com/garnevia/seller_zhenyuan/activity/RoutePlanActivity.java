/*
 * Opens a trip-planning form, bound through ButterKnife, with the user's picture, name, phone,
 * address, a time row, an amount, a remark and a commit button. onCreate inflates the layout,
 * injects the views and registers this activity as the click listener for three of them. onClick
 * closes the screen when the back area is tapped.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

/**
 * 行程规划
 */
public class RoutePlanActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rl_title_left_icon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tv_title_middle_text;
    @InjectView(R.id.iv_user_iamge)
    ImageView iv_user_iamge;
    @InjectView(R.id.et_user_name)
    EditText et_user_name;
    @InjectView(R.id.et_user_phone)
    EditText et_user_phone;
    @InjectView(R.id.et_user_address)
    EditText et_user_address;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.ll_select_time)
    LinearLayout ll_select_time;
    @InjectView(R.id.et_money)
    EditText et_money;
    @InjectView(R.id.et_remark)
    EditText et_remark;
    @InjectView(R.id.btn_commit)
    Button btn_commit;

    /**
     * Starts the screen with a plain Intent and no extras.
     */
    public static void Open(Context context) {
        Intent open = new Intent(context, RoutePlanActivity.class);
        context.startActivity(open);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_plan);
        // Injection must follow setContentView so the ids can be found, and must come before
        // initView, which uses the fields.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        tv_title_middle_text.setText("行程规划");
        rl_title_left_icon.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        ll_select_time.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on btn_commit and ll_select_time also arrive here but match no case, so they do
        // nothing.
        switch (v.getId()) {
            case R.id.rl_title_left_icon:
                finish();
                break;

        }
    }
}
