/*
 * Ticket tab plus the list builder it shares: rows puts any String adapter into a vertical
 * RecyclerView and fills it with three placeholder items, and the hotel and parking tabs reuse it
 * with their own adapters.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.fragment.adapter.TicketPurFragment1Adapter;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.Arrays;

/**
 * 票务预订页：票种列表，点击进入下单
 */
public class TicketPurFragment1 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return rows(inflater, new TicketPurFragment1Adapter(getActivity()));
    }

    /** A list of three rows from the adapter, as the detail tabs show them. */
    static View rows(LayoutInflater inflater, DefaultAdapter<String> adapter) {
        // The layout's root must be a RecyclerView for this cast; it is inflated without a parent
        // because the fragment attaches the returned view itself.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recycler_view, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        // Three empty strings fix the row count at three; the items carry no data of their own.
        adapter.setData(Arrays.asList("", "", ""));
        return recyclerView;
    }
}
