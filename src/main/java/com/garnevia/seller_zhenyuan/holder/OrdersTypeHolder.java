/*
 * Shows one order-type entry: its name, and an enabled state that mirrors whether the entry is
 * selected. A tap passes its position to the inherited item change helper.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllTypeBean;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class OrdersTypeHolder extends BaseHolder<OrderAllTypeBean.DatasBean> implements OnItemClickListener {

    @InjectView(R.id.tv_type)
    TextView tvType;

    public OrdersTypeHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View v) {
        // Fills tvType. It must run before setData.
        ButterKnife.inject( this,v);
    }

    @Override
    public void setData(OrderAllTypeBean.DatasBean dataBean) {
        tvType.setText(dataBean.getName());

        // The enabled state serves as the selected look. A selected type is enabled and every
        // other type is disabled.
        tvType.setEnabled(dataBean.isSelect());
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
            // Selection is handed over by position. The change is reflected on screen the next
            // time setData runs with the updated isSelect.
            getItemChangeHelper().onItemSelected(position);
    }
}
