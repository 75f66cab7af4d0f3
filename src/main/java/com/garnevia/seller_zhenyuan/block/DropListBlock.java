/*
 * Shows a four-column grid of kind items built from a list of strings and reports taps back to the
 * hosting activity. initView builds the RecyclerView, its grid layout and an adapter that binds
 * each item through a KindHolder. setData then fills that adapter, so it works only after initView
 * has run. The context passed to the constructor must be a DropListActivity, because item
 * selection casts it to one.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.DropListActivity;
import com.garnevia.seller_zhenyuan.app.BaseBlock;
import com.garnevia.seller_zhenyuan.holder.KindHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.List;

public class DropListBlock extends BaseBlock {
    RecyclerView recyclerView;
    DefaultAdapter adapter;

    public DropListBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, final ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_drop_list, parent);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_block_drop_list);
        // Four cells per row, so the fifth item (position 4) starts the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new KindHolder(DropListBlock.this.getContext(), R.layout.holder_kind);
            }
            @Override
            public void onItemSelected(int position) {
                //选择后传递回activity中去
                DropListActivity activity = (DropListActivity) DropListBlock.this.getContext();
                // The text handed to select is the position after a fixed marker; for example,
                // position 2 gives "-----pos:2".
                activity.select("-----pos:" + position);
            }
        };
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void setData(List<String> list) {
        adapter.setData(list);
    }


}
