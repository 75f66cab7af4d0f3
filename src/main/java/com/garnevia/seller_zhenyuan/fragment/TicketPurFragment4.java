/*
 * Shows a rating area and a comment list. onCreateView inflates and binds the four widgets,
 * onStart fills the list, and onDestroyView unbinds them, so list setup relies on commend being
 * bound between those two points.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.adapter.DetailActivity_CommentAdapter;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class TicketPurFragment4 extends Fragment {


    @InjectView(R.id.theOne)
    TextView theOne;
    @InjectView(R.id.theTwo)
    RatingBarView theTwo;
    @InjectView(R.id.gradeDetail)
    RelativeLayout gradeDetail;
    @InjectView(R.id.commend)
    RecyclerView commend;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters on the layout's root are not applied
        // against container.
        View view = inflater.inflate(R.layout.fragment_ticket_pur_4, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onStart() {
        // Runs on each start, not once, so a fresh adapter and two-item list replace the old ones
        // whenever the fragment restarts.
        initView();
        super.onStart();
    }
    private void initView() {
        commendInit();
    }
    private void commendInit() {
        DetailActivity_CommentAdapter adapter = new DetailActivity_CommentAdapter(getContext());
        List<String> data = new ArrayList<>();
        data.add("采菊东篱下");
        data.add("悠然见南山");
        commend.setLayoutManager(new LinearLayoutManager(getContext()));
        commend.setAdapter(adapter);
        adapter.setData(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, commend is null, so commendInit must not run again until the view is
        // recreated.
        ButterKnife.reset(this);
    }

}
