/*
 * Binds every view field of OrderDetailActivity to the view with the matching id, looking each one
 * up in source through finder, and reset nulls the same fields. It binds views only and sets no
 * listeners, so the buttons and the goods row get their listeners from setButtons and
 * setGoodsInfo. The target can be any subclass, because all these fields are declared on the base
 * class.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class OrderDetailActivity$$ViewInjector {
    /**
     * One local view is reused for each lookup, and each result is cast to the field's type. A
     * layout that uses a different widget class for one of these ids therefore fails with a
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, OrderDetailActivity target, Object source) {
        View view;
        // Each description string names the field and appears in the failure raised when that id
        // is absent.
        view = finder.findRequiredView(source, R.id.tv_order_detail_status, "field 'statusView'");
        target.statusView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_resume_code, "field 'resumeCodeView'");
        target.resumeCodeView = (TextView) view;
        // Status block, filled by setStatusView.
        view = finder.findRequiredView(source, R.id.tv_order_detail_heji, "field 'hejiView'");
        target.hejiView = (TextView) view;
        // Seller name and phone, filled by setSellerInfo.
        view = finder.findRequiredView(source, R.id.tv_order_detail_seller, "field 'sellerNameView'");
        target.sellerNameView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_phone, "field 'phoneView'");
        target.phoneView = (TextView) view;
        // User block: two time lines, then name and phone.
        view = finder.findRequiredView(source, R.id.tv_order_detail_user_time_1, "field 'userTimeView1'");
        target.userTimeView1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_user_time_2, "field 'userTimeView2'");
        target.userTimeView2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_user_name, "field 'usernameView'");
        target.usernameView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_user_phone, "field 'userPhoneView'");
        target.userPhoneView = (TextView) view;
        // The only ImageView; setGoodsInfo loads the goods picture into it.
        view = finder.findRequiredView(source, R.id.iv_order_detail, "field 'imageView'");
        target.imageView = (ImageView) view;
        // Goods block, filled by setGoodsInfo: prices, number, name, two times, discount and
        // amount paid.
        view = finder.findRequiredView(source, R.id.tv_order_detail_true_price, "field 'truePriceView'");
        target.truePriceView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_pre_price, "field 'prePriceView'");
        target.prePriceView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_no, "field 'noView'");
        target.noView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_goods_name, "field 'goodNameView'");
        target.goodNameView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_time_1, "field 'timeView_1'");
        target.timeView_1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_time_2, "field 'timeView_2'");
        target.timeView_2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_youhui, "field 'youhuiView'");
        target.youhuiView = (TextView) view;
        // This id starts with tv_detail, unlike its neighbours, and the layout must use it exactly
        // as written.
        view = finder.findRequiredView(source, R.id.tv_detail_order_detail_shifu, "field 'shifuView'");
        target.shifuView = (TextView) view;
        // Order block, filled by setOrderInfo.
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'idView'");
        target.idView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'timeView'");
        target.timeView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_time_zhifu, "field 'zhifuTimeView'");
        target.zhifuTimeView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_zhifu_style, "field 'zhifuStyleView'");
        target.zhifuStyleView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_jiaoyi_no, "field 'jiaoyihaoView'");
        target.jiaoyihaoView = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_time_wancheng, "field 'wanchengTimeView'");
        target.wanchengTimeView = (TextView) view;
        // Button views; setButtons attaches their listeners and hides the ones with empty labels.
        view = finder.findRequiredView(source, R.id.tv_order_detail_btn_1, "field 'btnView_1'");
        target.btnView_1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_btn_2, "field 'btnView_2'");
        target.btnView_2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_order_detail_btn_3, "field 'btnView_3'");
        target.btnView_3 = (TextView) view;
    }

    /**
     * Drops every view reference so the activity no longer holds the views; any setter called
     * after this throws a NullPointerException.
     */
    public static void reset(OrderDetailActivity target) {
        target.statusView = null;
        target.resumeCodeView = null;
        target.hejiView = null;
        target.sellerNameView = null;
        target.phoneView = null;
        target.userTimeView1 = null;
        target.userTimeView2 = null;
        target.usernameView = null;
        target.userPhoneView = null;
        target.imageView = null;
        target.truePriceView = null;
        target.prePriceView = null;
        target.noView = null;
        target.goodNameView = null;
        target.timeView_1 = null;
        target.timeView_2 = null;
        target.youhuiView = null;
        target.shifuView = null;
        target.idView = null;
        target.timeView = null;
        target.zhifuTimeView = null;
        target.zhifuStyleView = null;
        target.jiaoyihaoView = null;
        target.wanchengTimeView = null;
        target.btnView_1 = null;
        target.btnView_2 = null;
        target.btnView_3 = null;
    }
}
