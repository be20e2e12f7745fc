/*
 * Details of one group buy: team id, remaining count num, group size teamSuNum, an end-time string
 * and the members already joined. StartGroupPopup reads teamSuNum, num and userList to build its
 * title and member grid. The counts are strings, so they are shown as received.
 */
package com.ixvera.tianbanglive.pop.bean;

import java.util.List;

/**
 * 一个拼团的详情（GROUP_MEMBER_DETAIL）
 */
public class GroupMemberDetailBean {
    private String teamId;
    private String num;
    private String teamSuNum;
    private String foundEndTime;
    /**
     * May be null. StartGroupPopup checks it before copying.
     */
    private List<StartMemberBean> userList;

    public String getTeamId() {
        return teamId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTeamSuNum() {
        return teamSuNum;
    }

    public String getFoundEndTime() {
        return foundEndTime;
    }

    public List<StartMemberBean> getUserList() {
        return userList;
    }
}
