package com.garnevia.seller_zhenyuan.response;

public class SpotDetailResponse extends BaseResponse {
}
