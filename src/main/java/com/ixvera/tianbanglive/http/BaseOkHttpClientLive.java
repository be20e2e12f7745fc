/*
 * Builds requests with BaseOkHttpClient's request builder and wraps the resulting client. enqueue
 * only forwards the activity and callback to that client, so sending and callback delivery are
 * whatever BaseOkHttpClient does.
 */
package com.ixvera.tianbanglive.http;

import android.app.Activity;

/**
 * 直播服务的请求：与 BaseOkHttpClient 同一套构建、会话与应答规则（交给它执行）。
 */
public class BaseOkHttpClientLive {
    private final BaseOkHttpClient mClient;

    private BaseOkHttpClientLive(BaseOkHttpClient client) {
        mClient = client;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(Activity activity, BaseCallBack<String> callBack) {
        mClient.enqueue(activity, callBack);
    }

    public static class Builder extends BaseOkHttpClient.RequestBuilder<Builder> {
        public BaseOkHttpClientLive build() {
            // buildRequest comes from the inherited RequestBuilder, and its result is handed to a
            // new BaseOkHttpClient.
            return new BaseOkHttpClientLive(new BaseOkHttpClient(buildRequest()));
        }
    }
}
