package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.CouponListBean;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

/**
 * Coupon card holder. initView and setData leave the row unchanged.
 */
public class CardHolder extends BaseHolder<CouponListBean.DataBean>{
    @InjectView(R.id.tv_holder_card_name)
    TextView tvHolderCardName;

    public CardHolder(Context context, int resource) {
        super(context, resource);
        // The inflated view is not stored, so this call has no effect on the holder.
        View.inflate(context,R.layout.holder_card,null);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setData(CouponListBean.DataBean data) {

    }
}
