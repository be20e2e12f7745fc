/*
 * Wraps a nested DataBean that is Serializable and declares no fields.
 */
package com.ixvera.tianbanglive.ui.live.bean;

import java.io.Serializable;

/**
 * 主播橱窗商品
 */
public class AnchorBussinesShopWindowHome {
    public static class DataBean implements Serializable {
    }
}
