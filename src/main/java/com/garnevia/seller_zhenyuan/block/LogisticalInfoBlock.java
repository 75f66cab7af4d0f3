/*
 * Shows delivery details in three text views: the delivery style, the logistics company and the
 * tracking number. initView looks the views up once and keeps them in fields. loadData then writes
 * the three strings into those views, so it must be called after initView.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class LogisticalInfoBlock extends BaseBlock {
    TextView tv_block_delivery_style;
    TextView tv_block_delivery_company;
    TextView tv_block_delivery_num;

    public LogisticalInfoBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_logistical_info, parent);
        // The lookups are cached here so each loadData call writes straight to the views without
        // searching the layout again.
        tv_block_delivery_style = (TextView) view.findViewById(R.id.tv_block_delivery_style);
        tv_block_delivery_company = (TextView) view.findViewById(R.id.tv_block_delivery_company);
        tv_block_delivery_num = (TextView) view.findViewById(R.id.tv_block_delivery_num);
        return view;
    }

    /**
     * 显示配送方式、物流公司和单号
     */
    public void loadData(String style, String company, String num) {
        tv_block_delivery_style.setText(style);
        tv_block_delivery_company.setText(company);
        tv_block_delivery_num.setText(num);
    }

}
