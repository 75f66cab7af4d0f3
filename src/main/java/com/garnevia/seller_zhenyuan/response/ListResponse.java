package com.garnevia.seller_zhenyuan.response;

import java.util.List;

/**
 * One page of a list: total is the number of pages.
 */
public class ListResponse<T> extends BaseResponse {
    private int pageNumber;
    private int total;
    private List<T> data;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }
}
