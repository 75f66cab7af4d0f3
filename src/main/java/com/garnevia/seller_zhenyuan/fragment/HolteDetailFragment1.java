/*
 * Tab that shows the hotel room rows by handing its own adapter to TicketPurFragment1.rows, which
 * builds the three-row list; only the adapter differs from the ticket and parking tabs.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.fragment.adapter.HotelDetailFragment1Adapter;

/**
 * 酒店预定页：房型列表，点击进入酒店下单
 */
public class HolteDetailFragment1 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return TicketPurFragment1.rows(inflater, new HotelDetailFragment1Adapter(getActivity()));
    }
}
