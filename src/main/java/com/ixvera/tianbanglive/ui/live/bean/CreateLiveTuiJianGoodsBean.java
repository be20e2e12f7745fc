package com.ixvera.tianbanglive.ui.live.bean;

/**
 * 创建直播时的推荐商品
 */
public class CreateLiveTuiJianGoodsBean {
}
