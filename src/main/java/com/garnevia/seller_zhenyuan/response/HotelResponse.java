/*
 * List reply whose rows reuse FoodResponse's, distance included.
 */
package com.garnevia.seller_zhenyuan.response;

public class HotelResponse extends ListResponse<HotelResponse.DataBean> {
    public static class DataBean extends FoodResponse.DataBean {
    }
}
