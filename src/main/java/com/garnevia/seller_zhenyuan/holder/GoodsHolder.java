/*
 * Binds one goods record to a list row and opens that item's web page when the row is tapped.
 * setData fills the name, price, rating and image views that initView looked up, and keeps the
 * record's id in a field. onItemClick later reads that id, so a tap always targets whichever
 * record was bound last.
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
import com.garnevia.seller_zhenyuan.response.GoodsResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

public class GoodsHolder extends BaseHolder<GoodsResponse.DataBean> implements OnItemClickListener {

    ImageView iv_holder_goods;
    TextView tv_holder_goods_name, tv_holder_goods_price;
    RatingBarView rb_holder_goods;
    /**
     * Id of the last bound record, written by setData and read by onItemClick; it stays 0 until
     * setData runs.
     */
    int id;
    public GoodsHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
        iv_holder_goods = (ImageView) view.findViewById(R.id.iv_holder_goods);
        tv_holder_goods_name = (TextView) view.findViewById(R.id.tv_holder_goods_name);
        tv_holder_goods_price = (TextView) view.findViewById(R.id.tv_holder_goods_price);
        rb_holder_goods = (RatingBarView) view.findViewById(R.id.rb_holder_goods);
    }

    @Override
    public void setData(GoodsResponse.DataBean data) {
        String title = data.getName();
        double price = data.getPrice();
        float grade = (float) data.getScore();
        id=data.getId();
        tv_holder_goods_name.setText(title);
        // String.valueOf on a double keeps the decimal part, so a price of 12 shows as "12.0".
        tv_holder_goods_price.setText(String.valueOf(price));
        rb_holder_goods.setNum(grade);
        // The default list-item image shows while Picasso loads the remote image.
        Picasso.with(getContext()).load(data.getImage()).placeholder(R.mipmap.bg_list_item_default).into(iv_holder_goods);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The page URL is the shared base plus the goods path and the stored id, e.g. id 42 gives
        // BaseUrl + "app/goods/content.jhtml?id=42".
        String url= Constant.BaseUrl+"app/goods/content.jhtml?id="+id;
        NewWebActivity.OpenMe(getContext(),url);
    }
}
