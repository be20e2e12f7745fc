/*
 * Formats a second count as zero-padded hours, minutes and seconds: 3725 gives "01:02:05". Hours
 * above 99 print more digits.
 */
package com.ixvera.commoncore.utils;

import java.util.Locale;

/**
 * 直播时长格式化。
 */
public class TCUtils {

    /** 秒数 → "HH:mm:ss"。 */
    public static String formattedTime(long second) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }
}
