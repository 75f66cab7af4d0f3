/*
 * Binds a food row from either a FoodResponse.DataBean, which fills name, price, rating, distance
 * and image, or from any other object, of which only the name text is shown.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.response.FoodResponse;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

/**
 * 美食：图片、名称、价格、评分与距离；DropListActivity的示例行只有名称
 */
public class FoodHolder extends BaseHolder<Object> {
    TextView tv_holder_food_name, tv_holder_food_price, tv_holder_food_distance;
    ImageView iv_holder_food;
    RatingBarView rb_holder_food;

    public FoodHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        iv_holder_food = (ImageView) view.findViewById(R.id.iv_holder_food);
        tv_holder_food_name = (TextView) view.findViewById(R.id.tv_holder_food_name);
        tv_holder_food_price = (TextView) view.findViewById(R.id.tv_holder_food_price);
        tv_holder_food_distance = (TextView) view.findViewById(R.id.tv_holder_food_distance);
        rb_holder_food = (RatingBarView) view.findViewById(R.id.rb_holder_food);
    }

    @Override
    public void setData(Object item) {
        // Other items print through String.valueOf, so a null item shows as null. The early return
        // leaves price, rating, distance and image as the last bind set them.
        if (!(item instanceof FoodResponse.DataBean)) {
            tv_holder_food_name.setText(String.valueOf(item));
            return;
        }
        FoodResponse.DataBean data = (FoodResponse.DataBean) item;
        tv_holder_food_name.setText(data.getName());
        // A price of 35 reads ￥35/人; the distance is shown after 距您 as it comes from the item.
        tv_holder_food_price.setText("￥" + data.getPrice() + "/人");
        rb_holder_food.setNum((float) data.getScore());
        tv_holder_food_distance.setText(" 距您" + data.getDistance());
        // bg_list_item_default shows while the image loads.
        Picasso.with(getContext()).load(data.getImage()).placeholder(R.mipmap.bg_list_item_default).into(iv_holder_food);
    }
}
