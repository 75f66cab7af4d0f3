/*
 * Binds NoteActivity's two tab TextViews and two RecyclerViews from the views found through
 * finder. It also wires both tabs' clicks to target.onClick, where a switch on the view id picks
 * the tab. reset clears those four fields again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class NoteActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NoteActivity target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing, so a layout
        // that lacks any of these ids stops injection.
        view = finder.findRequiredView(source, R.id.tv_note_list_tab_1, "field 'tabView_1' and method 'onClick'");
        target.tabView_1 = (TextView) view;
        // target is declared final so these anonymous listeners can call back into it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_note_list_tab_2, "field 'tabView_2' and method 'onClick'");
        target.tabView_2 = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rv_note_list_left, "field 'recyclerView_left'");
        target.recyclerView_left = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rv_note_list_right, "field 'recyclerView_right'");
        target.recyclerView_right = (RecyclerView) view;
    }

    public static void reset(NoteActivity target) {
        target.tabView_1 = null;
        target.tabView_2 = null;
        target.recyclerView_left = null;
        target.recyclerView_right = null;
    }
}
