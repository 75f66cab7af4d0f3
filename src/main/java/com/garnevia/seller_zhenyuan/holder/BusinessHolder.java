/*
 * Binds a merchant article row with title, formatted date and image, and opens the article page in
 * NewWebActivity when the row is tapped. setData stores the item's id, which onItemClick later
 * reads to build the page address.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.activity.bean.MerChantsBean;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class BusinessHolder extends BaseHolder<MerChantsBean.DataBean> implements OnItemClickListener {

    ImageView iv_holder_tour_guide;
    TextView tv_holder_tour_guide_name, tv_holder_tour_guide_date;
    /**
     * Id of the last bound item; onItemClick uses it instead of its position argument.
     */
    int id;

    public BusinessHolder(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void initView(View view) {
        iv_holder_tour_guide = (ImageView) view.findViewById(R.id.iv_holder_tour_guide);
        tv_holder_tour_guide_name = (TextView) view.findViewById(R.id.tv_holder_tour_guide_name);
        tv_holder_tour_guide_date = (TextView) view.findViewById(R.id.tv_holder_tour_guide_date);
    }

    @Override
    public void setData(MerChantsBean.DataBean bean) {
        String name = bean.getTitle();
        long date = bean.getDate();
        // The raw date is passed as a long to DateUtil.parse_y_m_d_h_m_s, and the formatted text
        // is what the row shows.
        String time = DateUtil.parse_y_m_d_h_m_s(date);
        String imageUrl = bean.getImage();
        id = bean.getId();

        tv_holder_tour_guide_name.setText(name);
        tv_holder_tour_guide_date.setText(time);
        // Picasso shows details_pic1 when the image fails to load.
        Picasso.with(getContext()).load(imageUrl).error(R.mipmap.details_pic1).into(iv_holder_tour_guide);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // For id 42 this gives Constant.BaseUrl followed by article/content.jhtml?id=42.
        String url = Constant.BaseUrl + "article/content.jhtml?id="+id;
        LogUtil.d("招商详情：url="+url);
        NewWebActivity.OpenMe(getContext(),url);
    }
}
