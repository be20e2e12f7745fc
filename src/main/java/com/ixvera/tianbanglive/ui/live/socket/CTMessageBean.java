/*
 * Holds the parsed content of a message's ct field: the user's id, nickname and avatar, a gift's
 * id, name, thumb, zip name and zip address, plus total_fee and a red envelope id. Only id,
 * nickname and avatar have setters; the gift and red envelope fields keep their parsed values. Any
 * field absent from the ct JSON stays null.
 */
package com.ixvera.tianbanglive.ui.live.socket;

/**
 * 消息 ct 字段的内容（进房用户、礼物、红包）
 */
public class CTMessageBean {
    private String id;
    private String user_nickname;
    private String avatar;
    private String gift_id;
    private String gift_name;
    private String gift_thumb;
    private String zip_name;
    private String zip_addr;
    private String total_fee;
    private String red_envelopes_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_thumb() {
        return gift_thumb;
    }

    public String getZip_name() {
        return zip_name;
    }

    public String getZip_addr() {
        return zip_addr;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getRed_envelopes_id() {
        return red_envelopes_id;
    }
}
