package com.garnevia.seller_zhenyuan.activity.bean;

import java.util.List;

/**
 * A list reply of the older endpoints: code 0 means success, the rows are in datas.
 */
public class CodeListBean<T> {
    private int code;
    private List<T> datas;

    public int getCode() {
        return code;
    }

    public List<T> getDatas() {
        return datas;
    }
}
