/*
 * Lists TicketListBean.DatasBean items: getHolder makes a ViewHolder per row, the holder binds its
 * seven views in its constructor, and setData copies distance, sight level, price, name and
 * visitor score into them. A tap on any row opens NewWebActivity at Constant.BaseUrl, whatever the
 * item.
 */
package com.garnevia.seller_zhenyuan.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.bean.TicketListBean;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

public class TicketPurchaseHelperAdapter extends DefaultAdapter<TicketListBean.DatasBean> {

    private Context context;

    public TicketPurchaseHelperAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        // Each holder gets the adapter's context and holder_ticket_purchase as its layout id.
        ViewHolder viewHolder = new ViewHolder(context, R.layout.holder_ticket_purchase);
        return viewHolder;
    }

    public class ViewHolder extends BaseHolder<TicketListBean.DatasBean> implements OnItemClickListener,View.OnClickListener{

        public ViewHolder(Context context, int layoutId) {
            super(context, layoutId);
            // Fields are bound here against the row's own view. initView does no binding.
            ButterKnife.inject(this, itemView);
        }

        @InjectView(R.id.ima_phptp)
        ImageView imaPhptp;
        @InjectView(R.id.Name)
        TextView Name;
        @InjectView(R.id.Price)
        TextView Price;
        @InjectView(R.id.tv_sight_type)
        TextView tv_sight_type;
        @InjectView(R.id.rb_score)
        RatingBarView rb_score;
        @InjectView(R.id.tv_distance)
        TextView tv_distance;
        @InjectView(R.id.ll_navigation)
        LinearLayout ll_navigation;

        @Override
        public void initView(View view) {
        }

        @Override
        public void setData(TicketListBean.DatasBean datasBean) {
            // A null item leaves the widgets unchanged, so the row keeps whatever text and score
            // it already showed.
            if (datasBean == null) {
                return;
            }
            // Values reach the widgets as the getters return them, with no formatting or units
            // added here.
            tv_distance.setText(datasBean.getDistance());
            tv_sight_type.setText(datasBean.getSightLevel());
            Price.setText(datasBean.getPrice());
            Name.setText(datasBean.getName());
            // The score arrives as a string; an empty or missing one shows no stars.
            String score = datasBean.getVisitorScore();
            // A non-empty score must parse as a float, for example "4.5" gives 4.5; text such as
            // "n/a" makes parseFloat throw NumberFormatException out of setData.
            rb_score.setNum(TextUtils.isEmpty(score) ? 0 : Float.parseFloat(score));
        }

        @Override
        public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
            Log.e("test","执行item点击");
            // The item, parent and position are not read; every row opens the same page from the
            // adapter's context.
            NewWebActivity.OpenMe(TicketPurchaseHelperAdapter.this.context, Constant.BaseUrl);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
