package com.ixvera.tianbanglive.ui.mine.bean;

/**
 * 邀请记录（InvitationAdapter 的条目，暂无展示字段）
 */
public class InvitationBean {
}
