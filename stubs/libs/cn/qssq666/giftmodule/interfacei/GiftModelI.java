/*
 * 替身（stand-in）：代替礼物横条库 giftmodule（cn.qssq666，仓库里没有）的 interfacei.GiftModelI：礼物。
 */
package cn.qssq666.giftmodule.interfacei;

public interface GiftModelI {
    int getId();

    String getImage();

    String getTitle();
}
