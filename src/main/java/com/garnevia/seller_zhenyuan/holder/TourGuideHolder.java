/*
 * Fills a list row with a fixed headline and the current time stamp. setData shows the same title
 * on every row, whatever String it receives, and takes the time at the moment the row is bound.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class TourGuideHolder extends BaseHolder<String> {
    ImageView iv_holder_tour_guide;
    TextView tv_holder_tour_guide_name;
    TextView tv_holder_tour_guide_date;

    public TourGuideHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        iv_holder_tour_guide = (ImageView) view.findViewById(R.id.iv_holder_tour_guide);
        tv_holder_tour_guide_name = (TextView) view.findViewById(R.id.tv_holder_tour_guide_name);
        tv_holder_tour_guide_date = (TextView) view.findViewById(R.id.tv_holder_tour_guide_date);
    }

    @Override
    public void setData(String data) {
        String name = "贵州镇远：新的一年新的旅游战略部署";
        // The time is taken on each bind, so a row that is rebound after scrolling shows a newer
        // time than before.
        String time = DateUtil.getCurrentTimeStamp();
        tv_holder_tour_guide_name.setText(name);
        tv_holder_tour_guide_date.setText(time);
    }
}
