/*
 * Supplies rows for a list of strings: each holder inflates holder_hotel_fragment1 and a tap on a
 * row opens HotelOrderCheckActivty. Rows do not read their string, so each shows the layout as
 * inflated.
 */
package com.garnevia.seller_zhenyuan.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.HotelOrderCheckActivty;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class HotelDetailFragment1Adapter extends DefaultAdapter<String> {

    private Context context;

    public HotelDetailFragment1Adapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        return new HotelItemHolder(context, R.layout.holder_hotel_fragment1);
    }

    public class HotelItemHolder extends BaseHolder<String> implements OnItemClickListener {

        public HotelItemHolder(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void initView(View view) {

        }

        @Override
        public void setData(String s) {

        }

        /**
         * Opens the activity with the holder's context from BaseHolder; parent, holder and
         * position are not read, so every row leads to the same screen.
         */
        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {

            HotelOrderCheckActivty.Open(getContext());
        }
    }
}
