/*
 * Binds one coupon to a single two-line text view that shows its discount rule, code and validity
 * dates.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.CouponListBean;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

/**
 * Coupon card holder: its one bound view shows the coupon.
 */
public class CardHolder extends BaseHolder<CouponListBean.DataBean>{
    @InjectView(R.id.tv_holder_card_name)
    TextView tvHolderCardName;

    public CardHolder(Context context, int resource) {
        super(context, resource);
        View.inflate(context,R.layout.holder_card,null);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(CouponListBean.DataBean data) {
        // With condition amount 100, value 20 and code A1 this reads 满100减20, two spaces and A1. A
        // new line then shows 有效期 followed by the begin and end dates, each formatted by
        // DateUtil.parse_y_m_d and joined by 至.
        tvHolderCardName.setText("满" + data.getConditionAmount() + "减" + data.getConditionValue() + "  " + data.getCouponCode()
                + "\n有效期 " + DateUtil.parse_y_m_d(data.getCouponBeginDate()) + " 至 " + DateUtil.parse_y_m_d(data.getCouponEndDate()));
    }
}
