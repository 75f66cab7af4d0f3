/*
 * A DefaultAdapter of strings whose rows are RecommendHolder instances inflated from
 * holder_recommend_item, using the context passed to the constructor. The holder type extends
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

public class DetailActivity_RecommendAdapter extends DefaultAdapter<String> {

    private Context context;

    public DetailActivity_RecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        // Each call builds a new holder, passing the stored context and the row layout.
        return new RecommendHolder(context, R.layout.holder_recommend_item);
    }

    /**
     * This is an inner, non-static class, so each holder holds a reference to its enclosing
     * adapter.
     */
    public class RecommendHolder extends BaseHolder<String> implements OnItemClickListener {

        public RecommendHolder(Context context, int layoutId) {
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
