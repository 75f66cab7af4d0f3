/*
 * Footer row for a paged list that keeps the current load state and redraws only when that state
 * changes: setData and setState both lead to onStateChanged, which hands the new state to the
 * subclass's setFootByState. The foot click listener is only stored here, for the subclass to
 * call.
 */
package com.garnevia.seller_zhenyuan.utils.list;

import android.content.Context;
import android.view.View;

public abstract class BaseFootHolder extends BaseHolder<DefaultAdapter.LoadState> {
    private OnFootClickListener onFootClickListener;
    /**
     * Starts as HASMORE, so a first setState(HASMORE) draws nothing and the layout keeps its own
     * look.
     */
    private DefaultAdapter.LoadState state = DefaultAdapter.LoadState.HASMORE;

    public BaseFootHolder(Context context,int layoutId) {
        super(context,layoutId);
    }
    
    @Override
    public void setData(DefaultAdapter.LoadState state) {
        setState(state);
    }

    public void setState(DefaultAdapter.LoadState state) {
        if(this.state!=state){
            this.state = state;
            onStateChanged(state);
        }
    }

    public DefaultAdapter.LoadState getState() {
        return state;
    }

    public void setOnFootClickListener(OnFootClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }

    public OnFootClickListener getOnFootClickListener() {
        return onFootClickListener;
    }

    @Override
    public abstract void initView(View view);

    protected abstract void setFootByState(DefaultAdapter.LoadState state);

    public void onStateChanged(DefaultAdapter.LoadState state) {
        setFootByState(state);
    }
    
}
