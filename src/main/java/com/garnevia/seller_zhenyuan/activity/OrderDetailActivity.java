/*
 * Abstract base for order detail screens. A subclass supplies the layout, which must contain every
 * injected id, fills sections by calling the setter methods, and overrides the click hooks.
 * onCreate must run first, because the setters write into views that stay null until
 * ButterKnife.inject runs. The setters copy strings into views as given. setGoodsInfo and
 * setButtons also attach listeners that forward taps to onItemClick and the three button hooks,
 * which do nothing here.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

public abstract class OrderDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_order_detail_status)
    TextView statusView;

    @InjectView(R.id.tv_order_detail_resume_code)
    TextView resumeCodeView;

    @InjectView(R.id.tv_order_detail_heji)
    TextView hejiView;

    @InjectView(R.id.tv_order_detail_seller)
    TextView sellerNameView;

    @InjectView(R.id.tv_order_detail_phone)
    TextView phoneView;

    @InjectView(R.id.tv_order_detail_user_time_1)
    TextView userTimeView1;

    @InjectView(R.id.tv_order_detail_user_time_2)
    TextView userTimeView2;

    @InjectView(R.id.tv_order_detail_user_name)
    TextView usernameView;

    @InjectView(R.id.tv_order_detail_user_phone)
    TextView userPhoneView;

    @InjectView(R.id.iv_order_detail)
    ImageView imageView;

    @InjectView(R.id.tv_order_detail_true_price)
    TextView truePriceView;

    @InjectView(R.id.tv_order_detail_pre_price)
    TextView prePriceView;

    @InjectView(R.id.tv_order_detail_no)
    TextView noView;

    @InjectView(R.id.tv_order_detail_goods_name)
    TextView goodNameView;

    @InjectView(R.id.tv_order_detail_time_1)
    TextView timeView_1;

    @InjectView(R.id.tv_order_detail_time_2)
    TextView timeView_2;

    @InjectView(R.id.tv_order_detail_youhui)
    TextView youhuiView;

    @InjectView(R.id.tv_detail_order_detail_shifu)
    TextView shifuView;

    @InjectView(R.id.tv_order_id)
    TextView idView;

    @InjectView(R.id.tv_order_time)
    TextView timeView;

    @InjectView(R.id.tv_order_time_zhifu)
    TextView zhifuTimeView;

    @InjectView(R.id.tv_order_zhifu_style)
    TextView zhifuStyleView;

    @InjectView(R.id.tv_order_jiaoyi_no)
    TextView jiaoyihaoView;

    @InjectView(R.id.tv_order_time_wancheng)
    TextView wanchengTimeView;

    @InjectView(R.id.tv_order_detail_btn_1)
    TextView btnView_1;

    @InjectView(R.id.tv_order_detail_btn_2)
    TextView btnView_2;

    @InjectView(R.id.tv_order_detail_btn_3)
    TextView btnView_3;

    /**
     * Layout that onCreate inflates; it must hold every id injected below, or injection fails.
     */
    public abstract int getLayoutId();

    /**
     * Empty, and onCreate here never calls it; a subclass that needs it must call it itself.
     */
    public void initView(){

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before inject so that the views to be injected exist.
        setContentView(getLayoutId());
        setTitle("订单详情");
        ButterKnife.inject(this);

    }

    /**
     * Fills the status block, with each argument going to one TextView unchanged.
     */
    public void setStatusView(String status, String code, String price){
        statusView.setText(status);
        resumeCodeView.setText(code);
        hejiView.setText(price);
    }

    public void setSellerInfo(String sellername, String phone){
        sellerNameView.setText(sellername);
        phoneView.setText(phone);
    }

    public void setUserInfo(String time1, String time2, String username, String phone){
        userTimeView1.setText(time1);
        userTimeView2.setText(time2);
        usernameView.setText(username);
        userPhoneView.setText(phone);
    }

    /**
     * imageUrl is an int, so Picasso's load(int) treats it as a drawable resource id, not a URL.
     * This method also makes the goods row tappable through onItemClick.
     */
    public void setGoodsInfo(int imageUrl, String truePrice, String prePrice, String number, String goodsName, String time1, String time2, String youhui, String shifu){
        Picasso.with(this).load(imageUrl).into(imageView);
        truePriceView.setText(truePrice);
        prePriceView.setText(prePrice);

        noView.setText(number);
        goodNameView.setText(goodsName);
        timeView_1.setText(time1);
        timeView_2.setText(time2);
        youhuiView.setText(youhui);
        shifuView.setText(shifu);

        // A new listener is attached on every call and replaces the previous one.
        findViewById(R.id.rl_order_detail_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v);
            }
        });
    }

    /**
     * Fills the order block in this order: id, placing time, payment time, payment style, trade
     * number and completion time.
     */
    public void setOrderInfo(String id, String xiadanTime, String zhifuTime, String zhifuStyle, String jiaoyihao, String wanchengTime){
        idView.setText(id);
        timeView.setText(xiadanTime);
        zhifuTimeView.setText(zhifuTime);
        zhifuStyleView.setText(zhifuStyle);
        jiaoyihaoView.setText(jiaoyihao);
        wanchengTimeView.setText(wanchengTime);
    }

    /**
     * An empty or null label hides its button with GONE; otherwise the label is set. Nothing here
     * sets VISIBLE, so a button hidden by one call stays hidden after a later call that passes
     * text. Example: setButtons("", "Cancel", "Pay") hides the left button and labels the other
     * two.
     */
    public void setButtons(String left, String middle, String right){
        btnView_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClicked(v);
            }
        });

        btnView_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMiddleClicked(v);
            }
        });

        btnView_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClicked(v);
            }
        });

        if(TextUtils.isEmpty(left)){
            btnView_1.setVisibility(View.GONE);
        }else{
            btnView_1.setText(left);
        }

        if(TextUtils.isEmpty(middle)){
            btnView_2.setVisibility(View.GONE);
        }else{
            btnView_2.setText(middle);
        }

        if(TextUtils.isEmpty(right)){
            btnView_3.setVisibility(View.GONE);
        }else{
            btnView_3.setText(right);
        }
    }

    /**
     * Hooks for the three buttons, empty by default; subclasses override the ones they show.
     */
    protected void onLeftClicked(View view){

    }

    protected void onMiddleClicked(View view){

    }

    protected void onRightClicked(View view){

    }

    /**
     * Called when the goods row, made clickable by setGoodsInfo, is tapped.
     */
    protected void onItemClick(View v){

    }
}
