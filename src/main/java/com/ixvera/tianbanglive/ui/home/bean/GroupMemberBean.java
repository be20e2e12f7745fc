/*
 * One team that is currently collecting members: team id, the starter's head picture and nickname,
 * member count and end time, all strings. Only num has a setter. It is Serializable because
 * GoodsDetailBean, which is Serializable, holds a list of these.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import java.io.Serializable;

/**
 * 正在拼单的团（GROUP_MORE / 详情 teamFundVoList）
 */
public class GroupMemberBean implements Serializable {
    private String teamId;
    private String headPic;
    private String nickName;
    private String num;
    private String foundEndTime;

    public String getTeamId() {
        return teamId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFoundEndTime() {
        return foundEndTime;
    }
}
