/*
 * Holds one followed shop as read from JSON, with no setters. shopState is the only int field;
 * attentionNum is kept as text.
 */
package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 我关注的店铺（MINE_CONCERN_LIST 的 records）
 */
public class ConcernBean {

    private String id;
    /**
     * typeId and shopId are separate from the record's own id.
     */
    private String typeId;
    private String shopId;
    private int shopState;
    private String imgUrl;
    private String name;
    private String attentionNum;

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getShopId() {
        return shopId;
    }

    public int getShopState() {
        return shopState;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getAttentionNum() {
        return attentionNum;
    }
}
