/*
 * Binds a scenic-area ticket record to a list row, showing name, price, rating, distance, a level
 * label and a picture with a placeholder. setData keeps the record's id and coordinates in fields.
 * The navigation button hands those coordinates to Baidu navigation. A row tap builds a detail URL
 * from the id plus the device's current location and opens it in the web screen. Both handlers use
 * whatever the latest setData stored.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.response.TicketResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;
import com.garnevia.seller_zhenyuan.utils.map.BaiduNavigationUtil;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

/**
 * 景区
 */

public class TicketHolder extends BaseHolder<TicketResponse.DataBean> implements View.OnClickListener,OnItemClickListener {
    TextView tv_holder_ticket_name,tv_holder_ticket_price,tv_holder_ticket_distance,tv_holder_food_level;
    ImageView iv_holder_ticket;
    RatingBarView rb_holder_ticket;
    // 景区坐标，用于导航
    private Double longitude,latitude;

    /**
     * Record id, which onItemClick puts into the detail URL.
     */
    int id;


    public TicketHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        iv_holder_ticket = (ImageView)view.findViewById(R.id.iv_holder_ticket);
        tv_holder_ticket_name = (TextView)view.findViewById(R.id.tv_holder_ticket_name);
        tv_holder_ticket_price = (TextView)view.findViewById(R.id.tv_holder_ticket_price);
        tv_holder_ticket_distance = (TextView)view.findViewById(R.id.tv_holder_ticket_distance);
        tv_holder_food_level = (TextView)view.findViewById(R.id.tv_holder_food_level);
        rb_holder_ticket = (RatingBarView)view.findViewById(R.id.rb_holder_ticket);
        view.findViewById(R.id.tv_holder_ticket_navigation).setOnClickListener(this);
    }

    @Override
    public void setData(TicketResponse.DataBean data) {
        String name = data.getName();
        double price = data.getPrice();
        float rate = (float) data.getScore();
        String distance = data.getDistance();
        // The label counts the characters of the level string, so a level of "AAAA" gives "4A景区".
        String food = data.getLv().length() + "A景区";
        longitude = Double.valueOf(data.getLongitude());
        latitude =  Double.valueOf(data.getLatitude());
        id = data.getId();
        tv_holder_ticket_name.setText(name);
        // String.valueOf on a double always keeps a decimal part, so a price of 80 shows as
        // "80.0".
        tv_holder_ticket_price.setText(String.valueOf(price));
        rb_holder_ticket.setNum(rate);
        // The distance text is shown as it comes, after a leading space and "距您". For example,
        // "2km" shows as " 距您2km".
        tv_holder_ticket_distance.setText(" 距您" + distance);
        tv_holder_food_level.setText(food);
        Picasso.with(getContext())
                .load(data.getImage())
                .placeholder(R.mipmap.bg_list_item_default)
                .into(iv_holder_ticket);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_holder_ticket_navigation:

                BaiduNavigationUtil.getInstance(getContext())
                        .startBaiduNavi((Activity) getContext(), longitude, latitude);
                break;
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The current location comes from the location singleton when the row is tapped, not when
        // it is bound.
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lon = BaiduLocationUtil.getInstance().getLon();
        // Longitude comes before latitude in the query. For example, id 12 at lon 1.5 and lat 2.5
        // gives BaseUrl + "ticket/content.jhtml?id=12&longitude=1.5&latitude=2.5".
        String url = Constant.BaseUrl + "ticket/content.jhtml?id=" + id
                + "&longitude=" + lon + "&latitude=" + lat;
        Log.d("wisely", "----url:" + url);
        NewWebActivity.OpenMe(getContext(),url);
    }
}
