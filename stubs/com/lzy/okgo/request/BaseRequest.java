package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2's request: sends asynchronously through OkHttp; an answer other than 2xx, a
 * transport failure or a malformed URL reaches onError.
 */
public abstract class BaseRequest {
    protected final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected BaseRequest(String url) {
        this.url = url;
    }

    protected abstract Request.Builder builder();

    /**
     * Only onSuccess or onError is ever called, never OkGo's onBefore or onAfter.
     */
    public void execute(final StringCallback callback) {
        final Request request;
        try {
            request = builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            mainHandler.post(() -> callback.onError(null, null, e));
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callback.onSuccess(body, call, response));
                } else {
                    mainHandler.post(() -> callback.onError(call, response, new IOException("HTTP " + response.code())));
                }
            }
        });
    }
}
