/*
 * Parses API date-time text into Date and epoch milliseconds. It tries three patterns from most to
 * least specific and returns null or 0 when none fits.
 */
package com.ixvera.commoncore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期：解析接口返回的 "yyyy-MM-dd HH:mm:ss" 时间（倒计时、活动开始/结束判断）。
 */
public class DateUtils {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** "yyyy-MM-dd HH:mm:ss"（也接受 ISO 的 'T' 分隔、"/" 分隔、省略秒或时分）→ Date；无法解析返回 null。 */
    public static Date YmdHmsToDate(String ymdHms) {
        if (StringUtils.isEmpty(ymdHms)) {
            return null;
        }
        // Normalising 'T' and '/' to the default separators lets one pattern list cover
        // "yyyy-MM-ddTHH:mm:ss" and "yyyy/MM/dd" forms.
        String text = ymdHms.trim().replace('T', ' ').replace('/', '-');
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over. The text is read in the device's default time zone.
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** 毫秒时间戳；date 为 null 时返回 0。 */
    public static long getTime(Date date) {
        return date == null ? 0 : date.getTime();
    }
}
