/*
 * Shows one menu item with a quantity stepper and reports each step as a signed price change to
 * the shared item change helper. setData writes a fixed name, a fixed price and a struck-through
 * market price, and stores the price in a field that onNumberChange reads. refresh resets the
 * stepper.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.IRefreshListener;
import com.garnevia.seller_zhenyuan.widget.NumControllerView;

public class MenuHolder extends BaseHolder<String> implements NumControllerView.OnNumberChangeListener, IRefreshListener {
    ImageView iv_holder_menu;
    TextView tv_holder_menu_name,tv_holder_menu_price,tv_holder_menu_menshi_price;
    NumControllerView nvc_holder_menu;
    /**
     * Set by setData and used by onNumberChange; it is 0 until setData runs, so any earlier change
     * reports 0.
     */
    float price;
    public MenuHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
        iv_holder_menu= (ImageView) view.findViewById(R.id.iv_holder_menu);
        tv_holder_menu_name= (TextView) view.findViewById(R.id.tv_holder_menu_name);
        tv_holder_menu_price= (TextView) view.findViewById(R.id.tv_holder_menu_price);
        tv_holder_menu_menshi_price= (TextView) view.findViewById(R.id.tv_holder_menu_menshi_price);
        nvc_holder_menu= (NumControllerView) view.findViewById(R.id.nvc_holder_menu);
        // Registering here means every stepper change calls onNumberChange below.
        nvc_holder_menu.setOnNumberChangeListener(this);

    }

    @Override
    public void setData(String data) {
        String title="古城镇远陈年道菜";
        price=160.0f;
        String menshi_price="门市价：￥110";
        SpannableString spannableString = new SpannableString(menshi_price);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

        // The strike covers the whole market-price text, and SPAN_EXCLUSIVE_INCLUSIVE would extend
        // it over any text appended at the end.
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_holder_menu_name.setText(title);
        tv_holder_menu_price.setText(String.valueOf(price));
        tv_holder_menu_menshi_price.setText(spannableString);
    }

    @Override
    public void onNumberChange(int bef, int after) {
        // Only the direction counts: 2 to 3 sends +160, 3 to 2 sends -160, and a jump from 1 to 3
        // still sends only +160.
        float val=(bef<after)?price:-price;
        getItemChangeHelper().itemContentChange(getAdapterPosition(),val);

    }

    @Override
    public void refresh() {
        // Lets the helper clear this row's quantity when it refreshes holders.
        nvc_holder_menu.reset();
    }
}
