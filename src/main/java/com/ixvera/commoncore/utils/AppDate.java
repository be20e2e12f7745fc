/*
 * Converts an API time string to epoch milliseconds. All-digit text is read as a timestamp, and
 * anything else goes through DateUtils. Empty or unparseable input yields 0.
 */
package com.ixvera.commoncore.utils;

/**
 * 接口时间 → 毫秒时间戳：接受秒或毫秒的数字串，或 "yyyy-MM-dd HH:mm:ss"；无法解析返回 0。
 */
public class AppDate {

    public static long data(String time) {
        if (StringUtils.isEmpty(time)) {
            return 0;
        }
        String text = time.trim();
        if (text.matches("\\d+")) {
            long value = Long.parseLong(text);
            // Up to 10 digits counts as seconds, so "1234567890" becomes 1234567890000. Longer
            // digit strings are taken as milliseconds already.
            return text.length() <= 10 ? value * 1000 : value;
        }
        return DateUtils.getTime(DateUtils.YmdHmsToDate(text));
    }
}
