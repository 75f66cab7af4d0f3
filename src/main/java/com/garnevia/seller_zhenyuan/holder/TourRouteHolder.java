/*
 * Binds a travel-line record to a list row, showing name, price, a RatingBarView score and a
 * picture with a placeholder. setData stores the record id. A row tap opens the line's detail page
 * in the web screen, at a URL built from that id alone with no location added.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.response.LinesResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

public class TourRouteHolder extends BaseHolder<LinesResponse.DataBean> implements OnItemClickListener {

    ImageView iv_holder_lines;
    TextView tv_holder_lines_name;
    TextView tv_holder_lines_price;
    RatingBarView rb_holder_lines;

    /**
     * Id of the bound line. setData sets it and onItemClick reads it.
     */
    int id;

    public TourRouteHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        iv_holder_lines = (ImageView) view.findViewById(R.id.iv_holder_lines);
        tv_holder_lines_name = (TextView) view.findViewById(R.id.tv_holder_lines_name);
        tv_holder_lines_price = (TextView) view.findViewById(R.id.tv_holder_lines_price);
        rb_holder_lines = (RatingBarView) view.findViewById(R.id.rb_holder_lines);

    }


    @Override
    public void setData(LinesResponse.DataBean data) {
        String name = data.getName();
        double price = data.getPrice();
        float rate = (float) data.getScore();
        id = data.getId();

        tv_holder_lines_name.setText(name);
        // String.valueOf on a double always has a decimal part, so a price of 120 shows as
        // "120.0".
        tv_holder_lines_price.setText(String.valueOf(price));
        rb_holder_lines.setNum(rate);

        // The placeholder stays in place until the new image arrives, so a reused row does not
        // keep showing the earlier line's picture.
        Picasso.with(getContext())
                .load(data.getImage())
                .placeholder(R.mipmap.bg_list_item_default)
                .into(iv_holder_lines);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // For example, id 7 gives BaseUrl + "shop/lineTravel/content.jhtml?id=7".
        String url = Constant.BaseUrl + "shop/lineTravel/content.jhtml?id=" + id;
        Log.d("wisely", "-----url:" + url);
        NewWebActivity.OpenMe(getContext(), url);
    }

}
