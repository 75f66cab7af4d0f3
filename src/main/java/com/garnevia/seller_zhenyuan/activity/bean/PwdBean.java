/*
 * Password reply with no fields beyond BaseResponse's message envelope.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.BaseResponse;

public class PwdBean extends BaseResponse {
}
