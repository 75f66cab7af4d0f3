/*
 * Opens the ticket order form: onCreate only inflates activity_ticket_fill_order and sets the
 * title.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

/**
 * 门票下单：游玩日期与数量
 */
public class TicketOrderCheckActivity extends BaseActivity {

    /**
     * Started without extras, so the caller preselects nothing on the form.
     */
    public static void Open(Context context) {
        context.startActivity(new Intent(context, TicketOrderCheckActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_fill_order);
        setTitle("填写订单");
    }
}
