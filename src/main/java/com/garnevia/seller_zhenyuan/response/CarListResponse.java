/*
 * List reply whose rows have exactly GoodsResponse's row fields, adding none.
 */
package com.garnevia.seller_zhenyuan.response;

public class CarListResponse extends ListResponse<CarListResponse.DataBean> {
    public static class DataBean extends GoodsResponse.DataBean {
    }
}
