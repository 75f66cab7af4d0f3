/*
 * Travel note list reply with exactly JingCaiYouJiResponse's fields, adding none.
 */
package com.garnevia.seller_zhenyuan.response;

public class YouJiListResponse extends JingCaiYouJiResponse {
}
