/*
 * A CodeListBean whose rows declare no fields, so parsing keeps only their count.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

public class GoodsListBean extends CodeListBean<GoodsListBean.DatasBean> {
    public static class DatasBean {
    }
}
