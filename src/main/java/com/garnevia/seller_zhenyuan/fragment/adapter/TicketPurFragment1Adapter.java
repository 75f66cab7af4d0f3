/*
 * Supplies ticket rows for a list of strings: each TicketHolder binds its five views in initView,
 * strikes through the old price, and opens TicketOrderCheckActivity on tap. setData does not read
 * the row string, so what a row shows comes from holder_ticket_pur_fragment1 alone.
 */
package com.garnevia.seller_zhenyuan.fragment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.TicketOrderCheckActivity;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class TicketPurFragment1Adapter extends DefaultAdapter<String> {

    private Context context;

    public TicketPurFragment1Adapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        // Every row uses the adapter's context and the same ticket layout id.
        return new TicketHolder(context,R.layout.holder_ticket_pur_fragment1);
    }

    public class TicketHolder extends BaseHolder<String> implements OnItemClickListener{

        private View view;

        public TicketHolder(Context context, int layoutId) {
            super(context, layoutId);
            view = View.inflate(context, layoutId, null);
        }

        @InjectView(R.id.photo)
        ImageView photo;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.NewPrice)
        TextView NewPrice;
        @InjectView(R.id.oldPrice)
        TextView oldPrice;
        @InjectView(R.id.buy)
        TextView buy;
        @Override
        public void initView(View view) {
            // Binding has to come first, since oldPrice stays null until inject fills it and the
            // next line would otherwise fail.
            ButterKnife.inject(this, view);
            // setFlags replaces the paint's whole flag set rather than adding to it, so only
            // strike-through and anti-alias remain and the old price is drawn crossed out.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        @Override
        public void setData(String s) {

        }

        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {

            // Uses the adapter's context rather than the holder's, so the activity starts from the
            // context passed to the adapter constructor; the position is not read.
            TicketOrderCheckActivity.Open(TicketPurFragment1Adapter.this.context);
        }
    }
}
