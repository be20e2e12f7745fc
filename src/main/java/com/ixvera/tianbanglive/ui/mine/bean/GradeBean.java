/*
 * Holds the user's level data: avatar, nickname, level and three int experience values, with no
 * setters. The int fields default to 0 when the JSON omits them.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 会员等级（USER_GRADE）
 */
public class GradeBean {

    private String avatar;
    private String nickname;
    private int userLevel;
    private int experience;
    private int experienceFirstLevel;
    private int experienceSecondLevel;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getExperience() {
        return experience;
    }

    public int getExperienceFirstLevel() {
        return experienceFirstLevel;
    }

    public int getExperienceSecondLevel() {
        return experienceSecondLevel;
    }
}
