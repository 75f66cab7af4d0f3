package com.lzy.okgo.request;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo 2's PostRequest: text fields go as a form, or with a file as multipart.
 */
public class PostRequest extends BaseRequest {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Object[]> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(Map<String, String> params) {
        fields.putAll(params);
        return this;
    }

    public PostRequest params(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public PostRequest params(String key, File file, String fileName, MediaType contentType) {
        files.put(key, new Object[]{file, fileName, contentType});
        return this;
    }

    @Override
    protected Request.Builder builder() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : fields.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (Map.Entry<String, Object[]> e : files.entrySet()) {
                Object[] f = e.getValue();
                // Upload progress is not reported, unlike OkGo's upProgress callback.
                multipart.addFormDataPart(e.getKey(), (String) f[1], RequestBody.create((MediaType) f[2], (File) f[0]));
            }
            body = multipart.build();
        }
        return new Request.Builder().post(body);
    }
}
