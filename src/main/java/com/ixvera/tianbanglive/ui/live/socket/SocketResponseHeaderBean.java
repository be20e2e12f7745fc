/*
 * The top-level broadcast packet, in the shape SendMessageUtils.pack produces. MsgBean adds
 * nothing to SocketResponseBodyBean, so each element parses exactly like one.
 */
package com.ixvera.tianbanglive.ui.live.socket;

import java.util.List;

/**
 * 直播间广播消息：{"msg":[...],"retcode":"000000","retmsg":"OK"}
 */
public class SocketResponseHeaderBean {
    private List<MsgBean> msg;
    private String retcode;
    private String retmsg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public static class MsgBean extends SocketResponseBodyBean {
    }
}
