/*
 * One entry of a broadcast's msg array. It holds the sender fields uid, uname and uhead, the
 * target fields touid and toname, the method, action and msgtype codes, and a heart flag.
 */
package com.ixvera.tianbanglive.ui.live.socket;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * 广播消息的一条内容（msg 数组的元素）。
 * ct 可能是文字（聊天、系统提示），也可能是对象（进房用户、礼物、红包），统一按文字取出，对象即其 JSON。
 */
public class SocketResponseBodyBean implements Serializable {
    private String _method_;
    private String action;
    private String msgtype;
    /**
     * Kept as a JsonElement so that parsing accepts either a plain value or an object here.
     */
    private JsonElement ct;
    private String uid;
    private String uname;
    private String uhead;
    private String touid;
    private String toname;
    private String heart;

    public String get_method_() {
        return _method_;
    }

    public String getAction() {
        return action;
    }

    public String getMsgtype() {
        return msgtype;
    }

    /**
     * Returns null for a missing or JSON-null ct and the plain value for a primitive. Anything
     * else comes back as its JSON text, e.g. an object {"id":"7"} comes back as that text, ready
     * to parse into CTMessageBean.
     */
    public String getCt() {
        if (ct == null || ct.isJsonNull()) {
            return null;
        }
        return ct.isJsonPrimitive() ? ct.getAsString() : ct.toString();
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getUhead() {
        return uhead;
    }

    public String getTouid() {
        return touid;
    }

    public String getToname() {
        return toname;
    }

    public String getHeart() {
        return heart;
    }
}
