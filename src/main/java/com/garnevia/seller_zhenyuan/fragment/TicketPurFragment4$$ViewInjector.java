/*
 * Binds the four widget fields of TicketPurFragment4 to views found by id in an inflated layout,
 * and clears them again; ButterKnife.inject and ButterKnife.reset on that fragment route here.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;

public class TicketPurFragment4$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TicketPurFragment4 target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, naming the quoted field in
        // the error, and each cast fails if the layout holds another widget type.
        view = finder.findRequiredView(source, R.id.theOne, "field 'theOne'");
        target.theOne = (TextView) view;
        view = finder.findRequiredView(source, R.id.theTwo, "field 'theTwo'");
        target.theTwo = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.gradeDetail, "field 'gradeDetail'");
        target.gradeDetail = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.commend, "field 'commend'");
        target.commend = (RecyclerView) view;
    }

    /**
     * Drops every reference so the fragment no longer holds the destroyed view tree.
     */
    public static void reset(TicketPurFragment4 target) {
        target.theOne = null;
        target.theTwo = null;
        target.gradeDetail = null;
        target.commend = null;
    }
}
