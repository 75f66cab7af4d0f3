/*
 * A DefaultAdapter of strings whose rows are CommentHolder instances inflated from
 * holder_comment_item using the context stored at construction. The holder's initView gives every
 * row view LinearLayout layout params that match the parent in both width and height.
 */
package com.garnevia.seller_zhenyuan.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class DetailActivity_CommentAdapter extends DefaultAdapter<String> {

    private Context context;

    public DetailActivity_CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder getHolder() {
        return new CommentHolder(context, R.layout.holder_comment_item);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter instance that
     * created it.
     */
    public class CommentHolder extends BaseHolder<String> implements OnItemClickListener {

        public CommentHolder(Context context, int layoutId) {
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
            // The new LinearLayout.LayoutParams replace any params the inflated view had, with
            // width and height both MATCH_PARENT.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
