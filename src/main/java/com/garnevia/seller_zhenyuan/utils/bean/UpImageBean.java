/*
 * Holds one url string, readable through its getter only.
 */
package com.garnevia.seller_zhenyuan.utils.bean;

public class UpImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
