/*
 * Displays a read-only order row whose views come from annotated fields. setData writes the type,
 * shop, status label, first goods item, total and freight into those views. Any exception during
 * binding is caught and reported with a toast instead of escaping.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.OrderListBean;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class OrderItemHolder extends BaseHolder<OrderListBean.DataBean> {
    /**
     * Each id here must match the lookup for the same field in OrderItemHolder$$ViewInjector.
     */
    @InjectView(R.id.tv_oder_type)
    TextView tvOderType;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_pay_state)
    TextView tvPayState;
    @InjectView(R.id.photo)
    ImageView photo;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.ll1)
    LinearLayout ll1;
    @InjectView(R.id.NewPrice)
    TextView NewPrice;
    @InjectView(R.id.oldPrice)
    TextView oldPrice;
    @InjectView(R.id.tv_num)
    TextView tvNum;
    @InjectView(R.id.tv_goods_more_info)
    TextView tvGoodsMoreInfo;
    @InjectView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @InjectView(R.id.freight)
    TextView freight;

    /**
     * Status labels indexed by the numeric order status, loaded once in the constructor.
     */
    private String[] allOrderStatus;
    public OrderItemHolder(Context context, int layoutId) {
        super(context, layoutId);
        allOrderStatus = context.getResources().getStringArray(R.array.orderStatusList);
    }

    @Override
    public void initView(View v) {
        // Fills the annotated fields. It must run before setData, since those fields are null
        // until then.
        ButterKnife.inject( this,v);
        // Replaces the row's layout params so it fills the parent's width and wraps its height.
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(OrderListBean.DataBean dataBean) {

        // A non-numeric or out-of-range status, or an empty goods list, throws inside this block.
        // The views already written keep the new values and the rest keep their old ones.
        try {
            tvOderType.setText(dataBean.getGoodsType());
            tvName.setText(dataBean.getShopName());
            tvPayState.setText(allOrderStatus[Integer.valueOf(dataBean.getOrderStatus())]);
            name.setText(dataBean.getGoodsList().get(0).getGoodsName());
            NewPrice.setText("￥" + dataBean.getGoodsList().get(0).getNewPrice());
            // The old price is shown without a currency sign.
            oldPrice.setText("" + dataBean.getGoodsList().get(0).getOldPrice());
            tvNum.setText("x" + dataBean.getGoodsList().get(0).getGoodsNum());
            tvGoodsMoreInfo.setText(dataBean.getGoodsList().get(0).getGoodsMoreInfo());
            tvTotalAmount.setText("￥" + dataBean.getTotalAmount());
            // The freight note is set for every order.
            freight.setText("(含运费" + dataBean.getFreight() + ")");
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast(getContext(),"数据异常页面销毁");
        }

    }
}
