/*
 * 替身（stand-in）：代替腾讯云 COS SDK（cosxml，仓库里没有）的 com.tencent.cos.xml.utils.StringUtils。
 * 应用只用到 isEmpty(String)。
 */
package com.tencent.cos.xml.utils;

public class StringUtils {

    /** null 或空串 */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
