/*
 * Reply with only BaseResponse's message envelope and no data.
 */
package com.garnevia.seller_zhenyuan.response;

public class SimpleResponse extends BaseResponse {
}
