package com.ixvera.tianbanglive.ui.trade.bean;

/**
 * 通联会员状态（TRADE_STATUS）：手机、实名、签约
 */
public class TradeStatusBean {
    private MemberInfoBean memberInfo;

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public static class MemberInfoBean {
        private boolean isPhoneChecked;
        private boolean isIdentityChecked;
        private boolean isSignContract;

        public boolean isIsPhoneChecked() {
            return isPhoneChecked;
        }

        public void setIsPhoneChecked(boolean isPhoneChecked) {
            this.isPhoneChecked = isPhoneChecked;
        }

        public boolean isIsIdentityChecked() {
            return isIdentityChecked;
        }

        public void setIsIdentityChecked(boolean isIdentityChecked) {
            this.isIdentityChecked = isIdentityChecked;
        }

        public boolean isIsSignContract() {
            return isSignContract;
        }

        public void setIsSignContract(boolean isSignContract) {
            this.isSignContract = isSignContract;
        }
    }
}
