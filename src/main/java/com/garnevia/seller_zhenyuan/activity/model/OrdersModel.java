/*
 * Holds the order screen's query state and cached results and passes them to the owning
 * OrdersActivity. getOrdersList maps the numeric order status to a request string and calls
 * OpenApi.getOrdersList with the current type, page and key. On completion it stores the list or
 * the error message, hands it to the activity and closes the progress dialog. getOrderAllStatus
 * builds the status tabs locally from a string array resource, while getOrderAllType fetches types
 * asynchronously into a cache that AllTypeSelectOne later marks. Callers set status, type and page
 * before loading.
 */
package com.garnevia.seller_zhenyuan.activity.model;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.OrdersActivity;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllStatusBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderAllTypeBean;
import com.garnevia.seller_zhenyuan.activity.bean.OrderListBean;
import com.garnevia.seller_zhenyuan.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrdersModel {
    private OrdersActivity ordersActivity;

    public OrdersModel(OrdersActivity ordersActivity) {
        this.ordersActivity = ordersActivity;
    }

    /**
     * Not filled by any method here; only setAllStatus changes it.
     */
    private Map<String,String> allStatus;//所有状态
    private OrderAllStatusBean allStatusCache;
    private String allStatusError;

    private OrderAllTypeBean allTypeCache;
    private String allTypeError;

    public OrderListBean getCache() {
        return cache;
    }

    public void setCache(OrderListBean cache) {
        this.cache = cache;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    private OrderListBean cache;
    private String error;


    /**
     * isShowProgress only decides whether the dialog is opened; both callbacks call
     * closeProgressDialog either way.
     */
    public void getOrdersList(String key,boolean isShowProgress) {
        if(isShowProgress){
            UIUtils.showProgressDialog(ordersActivity,"数据加载中...");
        }
        // Status 0 and any value outside 1 to 3 both send an empty string; for example,
        // OrderStatus 5 leaves statusToString as "".
        String statusToString="";
        if(OrderStatus==0){
            statusToString="";
        }else if(OrderStatus==1){
            statusToString="pendingPayment";
        }else if(OrderStatus==2){
            statusToString="shipped";
        }else if(OrderStatus==3){
            statusToString="payment";
        }

        OpenApi.getOrdersList(statusToString,OrderType,pageNum,key, new OpenApi.Callback<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderListBean) {
                // The cache is replaced, not appended to, so each page's result overwrites the
                // previously cached bean.
                cache=orderListBean;
                ordersActivity.setData(cache);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String msg) {
                // error is only written on failure, so a later success leaves the previous message
                // in place.
                error=msg;
                ordersActivity.setError(msg);
                UIUtils.closeProgressDialog();
            }
        });

    }

    public Map<String, String> getAllStatus() {
        return allStatus;
    }

    public void setAllStatus(Map<String, String> allStatus) {
        this.allStatus = allStatus;
    }
    /**
     * Runs synchronously: each id is the array index as a string, so the third entry of
     * selectOrderStatusList gets id "2".
     */
    public void getOrderAllStatus() {
        // 状态列表取自本地资源
        allStatusCache=new OrderAllStatusBean();
        // Code and message are filled in locally and no request is made before setTabs receives
        // the bean.
        allStatusCache.setCode(0);
        allStatusCache.setMessage("success");
        List<OrderAllStatusBean.DatasBean> datas=new ArrayList<>();
        String[] allStatus=ordersActivity.getResources().getStringArray(R.array.selectOrderStatusList);
        for (int i = 0; i < allStatus.length; i++) {
            OrderAllStatusBean.DatasBean e=new OrderAllStatusBean.DatasBean();
            e.setId(i+"");
            e.setName(allStatus[i]);
            datas.add(e);
        }
        allStatusCache.setDatas(datas);
        ordersActivity.setTabs(allStatusCache);
    }

    public OrderAllStatusBean getAllStatusCache() {
        return allStatusCache;
    }

    public void setAllStatusCache(OrderAllStatusBean allStatusCache) {
        this.allStatusCache = allStatusCache;
    }

    public String getAllStatusError() {
        return allStatusError;
    }

    public void setAllStatusError(String allStatusError) {
        this.allStatusError = allStatusError;
    }
    public void getOrderAllType() {
        // Neither callback notifies the activity, so callers must read getAllTypeCache or
        // getAllTypeError after the request completes; until then both stay null unless set
        // through their setters.
        OpenApi.getOrderAllType(new OpenApi.Callback<OrderAllTypeBean>() {
            @Override
            public void onSuccess(OrderAllTypeBean orderAllTypeBean) {
                allTypeCache=orderAllTypeBean;
            }

            @Override
            public void onFail(String msg) {
                allTypeError=msg;
            }
        });
    }

    public OrderAllTypeBean getAllTypeCache() {
        return allTypeCache;
    }

    public void setAllTypeCache(OrderAllTypeBean allTypeCache) {
        this.allTypeCache = allTypeCache;
    }

    public String getAllTypeError() {
        return allTypeError;
    }

    public void setAllTypeError(String allTypeError) {
        this.allTypeError = allTypeError;
    }
    /**
     * Marks only the entry at index as selected and clears the rest; an index outside the list
     * clears every entry, and nothing happens while allTypeCache is null.
     */
    public void AllTypeSelectOne(int index){
        if(allTypeCache!=null){
            List<OrderAllTypeBean.DatasBean> datasBeanList=allTypeCache.getDatas();
            for(int i=0;i<datasBeanList.size();i++){
                if(i==index){
                    datasBeanList.get(i).setSelect(true);
                }else{
                    datasBeanList.get(i).setSelect(false);
                }
            }
        }
    }
    private int OrderStatus;//订单状态  :0全部 1 未付款 2 已发货 3 已付款
    private int OrderType; //订单类型

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }
   /**
    * Pages start at 1. PullToAddMore moves to the next page and SwitchTab resets to 1, so switching
    * tabs must call SwitchTab before loading again.
    */
   private int pageNum=1;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
    /**
     * No upper bound is checked; the counter keeps growing until SwitchTab or setPageNum resets
     * it.
     */
    public void PullToAddMore(){
        pageNum++;
    }

    public void SwitchTab() {
        pageNum=1;
    }
}
