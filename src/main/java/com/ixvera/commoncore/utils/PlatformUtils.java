/*
 * Reports whether a client app is installed by looking up its fixed package name. A missing
 * package raises NameNotFoundException, which becomes false.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方平台客户端是否已安装。
 */
public class PlatformUtils {

    /** 是否安装了微信。 */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
