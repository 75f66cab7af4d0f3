/*
 * Order list screen built on DefaultListFragment, where getBaseHolder supplies an OrderHolder
 * inflated from block_order_item for the rows the base class displays.
 */
package com.garnevia.seller_zhenyuan.fragment;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.holder.OrderHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class OrderListFragment extends DefaultListFragment {

    public static OrderListFragment newInstance(){
        OrderListFragment fragment=new OrderListFragment();

        return fragment;
    }


    @Override
    protected BaseHolder getBaseHolder() {
        return new OrderHolder(getActivity(), R.layout.block_order_item);
    }
}
