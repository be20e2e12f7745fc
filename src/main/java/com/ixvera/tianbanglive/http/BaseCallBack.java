package com.ixvera.tianbanglive.http;

import java.io.IOException;
import java.text.ParseException;

import okhttp3.Call;

/**
 * 请求回调（都在主线程）：
 * onSuccess 业务成功，data 为 data 节点的原文（对象/数组为 JSON 文本，字符串不带引号，空为 ""）；
 * onError 业务失败（服务端 code 与提示）；onFailure 网络失败或应答无法解析。
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg) throws ParseException;

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
