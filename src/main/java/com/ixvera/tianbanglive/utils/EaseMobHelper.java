/*
 * Starts a chat screen with the other party's nickname, user id and service flag passed as Intent
 * extras. For a product enquiry it also adds five goods extras. Both public methods build the base
 * Intent through chatIntent, so the shared keys are written in one place and the goods variant
 * only adds its own keys on top.
 */
package com.ixvera.tianbanglive.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 客服聊天入口：打开聊天页并带上对方信息（商品咨询时带上商品信息）
 * 聊天页读取的参数：nickName、userId、isService，商品咨询另有 goodsName、goodsPrice、goodsType、goodsPicture、goodsId
 */
public class EaseMobHelper {

    /**
     * @param chatClass 聊天页
     * @param nickName  对方昵称（店铺名 / 客服名）
     * @param userId    对方环信账号
     * @param isService 是否客服会话
     */
    public static void callChatIM(Activity activity, Class<?> chatClass, String nickName, String userId, boolean isService) {
        // The screen is started from the caller's activity, so it joins that activity's task and
        // back stack.
        activity.startActivity(chatIntent(activity, chatClass, nickName, userId, isService));
    }

    /**
     * 商品咨询：在聊天页顶部展示商品
     */
    public static void callChatGoodsIM(Activity activity, Class<?> chatClass, String nickName, String userId, boolean isService,
                                       String goodsName, String goodsPrice, String goodsType, String goodsPicture, String goodsId) {
        // Any goods value may be null; putExtra stores it, and the chat screen reading that key
        // gets null back.
        Intent intent = chatIntent(activity, chatClass, nickName, userId, isService);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("goodsPrice", goodsPrice);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("goodsPicture", goodsPicture);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    private static Intent chatIntent(Activity activity, Class<?> chatClass, String nickName, String userId, boolean isService) {
        // This is an explicit Intent for chatClass; startActivity throws if that class is not an
        // activity declared in the manifest.
        Intent intent = new Intent(activity, chatClass);
        intent.putExtra("nickName", nickName);
        intent.putExtra("userId", userId);
        intent.putExtra("isService", isService);
        return intent;
    }
}
