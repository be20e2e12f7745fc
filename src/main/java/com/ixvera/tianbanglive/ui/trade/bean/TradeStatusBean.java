/*
 * Holds a member status reply whose memberInfo carries three flags: phone checked, identity
 * checked and contract signed. The getters are named isIsX after the fields, and no setters exist.
 */
package com.ixvera.tianbanglive.ui.trade.bean;

/**
 * 通联会员状态（TRADE_STATUS）：手机、实名、签约
 */
public class TradeStatusBean {
    private MemberInfoBean memberInfo;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public static class MemberInfoBean {
        private boolean isPhoneChecked;
        private boolean isIdentityChecked;
        private boolean isSignContract;

        public boolean isIsPhoneChecked() {
            return isPhoneChecked;
        }

        public boolean isIsIdentityChecked() {
            return isIdentityChecked;
        }

        public boolean isIsSignContract() {
            return isSignContract;
        }
    }
}
