/*
 * Builds the JSON strings sent as live room broadcasts. msg creates one message object stamped
 * with the current user's id, name and photo from MyApplication's preferences. toUser adds the
 * target's uid and name for actions aimed at one viewer. pack wraps the object as the only element
 * of the msg array, with fixed retcode and retmsg. Each public method picks the method, action,
 * msgtype and ct for one event and returns the packed string for SocketIoUtils.sendMsg.
 */
package com.ixvera.tianbanglive.ui.live.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.tianbanglive.MyApplication;

/**
 * 拼装发往直播间的广播消息（"broadcast" 事件的内容）。
 * 格式：{"msg":[{"_method_":..,"action":..,"msgtype":..,"ct":..,"uid":..,"uname":..,"uhead":..}],"retcode":"000000","retmsg":"OK"}
 */
public class SendMessageUtils {

    /**
     * The sender fields are read from preferences on every call, so they reflect the user at the
     * moment the message is built.
     */
    private static JsonObject msg(String method, String action, String msgtype, String ct) {
        JsonObject msg = new JsonObject();
        msg.addProperty("_method_", method);
        msg.addProperty("action", action);
        msg.addProperty("msgtype", msgtype);
        msg.addProperty("ct", ct);
        msg.addProperty("uid", MyApplication.mPreferenceProvider.getUId());
        msg.addProperty("uname", MyApplication.mPreferenceProvider.getUserName());
        msg.addProperty("uhead", MyApplication.mPreferenceProvider.getPhoto());
        return msg;
    }

    /**
     * Mutates and returns the same object, so it can wrap a msg(...) call inline.
     */
    private static JsonObject toUser(JsonObject msg, String toUid, String toName) {
        msg.addProperty("touid", toUid);
        msg.addProperty("toname", toName);
        return msg;
    }

    /**
     * A packet always holds exactly one message, in the same array shape that
     * SocketResponseHeaderBean parses as its msg list.
     */
    private static String pack(JsonObject msg) {
        JsonArray array = new JsonArray();
        array.add(msg);
        JsonObject header = new JsonObject();
        header.add("msg", array);
        header.addProperty("retcode", "000000");
        header.addProperty("retmsg", "OK");
        return header.toString();
    }

    /**
     * 聊天
     */
    public static String getSendChatMsgBean(String content) {
        return pack(msg("SendMsg", "0", "2", content));
    }

    /**
     * 第一次点赞：聊天区显示“点亮了”
     */
    public static String getSendHeartBean() {
        // Builds the same chat message as getSendChatMsgBean with fixed text and adds heart "1",
        // which readers get back through SocketResponseBodyBean.getHeart.
        JsonObject msg = msg("SendMsg", "0", "2", "点亮了");
        msg.addProperty("heart", "1");
        return pack(msg);
    }

    /**
     * 每次点赞：点赞数加一
     */
    public static String getSendLightBean() {
        // ct is empty; the light method with action "2" and msgtype "0" is the whole message.
        return pack(msg("light", "2", "0", ""));
    }

    /**
     * 设置（"1"）/取消（"0"）管理员
     */
    public static String sendMsgSetAdminID(String toUid, String toName, String type) {
        // Type "1" picks the set text and action "13". Any other value, including null, picks the
        // removed text and "14". For example, toName "A" with type "0" gives ct "A被取消管理员" and
        // action "14".
        String ct = toName + ("1".equals(type) ? "被设为管理员" : "被取消管理员");
        return pack(toUser(msg("SystemNot", "1".equals(type) ? "13" : "14", "4", ct), toUid, toName));
    }

    /**
     * 禁言 5 分钟
     */
    public static String getShutUpUserMsgBean(String toUid, String toName) {
        // The five minutes appear only in the ct text; nothing here sets a duration field.
        return pack(toUser(msg("ShutUpUser", "1", "4", toName + "被禁言5分钟"), toUid, toName));
    }

    /**
     * 踢出直播间
     */
    public static String sendKickUserMsg(String toUid, String toName) {
        return pack(toUser(msg("KickUser", "2", "4", toName + "被踢出直播间"), toUid, toName));
    }

    /**
     * 主播下播
     */
    public static String getCloseLiveMsgBean1() {
        // Has no touid or toname, so unlike the kick and mute messages it names no single user.
        return pack(msg("CloseLive", "18", "1", "直播已结束"));
    }
}
