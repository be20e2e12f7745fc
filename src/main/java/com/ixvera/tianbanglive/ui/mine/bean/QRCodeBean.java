/*
 * Read-only holder for an invitation QR code together with the owner's avatar and real name; it
 * has no setters.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 我的邀请二维码（MINE_INVITATION_CODE）
 */
public class QRCodeBean {

    private String qrCode;
    private String avatar;
    private String realName;

    public String getQrCode() {
        return qrCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealName() {
        return realName;
    }
}
