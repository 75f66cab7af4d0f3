/*
 * Shows a paged list in a RecyclerView whose row holders and data come from an IDataInitCallback
 * set by the owner. loadData opens a progress dialog and asks the callback to load, passing this
 * fragment as the Callback for the result. onSuccess appends the rows, records whether more pages
 * exist and closes the dialog, while onFail closes it and shows the message. When the adapter
 * reports a pull at the footer, onPull loads the next batch only while hasMore is true.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.Callback;
import com.garnevia.seller_zhenyuan.app.IDataInitCallback;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseFootHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public class CustomListFragment<T> extends Fragment implements Callback<T>, OnPullLoadListener {
    @InjectView(R.id.rv_ultra)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    IDataInitCallback<T> dataInitCallback;
    /**
     * Starts true so the first pull can load; onSuccess sets it false once a load reports
     * LoadState.NONE.
     */
    boolean hasMore = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("devtag", "---------onCreateView");
        View view = inflater.inflate(R.layout.fragment_recycler_view, null);
        ButterKnife.inject(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration(manager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                // Returns null until setIDataInitCallback has been called, so the callback has to
                // be set before rows are bound.
                return dataInitCallback != null ? dataInitCallback.getHolder() : null;
            }
        };
        // When a subclass returns false from hasFoot, no footer is added and this fragment is not
        // registered with the adapter as its pull listener.
        if (hasFoot()) {
            adapter.addFootHolder(getFootHolder());
            adapter.setOnPullLoadListener(this);
        }
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void loadData() {
        UIUtils.showProgressDialog(getActivity(), "正在加载");
        if (dataInitCallback != null)
            dataInitCallback.onLoadData(this);
    }

    public RecyclerView.ItemDecoration getItemDecoration(LinearLayoutManager manager) {
        return new DividerItemDecoration(getActivity(), manager.getOrientation());
    }

    public BaseFootHolder getFootHolder() {
        return new DefaultFootHolder(getActivity(), R.layout.item_foot);
    }

    public void setIDataInitCallback(IDataInitCallback<T> dataInitCallback) {
        this.dataInitCallback = dataInitCallback;
    }

    public boolean hasFoot() {
        return true;//默认为true
    }

    @Override
    public void onSuccess(List<T> data, DefaultAdapter.LoadState loadState) {
        // Without a footer hasMore keeps its value; with one, a result marked LoadState.NONE sets
        // it false, so later pulls are ignored.
        if (hasFoot()) {
            adapter.finishLoad(loadState);
            if (loadState == DefaultAdapter.LoadState.NONE)
                hasMore = false;
            else hasMore = true;
        }
        adapter.addData(data);
        UIUtils.closeProgressDialog();
    }

    @Override
    public void onFail(String msg) {
        UIUtils.closeProgressDialog();
        UIUtils.showToast(getActivity(), msg);
    }

    @Override
    public void onPull() {
        if (hasMore)
            loadData();
    }
}
