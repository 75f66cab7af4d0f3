/*
 * Binds one hotel record to a list row, putting its name, price, score, distance and image into
 * the views found by initView. A tap opens the hotel detail screen and passes only the context, so
 * nothing from the bound record reaches that screen.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.HotelDetailActivity;
import com.garnevia.seller_zhenyuan.response.HotelResponse;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

/**
 * 酒店：图片、名称、价格、评分与距离；点击打开酒店详情
 */
public class HotelHolder extends BaseHolder<HotelResponse.DataBean> implements OnItemClickListener {
    TextView tv_holder_hotel_name, tv_holder_hotel_price, tv_holder_hotel_distance;
    ImageView iv_holder_hotel;
    RatingBarView rb_holder_hotel;

    public HotelHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        iv_holder_hotel = (ImageView) view.findViewById(R.id.iv_holder_hotel);
        tv_holder_hotel_name = (TextView) view.findViewById(R.id.tv_holder_hotel_name);
        tv_holder_hotel_price = (TextView) view.findViewById(R.id.tv_holder_hotel_price);
        tv_holder_hotel_distance = (TextView) view.findViewById(R.id.tv_holder_hotel_distance);
        rb_holder_hotel = (RatingBarView) view.findViewById(R.id.rb_holder_hotel);
    }

    @Override
    public void setData(HotelResponse.DataBean data) {
        tv_holder_hotel_name.setText(data.getName());
        // The price gets a currency sign before it and a fixed suffix after it, e.g. price 199
        // shows as ￥199起.
        tv_holder_hotel_price.setText("￥" + data.getPrice() + "起");
        // The score is cast to float for the custom rating bar's setNum.
        rb_holder_hotel.setNum((float) data.getScore());
        // The distance is shown exactly as received, after a fixed label with a leading space; no
        // unit or rounding is added here.
        tv_holder_hotel_distance.setText(" 距您" + data.getDistance());
        // The default list-item image is shown while the remote image loads.
        Picasso.with(getContext()).load(data.getImage()).placeholder(R.mipmap.bg_list_item_default).into(iv_holder_hotel);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // No position or id is passed, so every row opens the detail screen the same way.
        HotelDetailActivity.Open(getContext());
    }
}
