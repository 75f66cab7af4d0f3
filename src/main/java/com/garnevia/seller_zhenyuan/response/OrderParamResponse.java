/*
 * Reply carrying one string, param, beside BaseResponse's message envelope.
 */
package com.garnevia.seller_zhenyuan.response;

public class OrderParamResponse extends BaseResponse {
    private String param;

    public String getParam() {
        return param;
    }
}
