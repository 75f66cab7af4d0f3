/*
 * Binds a boat ticket row with name, price, rating and image, shows a toast from its navigation
 * button, and opens the ticket page when the row is tapped. setData keeps the item's id, and
 * onItemClick combines it with the current location from BaiduLocationUtil to build the page
 * address.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.response.ChuanResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

/**
 * 船票-Holder
 */
public class ChuanHolder extends BaseHolder<ChuanResponse.DataBean> implements View.OnClickListener, OnItemClickListener {

    ImageView iv_holder_chuan;
    TextView tv_holder_chuan_name, tv_holder_chuan_price, tv_holder_chuan_distance;
    RatingBar rb_holder_chuan;
    int id;

    public ChuanHolder(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void initView(View view) {
        iv_holder_chuan = (ImageView) view.findViewById(R.id.iv_holder_chuan);
        tv_holder_chuan_name = (TextView) view.findViewById(R.id.tv_holder_chuan_name);
        tv_holder_chuan_price = (TextView) view.findViewById(R.id.tv_holder_chuan_price);
        tv_holder_chuan_distance = (TextView)view.findViewById(R.id.tv_holder_chuan_distance);
        rb_holder_chuan = (RatingBar) view.findViewById(R.id.rb_holder_chuan);
        // Only the navigation button gets this holder as its click listener; row taps come through
        // onItemClick.
        view.findViewById(R.id.tv_holder_chuan_navigation).setOnClickListener(this);
    }


    @Override
    public void setData(ChuanResponse.DataBean item) {
        tv_holder_chuan_name.setText(item.getName());
        tv_holder_chuan_price.setText(String.valueOf(item.getPrice()));
        // The score is narrowed to float because RatingBar.setRating takes a float.
        rb_holder_chuan.setRating((float)item.getScore());
        id = item.getId();
        Picasso.with(getContext()).load(item.getImage()).into(iv_holder_chuan);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_holder_chuan_navigation: //导航
                // The toast shows the current adapter position.
                UIUtils.showToast(getContext(),"去导航吧，"+getAdapterPosition()+"！");
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The location is read at tap time, not at bind time, so the page gets the position the
        // device was last located at.
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lon = BaiduLocationUtil.getInstance().getLon();
        // For id 7, longitude 120.5 and latitude 30.2 this gives Constant.BaseUrl plus
        // ticket/content.jhtml?id=7&longitude=120.5&latitude=30.2. Longitude comes before latitude
        // in the query.
        String url = Constant.BaseUrl + "ticket/content.jhtml?id="+id+"&longitude="+lon+"&latitude="+lat;
        NewWebActivity.OpenMe(getContext(),url);
    }
}
