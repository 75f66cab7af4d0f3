package com.lzy.okgo.request;

import okhttp3.Request;

/**
 * Stand-in for OkGo 2's GetRequest.
 */
public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder builder() {
        return new Request.Builder().get();
    }
}
