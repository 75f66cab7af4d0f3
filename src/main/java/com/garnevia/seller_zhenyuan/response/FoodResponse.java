/*
 * List reply whose rows add a distance string to GoodsResponse's id, name, price, score and image.
 */
package com.garnevia.seller_zhenyuan.response;

public class FoodResponse extends ListResponse<FoodResponse.DataBean> {
    public static class DataBean extends GoodsResponse.DataBean {
        private String distance;

        public String getDistance() {
            return distance;
        }
    }
}
