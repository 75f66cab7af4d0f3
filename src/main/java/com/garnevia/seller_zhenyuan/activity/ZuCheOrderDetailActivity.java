/*
 * An order detail screen built on OrderDetailActivity. It supplies its own layout through
 * getLayoutId, and on each onResume it fills the status, seller, user, goods, order and button
 * sections through the base class setters. Item clicks and the three bottom button clicks show a
 * toast, with the button handlers calling the base handler first.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnevia.seller_zhenyuan.R;

public class ZuCheOrderDetailActivity extends OrderDetailActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuche_order_detail;
    }

    public static void toMe(Context context) {
        Intent intent = new Intent(context, ZuCheOrderDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These setters run in onResume rather than onCreate, so the sections are filled again
        // each time the screen returns to the foreground.
        setStatusView("已完成", "656989", "￥110.00");
        setSellerInfo("示例旅游有限公司", "13800000000");
        setUserInfo("取车时间：2017-10-24", "还车时间：2019-09-09", "租车人：王女士", "手机号：13800000001");
        setGoodsInfo(R.mipmap.details_pic1, "￥120.00", "￥150.00", "×2", "镇远江边客栈临江大床双人间", "取车时间：2017-09-09", "还车时间：2017-09-12", "-￥10.00", "￥490.00");
        setOrderInfo("13823234222006556", "2017-06-08  11:11:10", "2017-06-08 12:40:28", "支付宝支付", "677656866426947", "2200-09-09  12:36:19");
        // Only the left button gets text here; the middle and right buttons get empty strings.
        setButtons("退单", "", "");
    }

    @Override
    protected void onItemClick(View v) {
        Toast.makeText(this, "跳转到详情", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onLeftClicked(View view) {
        super.onLeftClicked(view);
        // The cast requires the clicked view to be a TextView; any other view type throws
        // ClassCastException.
        Toast.makeText(this, "左边被点击了," + ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onMiddleClicked(View view) {
        super.onMiddleClicked(view);
        Toast.makeText(this, "中间被点击了," + ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRightClicked(View view) {
        super.onRightClicked(view);
        Toast.makeText(this, "右边被点击了," + ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
    }
}
