/*
 * Footer view with a progress bar and a message that follow the load state: NONE and ERROR hide
 * the progress bar and show a final or retry text, while HASMORE shows the progress bar with a
 * loading text. A tap while in ERROR switches back to HASMORE and asks the adapter, through the
 * foot click listener, to load again.
 */
package com.garnevia.seller_zhenyuan.utils.list.impl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.list.BaseFootHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnFootClickListener;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class DefaultFootHolder extends BaseFootHolder implements OnItemClickListener{
    ProgressBar progressBar;
    TextView textView;

    public DefaultFootHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.pb_foot);
        textView = (TextView) view.findViewById(R.id.tv_foot);
    }

    @Override
    protected void setFootByState(DefaultAdapter.LoadState state) {
        // COMPLETE and null match no branch, so the previous text and progress bar visibility stay
        // as they are.
        TextView tv = (TextView) getView(R.id.tv_foot);
        if(state==DefaultAdapter.LoadState.NONE){
            tv.setText("没有更多数据");
            getView(R.id.pb_foot).setVisibility(View.GONE);

        } else if(state==DefaultAdapter.LoadState.ERROR){
            tv.setText("网络错误，点击加载更多");
            getView(R.id.pb_foot).setVisibility(View.GONE);
        } else if(state==DefaultAdapter.LoadState.HASMORE){
            tv.setText("正在加载");
            getView(R.id.pb_foot).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        Log.d("wisely","----------foot 被点击了");
        // Taps in any other state are ignored; the adapter sets the listener when it creates the
        // footer view.
        if(getState()== DefaultAdapter.LoadState.ERROR){
            setState(DefaultAdapter.LoadState.HASMORE);
            OnFootClickListener onFootClickListener = getOnFootClickListener();
            onFootClickListener.onFootClicked();
        } 
    }
    
}
