package com.garnevia.seller_zhenyuan.response;

public class FoodResponse extends ListResponse<FoodResponse.DataBean> {
    public static class DataBean extends TicketResponse.DataBean {
    }
}
