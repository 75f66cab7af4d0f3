/*
 * Shows a map info window for a spot, with its name, its summary text and three buttons (explain,
 * detail, Navigaion). initView caches the two text views and registers this block as the click
 * listener for all three buttons. setData writes the name and summary, so it must come after
 * initView.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class SpotInfoWindowBlock extends BaseBlock implements View.OnClickListener {

    TextView SpotName;
    TextView summaryView;

    public SpotInfoWindowBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * init view
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_map_info_window_spot, parent);
        SpotName = (TextView) view.findViewById(R.id.SpotName);
        summaryView = (TextView) view.findViewById(R.id.summary);
        view.findViewById(R.id.explain).setOnClickListener(this);
        view.findViewById(R.id.detail).setOnClickListener(this);
        view.findViewById(R.id.Navigaion).setOnClickListener(this);
        return view;
    }

    /**
     * 传递数据
     */
    public void setData(String spotName, String summary) {
        // A null name or summary leaves its view empty, because TextView shows null text as empty.
        SpotName.setText(spotName);
        summaryView.setText(summary);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.explain:
                break;
            case R.id.detail:
                break;
            case R.id.Navigaion:
                break;
        }
    }


}
