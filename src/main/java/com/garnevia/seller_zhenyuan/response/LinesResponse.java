/*
 * List reply whose rows add no fields to GoodsResponse's row.
 */
package com.garnevia.seller_zhenyuan.response;

public class LinesResponse extends ListResponse<LinesResponse.DataBean> {
    public static class DataBean extends GoodsResponse.DataBean {
    }
}
