/*
 * Shows a menu list in a RecyclerView for a type string passed through newInstance. onCreateView
 * reads the type from the arguments, binds the view and sets a vertical linear layout with
 * dividers. init then builds an adapter whose rows are MenuHolder instances, adds a default footer
 * and fills it from loadData with fixed strings.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseFragment;
import com.garnevia.seller_zhenyuan.holder.MenuHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends BaseFragment {
    @InjectView(R.id.rv_reserve_guide)
    RecyclerView recyclerView;
    DefaultAdapter adapter;
    /**
     * Stays empty when the fragment has no arguments; with arguments but no "type" key, getString
     * returns null.
     */
    String type ="";

    public static GuideFragment newInstance(String type) {
        GuideFragment guideFragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        guideFragment.setArguments(bundle);
        return guideFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_guide, null);
        Bundle bundle = getArguments();
        if(bundle!=null)
            type =  bundle.getString("type");
        // Injection has to come before the recyclerView field is used on the next lines.
        ButterKnife.inject(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), manager.getOrientation()));
        init(view);
        return view;
    }

    private void init(View view) {
        // Each row gets a new MenuHolder built from holder_menu.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MenuHolder(getActivity(), R.layout.holder_menu);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(getActivity(), R.layout.item_foot));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        List<String> list = new ArrayList<>();
        list.add(":");
        list.add("df");
        list.add("afda");
        // ArrayList.addAll copies the source first, so adding the list to itself doubles it: three
        // entries become six, in the order :, df, afda, :, df, afda.
        list.addAll(list);
        adapter.setData(list);
    }


}
