/*
 * Binds a tour-car record to a list row, showing name, price, a RatingBar score and a picture.
 * setData saves the record id. A row tap builds a detail URL from that id and the device's current
 * location and opens it in the web screen. The navigation button only shows a toast that names the
 * row's adapter position.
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
import com.garnevia.seller_zhenyuan.response.CarListResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

public class TourCarHolder extends BaseHolder<CarListResponse.DataBean> implements View.OnClickListener,
        OnItemClickListener {

    ImageView iv_holder_car;
    TextView tv_holder_car_name;
    TextView tv_holder_car_price;
    TextView tv_holder_car_distance;
    RatingBar rb_holder_car;

    /**
     * Id of the bound car record. setData sets it and onItemClick reads it.
     */
    int id;

    private Context context;

    public TourCarHolder(Context context, int resId) {
        super(context, resId);
        this.context = context;
    }

    @Override
    public void initView(View view) {
        iv_holder_car = (ImageView) view.findViewById(R.id.iv_holder_car);
        tv_holder_car_name = (TextView) view.findViewById(R.id.tv_holder_car_name);
        tv_holder_car_price = (TextView) view.findViewById(R.id.tv_holder_car_price);
        tv_holder_car_distance = (TextView) view.findViewById(R.id.tv_holder_car_distance);
        rb_holder_car = (RatingBar) view.findViewById(R.id.rb_holder_car);

        // Only the navigation label gets this holder as its click listener; taps on the whole row
        // arrive through onItemClick instead.
        view.findViewById(R.id.tv_holder_car_navigation).setOnClickListener(this);


    }

    @Override
    public void setData(CarListResponse.DataBean bean) {
        tv_holder_car_name.setText(bean.getName());
        tv_holder_car_price.setText(String.valueOf(bean.getPrice()));
        // RatingBar.setRating takes a float, so the score is narrowed to float first.
        rb_holder_car.setRating((float) bean.getScore());
        id = bean.getId();
        Picasso.with(getContext())
                .load(bean.getImage())
                .into(iv_holder_car);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_holder_car_navigation:
                // The toast shows the adapter position, e.g. "去导航吧，3！".
                UIUtils.showToast(getContext(), "去导航吧，" + getAdapterPosition() + "！");
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The location is read from the singleton at tap time, so it reflects where the device is
        // when the row is pressed.
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lon = BaiduLocationUtil.getInstance().getLon();
        // The path is the same ticket detail page that TicketHolder uses, filled with this car
        // record's id. For example, id 3 at lon 1.5 and lat 2.5 gives
        // "...content.jhtml?id=3&longitude=1.5&latitude=2.5".
        String url = Constant.BaseUrl + "ticket/content.jhtml?id=" + id
                + "&longitude=" + lon + "&latitude=" + lat;
        NewWebActivity.OpenMe(getContext(), url);
    }
}
