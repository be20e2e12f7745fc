/*
 * 替身（stand-in）：代替礼物横条库 giftmodule（cn.qssq666，仓库里没有）的 bean.UserDemoInfo。
 */
package cn.qssq666.giftmodule.bean;

import cn.qssq666.giftmodule.interfacei.UserInfoI;

public class UserDemoInfo implements UserInfoI {
    private String name;
    private String userId;
    private String portraitUri;

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
