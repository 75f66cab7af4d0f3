/*
 * Answer to an update check: a message in BaseResponse's message form, a flag telling whether an
 * update exists, and a url, all read-only.
 */
package com.garnevia.seller_zhenyuan.utils.bean;

import com.garnevia.seller_zhenyuan.response.BaseResponse;

public class VersionUpdate {
    private Message message;
    private boolean versionUpdate;
    private String url;

    public Message getMessage() {
        return message;
    }

    public boolean isVersionUpdate() {
        return versionUpdate;
    }

    public String getUrl() {
        return url;
    }

    public static class Message extends BaseResponse.MessageBean {
    }
}
