/*
 * Reply holding one count, num, in its data object beside the message envelope.
 */
package com.garnevia.seller_zhenyuan.response;

public class ZanResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
