package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.GuideResponse;

/**
 * The guide rows of the older list: shown by GuideHolder as GuideResponse rows.
 */
public class GuideListBean extends CodeListBean<GuideListBean.DatasBean> {
    public static class DatasBean extends GuideResponse.DataBean {
    }
}
