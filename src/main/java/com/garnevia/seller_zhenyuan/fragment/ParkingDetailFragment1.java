/*
 * Tab that shows the parking space rows by handing its own adapter to TicketPurFragment1.rows,
 * which builds the three-row list; only the adapter differs from the ticket and hotel tabs.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.fragment.adapter.ParkingDetailFragment1Adapter;

/**
 * 车位预订页：车位列表，点击进入停车下单
 */
public class ParkingDetailFragment1 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return TicketPurFragment1.rows(inflater, new ParkingDetailFragment1Adapter(getActivity()));
    }
}
