/*
 * Footer row for a paged RecyclerView list that mirrors the adapter's load state: hidden for NONE,
 * a spinner with loading text for HASMORE, and a retry message without spinner for ERROR. A click
 * on the footer while in the error state switches it back to loading and then notifies the foot
 * click listener.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseFootHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnFootClickListener;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class WallpaperFooter extends BaseFootHolder implements OnItemClickListener {
    ProgressBar progressBar;
    TextView textView;
    public WallpaperFooter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        // The footer layout must contain pb_foot and tv_foot for these lookups.
        progressBar = (ProgressBar) view.findViewById(R.id.pb_foot);
        textView = (TextView) view.findViewById(R.id.tv_foot);
    }

    /**
     * States other than these three leave the footer unchanged.
     */
    @Override
    protected void setFootByState(DefaultAdapter.LoadState state) {
        // Hides the root for NONE and shows it again for ERROR and HASMORE.
        TextView tv = (TextView) getView(R.id.tv_foot);
        if (state == DefaultAdapter.LoadState.NONE) {
            getRootView().setVisibility(View.GONE);
        } else if (state == DefaultAdapter.LoadState.ERROR) {
            getRootView().setVisibility(View.VISIBLE);
            tv.setText("网络错误，点击加载更多");
            getView(R.id.pb_foot).setVisibility(View.GONE);
        } else if (state == DefaultAdapter.LoadState.HASMORE) {
            getRootView().setVisibility(View.VISIBLE);
            tv.setText("正在加载");
            getView(R.id.pb_foot).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // Clicks in any other state are ignored; the state becomes HASMORE before the listener
        // runs, so the footer already shows loading when the listener is called.
        if (getState() == DefaultAdapter.LoadState.ERROR) {
            setState(DefaultAdapter.LoadState.HASMORE);
            OnFootClickListener onFootClickListener = getOnFootClickListener();
            onFootClickListener.onFootClicked();
        }
    }
}
