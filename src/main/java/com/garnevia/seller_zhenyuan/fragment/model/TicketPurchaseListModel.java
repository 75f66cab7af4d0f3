/*
 * Fetches the ticket list for a position and list type through OpenApi and keeps the latest good
 * result in a static list shared by all callers.
 */
package com.garnevia.seller_zhenyuan.fragment.model;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.utils.bean.TicketListBean;

import java.util.ArrayList;

public class TicketPurchaseListModel {
	/**
	 * Starts empty and is replaced only by a reply with code 0 and non-null data. Failed or
	 * rejected replies leave it as it was.
	 */
	public static ArrayList<TicketListBean.DatasBean> mlist = new ArrayList<>();
	/**
	 * OnData runs once the reply has arrived, with the list it brought or, failing that, the last
	 * one.
	 */
	public static void getListData(String longitude,String latitude,String listType,CallBack callBack){
		OpenApi.ticketBookList(longitude,latitude,listType, new OpenApi.Callback<TicketListBean>() {
			@Override
			public void onSuccess(TicketListBean data) {
				if(data.getCode()==0){
					if(data.getDatas() != null){
						mlist = (ArrayList<TicketListBean.DatasBean>) data.getDatas();
					}
				}
				callBack.OnData(mlist);
			}
			@Override
			public void onFail(String msg) {
				callBack.OnData(mlist);
			}
		});
	}
	public interface CallBack {
		void OnData(ArrayList<TicketListBean.DatasBean> list);
	}
}
