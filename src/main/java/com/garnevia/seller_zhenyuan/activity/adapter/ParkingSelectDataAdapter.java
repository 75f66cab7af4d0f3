/*
 * A DefaultAdapter of strings whose rows are ParkingHolder instances inflated from
 * holder_parking_select_data, using the context passed to the constructor. The holder type extends
 * BaseHolder and also implements OnItemClickListener.
 */
package com.garnevia.seller_zhenyuan.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class ParkingSelectDataAdapter extends DefaultAdapter<String> {

    private Context context;

    public ParkingSelectDataAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        // A new holder is created on each call, using the stored context and the row layout.
        return new ParkingHolder(context, R.layout.holder_parking_select_data);
    }

    /**
     * Being an inner, non-static class, each holder carries a reference to its enclosing adapter.
     */
    public class ParkingHolder extends BaseHolder<String> implements OnItemClickListener {

        public ParkingHolder(Context context, int layoutId) {
            super(context, layoutId);
        }


        @Override
        public void setData(String s) {

        }

        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {

        }

        @Override
        public void initView(View view) {

        }
    }
}
