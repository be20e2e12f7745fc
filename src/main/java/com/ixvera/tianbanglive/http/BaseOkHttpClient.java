/*
 * Builds OkHttp requests through a fluent builder and runs them on one shared client, turning each
 * JSON reply into a callback on the main thread. A Builder collects the url, method, body style,
 * params and files. build() freezes them into a Request that carries the saved token header, and
 * enqueue() sends it. The OkHttp background callbacks parse the envelope and post to the main
 * looper, where deliver() separates success, business error and session expiry. Transport failures
 * and unparsable replies both arrive as onFailure.
 */
package com.ixvera.tianbanglive.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 商城服务的请求：newBuilder().url(..).get()|post()[.json()].addParam(..)[.addFile(..)].build().enqueue(activity, callBack)。
 * 应答信封 {"code": int, "msg": String, "data": ...}，code == CODE_SUCCESS 为成功；结果都在主线程回调。
 * 登录会话（token）由这里放进每个请求的请求头，调用方不用管。
 */
public class BaseOkHttpClient {
    /** 成功码（商城与直播服务相同） */
    public static final int CODE_SUCCESS = 200;
    /** 会话失效：清除本地会话并打开登录页，然后照常回调 onError */
    public static final int CODE_TOKEN_INVALID = 401;
    /** 携带会话的请求头 */
    public static final String HEADER_TOKEN = "token";

    /**
     * Body type used only when json() was set.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every file part is sent with this generic binary type, whatever the file's name.
     */
    private static final MediaType FILE = MediaType.parse("application/octet-stream");
    /**
     * One client serves all requests, so connections and threads are pooled and reused. Connects
     * time out after 15 s and reads after 30 s.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Fixed at build time; each enqueue makes a new call from this same request.
     */
    private final Request mRequest;

    protected BaseOkHttpClient(Request request) {
        mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(final Activity activity, final BaseCallBack<String> callBack) {
        // The handler is bound to the main looper explicitly, so enqueue may be called from any
        // thread and the callbacks still run on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        sClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection, timeout and cancellation errors reach the caller unchanged; they are
                // only moved to the main thread.
                handler.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JsonObject envelope;
                // try-with-resources closes the body even when parsing throws.
                try (ResponseBody body = response.body()) {
                    // Reading and parsing happen on the OkHttp thread, so the main thread gets a
                    // ready JsonObject. Any reply that is not a JSON object throws here and goes
                    // to the catch.
                    envelope = JsonParser.parseString(body.string()).getAsJsonObject();
                    // code 必须存在且可读，否则按无法解析处理
                    envelope.get("code").getAsInt();
                } catch (IOException | RuntimeException e) {
                    // The HTTP status appears only in the message. For example, a 502 reply
                    // without JSON becomes onFailure with "HTTP 502" in the text and the parse
                    // error as the cause. A 500 whose body is a valid envelope still goes on to
                    // deliver().
                    handler.post(() -> callBack.onFailure(call, new IOException("应答无法解析: HTTP " + response.code(), e)));
                    return;
                }
                // deliver() reads code again; the check above guarantees that it exists and is an
                // int.
                handler.post(() -> deliver(activity, callBack, call, envelope));
            }
        });
    }

    private static void deliver(Activity activity, BaseCallBack<String> callBack, Call call, JsonObject envelope) {
        int code = envelope.get("code").getAsInt();
        String msg = text(envelope.get("msg"));
        // Only this exact code counts as success; 201 or 0, for example, go to onError.
        if (code == CODE_SUCCESS) {
            try {
                // data is flattened by text(): {"list":[]} arrives as that JSON text, "ok" arrives
                // as ok without quotes, and a missing or null data arrives as an empty string.
                callBack.onSuccess(text(envelope.get("data")), msg);
            } catch (ParseException e) {
                // A ParseException thrown by the caller's own onSuccess becomes onFailure for the
                // same call, so a single request can end in part of onSuccess running and then
                // onFailure.
                callBack.onFailure(call, new IOException(e));
            }
            return;
        }
        // On 401 the session is cleared and the login page opened before onError runs.
        if (code == CODE_TOKEN_INVALID) {
            // 会话过期或未登录：清除本地会话并去登录
            LoginCheckUtils.exit();
            LoginCheckUtils.showLogin(activity);
        }
        // Every non-success code, 401 included, ends in onError with the server's code and
        // message.
        callBack.onError(code, msg);
    }

    /** 节点原文：字符串不带引号，对象/数组为 JSON 文本，null/缺失为 "" */
    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        // getAsString also turns numbers and booleans into text: 12 gives "12" and true gives
        // "true".
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * Concrete builder for this client; the generic parameter makes chained calls return Builder.
     */
    public static class Builder extends RequestBuilder<Builder> {
        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(buildRequest());
        }
    }

    /**
     * 两个客户端共用的构建：GET 参数进查询串；POST 为表单，有文件时为 multipart，json() 时为 JSON 对象。
     */
    public abstract static class RequestBuilder<B extends RequestBuilder<B>> {
        private String mUrl;
        /**
         * False until post() is called, so a request is a GET by default.
         */
        private boolean mPost;
        /**
         * Only read for POST; a GET ignores it.
         */
        private boolean mJson;
        /**
         * Insertion-ordered, so query strings, form fields and JSON keys follow the order of the
         * addParam calls. Adding a key twice keeps its first position and the last value.
         */
        private final Map<String, Object> mParams = new LinkedHashMap<>();
        /**
         * These parts are sent only in a POST that has no json().
         */
        private final List<MultipartBody.Part> mFiles = new ArrayList<>();

        @SuppressWarnings("unchecked")
        private B self() {
            // The unchecked cast holds only while each subclass passes itself as B, as Builder
            // does.
            return (B) this;
        }

        public B url(String url) {
            mUrl = url;
            return self();
        }

        public B get() {
            mPost = false;
            return self();
        }

        public B post() {
            mPost = true;
            return self();
        }

        /** 参数作为 JSON 对象放进请求体（与 post() 连用） */
        public B json() {
            mJson = true;
            return self();
        }

        /**
         * In query strings, forms and multipart bodies the value goes through String.valueOf, so
         * null is sent as the text null and numbers as decimal text.
         */
        public B addParam(String key, Object value) {
            mParams.put(key, value);
            return self();
        }

        /** 不存在的文件不发送：OkHttp 写请求体时才读文件，读不到会把写了一半的连接放回连接池，弄坏下一个请求 */
        public B addFile(String key, String fileName, File file) {
            // A null path, a missing file or a directory is skipped silently, and the request
            // still goes out without that part.
            if (file == null || !file.isFile()) {
                return self();
            }
            mFiles.add(MultipartBody.Part.createFormData(key, fileName, RequestBody.create(FILE, file)));
            return self();
        }

        protected Request buildRequest() {
            Request.Builder request = new Request.Builder();
            // The token is read when the request is built, not when it is enqueued. An empty or
            // null token sends no header at all.
            String token = MyApplication.mPreferenceProvider.getToken();
            if (!TextUtils.isEmpty(token)) {
                request.header(HEADER_TOKEN, token);
            }
            if (!mPost) {
                // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse.
                // Parameters are encoded and appended after any query already in the URL.
                HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
                for (Map.Entry<String, Object> param : mParams.entrySet()) {
                    url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
                return request.url(url.build()).get().build();
            }
            RequestBody body;
            // json() takes precedence, so files added with addFile are not sent in a JSON body.
            if (mJson) {
                // Gson serializes the whole map, so a value of 2 under num becomes {"num":2}, with
                // the number unquoted.
                body = RequestBody.create(JSON, new Gson().toJson(mParams));
            } else if (!mFiles.isEmpty()) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> param : mParams.entrySet()) {
                    multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
                }
                for (MultipartBody.Part part : mFiles) {
                    multipart.addPart(part);
                }
                body = multipart.build();
            } else {
                // Plain url-encoded form; with no params this is an empty form body, still sent as
                // a POST.
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : mParams.entrySet()) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                body = form.build();
            }
            return request.url(mUrl).post(body).build();
        }
    }
}
