/*
 * List reply whose rows add lv, a string, to GoodsResponse's row fields.
 */
package com.garnevia.seller_zhenyuan.response;

public class GuideResponse extends ListResponse<GuideResponse.DataBean> {
    public static class DataBean extends GoodsResponse.DataBean {
        private String lv;

        public String getLv() {
            return lv;
        }
    }
}
