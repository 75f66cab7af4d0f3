/*
 * Displays a HotelListActivity.Kind in tv_type_hotel. The name is shown as text, kind.selected
 * sets the enabled state, and a click inverts that state.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.HotelListActivity;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class TypeInHoltelHolder extends BaseHolder<HotelListActivity.Kind> implements OnItemClickListener {


    TextView textView;

    public TypeInHoltelHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        textView = (TextView) view.findViewById(R.id.tv_type_hotel);
    }

    @Override
    public void setData(HotelListActivity.Kind kind) {
        textView.setText(kind.name);
        textView.setEnabled(kind.selected);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // For example, a row bound with selected true becomes disabled on click, and
        // onItemSelected gets its position. A fresh setData resets the view from kind.selected.
        textView.setEnabled(!textView.isEnabled());
        getItemChangeHelper().onItemSelected(position);
    }
}
