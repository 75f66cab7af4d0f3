/*
 * Registration agreement reply: BaseResponse's message plus the agreement text in content.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.BaseResponse;

public class RegistAgreementBean extends BaseResponse {
    private String content;

    public String getContent() {
        return content;
    }
}
