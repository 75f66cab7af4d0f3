/*
 * Shows one parking-lot row: name, level, score as a rating, space count and distance, plus a
 * fixed picture. A navigation button and a tap on the row each trigger their own action.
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
import com.garnevia.seller_zhenyuan.activity.ParkingDetailActivity;
import com.garnevia.seller_zhenyuan.activity.bean.ParkListBean;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class ParkHolder extends BaseHolder<ParkListBean.DatasBean> implements View.OnClickListener,OnItemClickListener {

    TextView tv_holder_park_name,tv_holder_park_level,tv_holder_park_distance,tv_holder_park_num;
    RatingBar rb_holder_park_score;
    ImageView iv_holder_park;

    public ParkHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View v) {
        iv_holder_park = (ImageView) v.findViewById(R.id.iv_holder_park);
        tv_holder_park_name = (TextView) v.findViewById(R.id.tv_holder_park_name);
        tv_holder_park_level = (TextView) v.findViewById(R.id.tv_holder_park_level);
        tv_holder_park_num = (TextView) v.findViewById(R.id.tv_holder_park_num);
        tv_holder_park_distance = (TextView) v.findViewById(R.id.tv_holder_park_distance);
        rb_holder_park_score = (RatingBar) v.findViewById(R.id.rb_holder_park_score);
        // Only the navigation view gets a click listener here. The view is found inline and is not
        // kept in a field.
        v.findViewById(R.id.tv_holder_park_navigation).setOnClickListener(this);
    }

    @Override
    public void setData(ParkListBean.DatasBean bean) {
        tv_holder_park_name.setText(bean.getName());
        // getAgenciesStar is passed to setText. If it returns an int, Android reads it as a string
        // resource id, not as text.
        tv_holder_park_level.setText(bean.getAgenciesStar());
        // getVisitorScore must be a numeric string. A null or non-numeric score makes parseFloat
        // throw and stops the bind.
        rb_holder_park_score.setRating(Float.parseFloat(bean.getVisitorScore()));
        tv_holder_park_num.setText(bean.getParkspace());
        // The distance is prefixed with " 距您". The leading space is part of the text.
        tv_holder_park_distance.setText(" 距您"+bean.getDistance());
        // Loads the same local picture for every lot, whatever the bean holds.
        Picasso.with(getContext()).load(R.mipmap.details_pic1).into(iv_holder_park);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_holder_park_navigation:
                // The navigation button shows a toast only.
                UIUtils.showToast(getContext(),"导航啦");
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // Opens the detail screen without passing anything from the bound lot.
        ParkingDetailActivity.Open(getContext());
    }

}
