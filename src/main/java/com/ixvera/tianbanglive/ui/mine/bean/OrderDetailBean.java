/*
 * Holds a full order detail as parsed from JSON. The class and every nested class implement
 * Serializable, so the whole object can go into a Bundle. The lists must also be of a serializable
 * list type at runtime for that to work. It carries the address, amounts, deadlines, goods lines,
 * shop, payment data and group-order data. userInfoList feeds TeamHeaderAdapter, where each entry
 * is either an avatar or an empty slot.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean implements Serializable {
    private String id;
    private String orderNo;
    /**
     * orderStatus is a String, so status checks compare text.
     */
    private String orderStatus;
    /**
     * This uses the nested AddressBean, not the package-level one; the nested type has no id or
     * isDefault.
     */
    private AddressBean address;
    /**
     * All money fields are Strings as received, so sums or comparisons need parsing first.
     */
    private String goodsMoney;
    private String couponMoney;
    private String shippingMoney;
    private String payMoney;
    private String orderMoney;
    private String lastRefundTime;//最后可退款时间
    private String waitPayTime;//支付截止时间
    private List<DetailGoodsBean> orderGoodsDetailsVOList;
    private ShopDetailsVOBean shopDetailsVO;
    private String buyerMessage;
    private int paymentType;//1余额 2支付宝 3微信 4积分
    private String payTime;
    /**
     * isTeam and teamStatus are int codes; both default to 0 when the JSON omits them.
     */
    private int isTeam;
    private String teamFundId;
    private int needer;//成团人数
    /**
     * Each entry is shown by TeamHeaderAdapter; entries whose empty flag is true get the default
     * header image.
     */
    private List<UserInfoListBean> userInfoList;
    private int teamStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getShippingMoney() {
        return shippingMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getLastRefundTime() {
        return lastRefundTime;
    }

    public String getWaitPayTime() {
        return waitPayTime;
    }

    public List<DetailGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }

    public ShopDetailsVOBean getShopDetailsVO() {
        return shopDetailsVO;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getIsTeam() {
        return isTeam;
    }

    public String getTeamFundId() {
        return teamFundId;
    }

    public int getNeeder() {
        return needer;
    }

    public List<UserInfoListBean> getUserInfoList() {
        return userInfoList;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    /**
     * Read-only copy of the delivery address for this order, with the same field names as the
     * package-level AddressBean.
     */
    public static class AddressBean implements Serializable {
        private String areap;
        private String areac;
        private String areax;
        private String detailedAddress;
        private String reciverName;
        private String reciverTelephone;

        public String getAreap() {
            return areap;
        }

        public String getAreac() {
            return areac;
        }

        public String getAreax() {
            return areax;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getReciverName() {
            return reciverName;
        }

        public String getReciverTelephone() {
            return reciverTelephone;
        }
    }

    /**
     * Only the shop id has a setter; the name and logo come from parsing.
     */
    public static class ShopDetailsVOBean implements Serializable {
        private String id;
        private String shopName;
        private String shopLogo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }
    }

    /**
     * The empty flag defaults to false, and both fields have setters, so slots can also be created
     * locally. When empty is true, TeamHeaderAdapter ignores the avatar.
     */
    public static class UserInfoListBean implements Serializable {
        private String avatar;
        private boolean empty;//空位

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
