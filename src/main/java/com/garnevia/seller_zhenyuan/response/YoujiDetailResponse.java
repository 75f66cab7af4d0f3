/*
 * Same fields as YouJiDetailRespose; it adds nothing to that class.
 */
package com.garnevia.seller_zhenyuan.response;

public class YoujiDetailResponse extends YouJiDetailRespose {
}
