/*
 * Supplies rows for a list of strings: each holder inflates holder_parking_fragment1 and a tap on
 * a row opens ParkingOrderActivity. setData leaves the row untouched, so each row shows the layout
 * as inflated.
 */
package com.garnevia.seller_zhenyuan.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.ParkingOrderActivity;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class ParkingDetailFragment1Adapter extends DefaultAdapter<String> {

    private Context context;
    public ParkingDetailFragment1Adapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        return new ParkingItemHolder(context,R.layout.holder_parking_fragment1);
    }

    public class ParkingItemHolder extends BaseHolder<String> implements OnItemClickListener{

        public ParkingItemHolder(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void initView(View view) {

        }

        @Override
        public void setData(String s) {

        }

        /**
         * Uses the context BaseHolder provides; the tapped position and holder are not read, so
         * every row opens the same activity.
         */
        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {


            ParkingOrderActivity.Open(getContext());
        }
    }
}
