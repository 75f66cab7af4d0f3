/*
 * Takes BaseResponse's message fields unchanged and adds only Serializable.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import com.garnevia.seller_zhenyuan.response.BaseResponse;
import java.io.Serializable;

public class Message extends BaseResponse.MessageBean implements Serializable {
}
