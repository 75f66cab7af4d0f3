/*
 * Builds a two-tab bar on top of BaseTabBlock, keeping both labels and listening for clicks on
 * each tab container. A tap on another tab calls onTabChange from currentTab to that index; a tap
 * on the selected tab calls doubleClick.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseTabBlock;

public class TwoTabBlock extends BaseTabBlock implements View.OnClickListener {
    private TextView tab_1;
    private TextView tab_2;

    public TwoTabBlock(Context context, ViewGroup parent, String[] texts) {
        super(context, parent, texts);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        // With a non-null parent, inflate returns the parent itself, so the lookups search
        // everything attached to it.
        View view = inflater.inflate(R.layout.block_two_tabs, parent);
        tab_1 = (TextView) view.findViewById(R.id.tv_block_tab_1);
        tab_2 = (TextView) view.findViewById(R.id.tv_block_tab_2);
        view.findViewById(R.id.fl_block_tab_1).setOnClickListener(this);
        view.findViewById(R.id.fl_block_tab_2).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_block_tab_1:
                if (currentTab != 0)
                    onTabChange(currentTab, 0, true);
                else doubleClick(currentTab);
                break;
            case R.id.fl_block_tab_2:
                if (currentTab != 1)
                    onTabChange(currentTab, 1, true);
                else doubleClick(currentTab);
                break;
        }
    }

    @Override
    protected TextView[] getTabViews() {
        // Position 0 and 1 must match the indices used in onClick.
        return new TextView[]{tab_1, tab_2};
    }
}
