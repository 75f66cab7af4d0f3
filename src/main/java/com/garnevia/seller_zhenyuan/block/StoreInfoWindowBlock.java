/*
 * Shows a map info window for a store, with text views for its name, its characteristic and the
 * fields guanfang and koubei, plus a Navigaion button whose clicks go to this block's onClick.
 * Only the Navigaion view gets a listener; the other views are found but not made clickable here.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class StoreInfoWindowBlock extends BaseBlock implements View.OnClickListener{
    TextView storeName;
    TextView characteristic;
    TextView guanfang, koubei;

    public StoreInfoWindowBlock(Context context, ViewGroup parent) {
        super(context,parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_map_info_window_store,parent);
        // The four text views are kept in package-private fields, so code in the same package can
        // set their text after initView.
        storeName = (TextView) view.findViewById(R.id.tv_store_name);
        characteristic = (TextView) view.findViewById(R.id.characteristic);
        guanfang = (TextView) view.findViewById(R.id.guanfang);
        koubei = (TextView) view.findViewById(R.id.koubei);
        view.findViewById(R.id.Navigaion).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Navigaion:


                break;

        }
    }
}
