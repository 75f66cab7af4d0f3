/*
 * List reply whose rows reuse CarListResponse's, so GoodsResponse's fields apply.
 */
package com.garnevia.seller_zhenyuan.response;

public class ChuanResponse extends ListResponse<ChuanResponse.DataBean> {
    public static class DataBean extends CarListResponse.DataBean {
    }
}
