/*
 * Decides whether the user is logged in from the stored token, opens the login screen, and logs
 * out by clearing the stored preferences. All three methods work through
 * MyApplication.mPreferenceProvider.
 */
package com.ixvera.tianbanglive.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.ui.login.LoginActivity;

/**
 * 登录检查：if (LoginCheckUtils.check()) { LoginCheckUtils.showLogin(ctx); return; }
 */
public class LoginCheckUtils {

    /** 未登录（本地没有会话）时为 true */
    public static boolean check() {
        // A null token and an empty token both count as logged out.
        return TextUtils.isEmpty(MyApplication.mPreferenceProvider.getToken());
    }

    /** 打开登录页 */
    public static void showLogin(Context context) {
        MyApplication.openActivity(context, LoginActivity.class);
    }

    /** 退出登录：清除本地会话与用户资料 */
    public static void exit() {
        MyApplication.mPreferenceProvider.clear();
    }
}
