/*
 * Displays a ParkListActivity.Kind in the tv_type label, with kind.selected carried by the enabled
 * state, and toggles that state when the row is clicked.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.ParkListActivity;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class TypeInParkHolder extends BaseHolder<ParkListActivity.Kind> implements OnItemClickListener {


    TextView textView;

    public TypeInParkHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        textView = (TextView) view.findViewById(R.id.tv_type);
    }

    @Override
    public void setData(ParkListActivity.Kind kind) {
        textView.setText(kind.name);
        textView.setEnabled(kind.selected);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The toggle reads the current enabled state, not kind.selected, so two clicks without a
        // rebind return the view to where it started. The position then goes to the item-change
        // helper.
        textView.setEnabled(!textView.isEnabled());
        getItemChangeHelper().onItemSelected(position);
    }
}
