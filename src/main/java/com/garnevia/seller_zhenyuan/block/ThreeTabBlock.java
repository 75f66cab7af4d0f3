/*
 * Builds a three-tab bar on top of BaseTabBlock: initView inflates the layout, keeps the three
 * labels and makes this block the click listener of each tab container. getTabViews gives the
 * labels to the base class in index order, and onClick maps each container to that same index,
 * using the inherited currentTab, onTabChange and doubleClick.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseTabBlock;

public class ThreeTabBlock extends BaseTabBlock implements View.OnClickListener {
    private TextView tab_1;
    private TextView tab_2;
    private TextView tab_3;

    public ThreeTabBlock(Context context, ViewGroup parent, String[] texts) {
        super(context, parent, texts);
    }

    @Override
    protected TextView[] getTabViews() {
        // Array position is the tab index, so the order must match the indices 0, 1 and 2 used in
        // onClick.
        return new TextView[]{tab_1, tab_2, tab_3};
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent, inflate attaches the layout to it and returns the parent, so the
        // lookups below search the whole parent.
        View view = inflater.inflate(R.layout.block_three_tabs, parent);
        tab_1 = (TextView) view.findViewById(R.id.tv_block_tab_1);
        tab_2 = (TextView) view.findViewById(R.id.tv_block_tab_2);
        tab_3 = (TextView) view.findViewById(R.id.tv_block_tab_3);
        view.findViewById(R.id.fl_block_tab_1).setOnClickListener(this);
        view.findViewById(R.id.fl_block_tab_2).setOnClickListener(this);
        view.findViewById(R.id.fl_block_tab_3).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_block_tab_1:
                // A tap on another tab moves from currentTab to index 0; a tap on the tab already
                // selected goes to doubleClick instead.
                if (currentTab != 0)
                    onTabChange(currentTab, 0, true);
                else doubleClick(currentTab);
                break;
            case R.id.fl_block_tab_2:
                if (currentTab != 1)
                    onTabChange(currentTab, 1, true);
                else doubleClick(currentTab);
                break;
            case R.id.fl_block_tab_3:
                if (currentTab != 2)
                    onTabChange(currentTab, 2, true);
                else doubleClick(currentTab);
                break;
        }
    }
}
