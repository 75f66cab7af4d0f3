/*
 * Binds one guide record to a list row and opens the guide's web page on tap. initView looks up
 * the views, and setData writes the name, level, price, rating and photo and saves the record id.
 * onItemClick builds a URL from that saved id, so the click follows the most recent bind.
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
import com.garnevia.seller_zhenyuan.response.GuideResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class GuideHolder extends BaseHolder<GuideResponse.DataBean> implements OnItemClickListener {

    ImageView iv_holder_guide;
    TextView tv_holder_guide_name, tv_holder_guide_level, tv_holder_guide_price;
    RatingBar rb_holder_guide_score;
    /**
     * Set by setData and read by onItemClick; it is 0 before the first bind.
     */
    int id;
    public GuideHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
        iv_holder_guide = (ImageView) view.findViewById(R.id.iv_holder_guide);
        tv_holder_guide_name = (TextView) view.findViewById(R.id.tv_holder_guide_name);
        tv_holder_guide_level = (TextView) view.findViewById(R.id.tv_holder_guide_level);
        tv_holder_guide_price = (TextView) view.findViewById(R.id.tv_holder_guide_price);
        rb_holder_guide_score = (RatingBar) view.findViewById(R.id.rb_holder_guide_score);
    }

    @Override
    public void setData(GuideResponse.DataBean data) {
        tv_holder_guide_name.setText(data.getName());
        // The level value is followed by a fixed suffix in the same text.
        tv_holder_guide_level.setText(data.getLv() + "导游");
        // Concatenating with an empty string turns the numeric price into text with no extra
        // formatting.
        tv_holder_guide_price.setText(data.getPrice() + "");
        // The score is cast to float because RatingBar.setRating takes a float.
        rb_holder_guide_score.setRating((float) data.getScore());
        id=data.getId();
        // Unlike the goods and hotel rows, no placeholder drawable is given here.
        Picasso.with(getContext()).load(data.getImage()).into(iv_holder_guide);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The URL uses the guide path with the id saved in setData, e.g. id 7 ends in
        // "content.jhtml?id=7".
        String url=Constant.BaseUrl+"shop/guide/content.jhtml?id="+id;
        NewWebActivity.OpenMe(getContext(),url);
    }
}
