/*
 * Reads this app's own versionName from the package manager.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息。
 */
public class AppUtils {

    /** 版本名（versionName）。 */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The package looks up its own name, so this branch covers only the checked exception.
            return "";
        }
    }
}
