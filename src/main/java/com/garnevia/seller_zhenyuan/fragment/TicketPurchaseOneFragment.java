/*
 * Builds its view through a TicketPurchaseFragmentHelper, which inflates the layout and is then
 * started with longitude, latitude and list-type arguments before the view is returned.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.fragment.helper.TicketPurchaseFragmentHelper;

public class TicketPurchaseOneFragment extends Fragment {


    TicketPurchaseFragmentHelper helper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new helper is made on each view creation, so the field refers to the helper of the
        // current view.
        helper = new TicketPurchaseFragmentHelper();
        View view = helper.getView(inflater, getContext());
        String Longitude = "";
        String Latitude = "";
        String ListType = "";
        helper.Start(Longitude,Latitude,ListType);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


    }

}
