package com.garnevia.seller_zhenyuan.activity.bean;

public class FoodListBean extends CodeListBean<FoodListBean.DatasBean> {
    public static class DatasBean {
    }
}
