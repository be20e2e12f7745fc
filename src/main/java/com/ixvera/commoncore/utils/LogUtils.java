/*
 * Writes error-level log lines. A null msg is logged as the text "null".
 */
package com.ixvera.commoncore.utils;

import android.util.Log;

/**
 * 日志。
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
