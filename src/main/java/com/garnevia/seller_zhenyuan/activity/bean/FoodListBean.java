package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.ChuanResponse;

/**
 * The rows of the older lists (food, hotels, cars, boats): the car and boat holders show them.
 */
public class FoodListBean extends CodeListBean<FoodListBean.DatasBean> {
    public static class DatasBean extends ChuanResponse.DataBean {
    }
}
