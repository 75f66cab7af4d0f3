package com.garnevia.seller_zhenyuan.activity.bean;

public class GuideListBean extends CodeListBean<GuideListBean.DatasBean> {
    public static class DatasBean {
    }
}
