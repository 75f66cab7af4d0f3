/*
 * Builds a full-size vertical list in code and fills it with ticket entries fetched by location.
 * getView creates the RecyclerView and its adapter. Start asks TicketPurchaseListModel for data
 * and hands the result to that adapter. getView must run before Start, because the callback writes
 * to the adapter field that getView sets.
 */
package com.garnevia.seller_zhenyuan.fragment.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnevia.seller_zhenyuan.fragment.adapter.TicketPurchaseHelperAdapter;
import com.garnevia.seller_zhenyuan.fragment.model.TicketPurchaseListModel;
import com.garnevia.seller_zhenyuan.utils.bean.TicketListBean;

import java.util.ArrayList;

public class TicketPurchaseFragmentHelper{

    TicketPurchaseHelperAdapter adapter;
    RecyclerView recyclerView;

    public View getView( LayoutInflater inflater, Context context) {
        recyclerView = new RecyclerView(context);
        // 设置布局参数和布局管理器
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TicketPurchaseHelperAdapter(context);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * The reply arrives through the model's callback, possibly after this method returns. The
     * logged size and the adapter update both use whatever list the model passes, which after a
     * failure is the previous one.
     */
    public void Start(String longitude,String latitude,String listType) {
        TicketPurchaseListModel.getListData(longitude,latitude,listType, new TicketPurchaseListModel.CallBack() {
            @Override
            public void OnData(ArrayList<TicketListBean.DatasBean> list) {
                Log.d("test","------list----"+list.size());
                adapter.setData(list);
            }
        });
    }
}
