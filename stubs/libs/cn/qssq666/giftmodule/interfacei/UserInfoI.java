/*
 * 替身（stand-in）：代替礼物横条库 giftmodule（cn.qssq666，仓库里没有）的 interfacei.UserInfoI：送礼人。
 */
package cn.qssq666.giftmodule.interfacei;

public interface UserInfoI {
    String getName();

    String getUserId();

    String getPortraitUri();
}
