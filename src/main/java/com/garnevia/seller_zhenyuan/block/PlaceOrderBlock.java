/*
 * Shows an order total and a place-order control; setText writes the total with a fixed label and
 * currency sign, and tapping the control only shows a toast.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;
import com.garnevia.seller_zhenyuan.utils.UIUtils;

/**
 * 构建订单item 中的price 和 place order
 */
public class PlaceOrderBlock extends BaseBlock implements View.OnClickListener {
    TextView tv_menu_price;
    public PlaceOrderBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with no parent, so the layout is not attached here and its own root view is
        // returned.
        View view = inflater.inflate(R.layout.block_place_order, null);
        tv_menu_price = (TextView) view.findViewById(R.id.tv_menu_price);
        view.findViewById(R.id.tv_menu_order).setOnClickListener(this);
        return view;
    }

    public void setText(Float num) {
        // The Float is appended as it stands; for example, 12.5f gives "合计：￥12.5", and null shows
        // as "null".
        tv_menu_price.setText("合计：￥"+num);
    }

    @Override
    public void onClick(View v) {
        //去下单
        UIUtils.showToast(getContext(), "去下单");
    }
}
