/*
 * Read-only holder of a user's profile: id, nickname, avatar, mobile, inviter, end time, level,
 * sex, birthday, address and account flags for pay password, WeChat binding and certification.
 * Every field has a getter and none has a setter, so values never enter through this class's own
 * methods.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 个人资料（MINE_PERSON_DATA）
 */
public class PersonDataBean {

    private String id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String inviterId;
    private String endTime;
    /**
     * The flags and the level are kept as strings; compare them as text rather than as booleans or
     * numbers.
     */
    private String isSetPayPassword;
    private String isBindWeChat;
    private String certificationStatus;
    private String levelName;
    private String userLevel;
    private String sex;
    private String birthday;
    private String address;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInviterId() {
        return inviterId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public String getIsBindWeChat() {
        return isBindWeChat;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }
}
