/*
 * Turns money and count strings into display text through BigDecimal. Every public method parses
 * its input through toDecimal, which maps null, blank or non-numeric text to zero. The result is
 * then either rounded to two decimal places or handed to StringUtils.getWanStr.
 */
package com.ixvera.tianbanglive.utils;

import com.ixvera.commoncore.utils.StringUtils;

import java.math.BigDecimal;

/**
 * 金额、数量的计算与显示
 */
public class ArithUtils {

    /**
     * 乘法（金额），结果保留两位小数，四舍五入
     */
    public static String mul(String v1, String v2) {
        BigDecimal b1 = toDecimal(v1);
        BigDecimal b2 = toDecimal(v2);
        // Rounding happens only after the exact product is computed. For example, "1.005" times
        // "3" is 3.015, which HALF_UP shows as "3.02". toPlainString keeps large results out of
        // exponent form.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数，四舍五入；空值或非数字按 0 处理
     */
    public static String saveSecond(String value) {
        return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String saveSecond(double value) {
        // String.valueOf(double) can produce exponent text such as "1.0E-5"; BigDecimal parses it,
        // so 1.0E-5 becomes "0.00".
        return saveSecond(String.valueOf(value));
    }

    /**
     * 数量显示：不足一万原样显示，一万及以上显示为 x.x万
     */
    public static String showNumber(String value) {
        return StringUtils.getWanStr(toDecimal(value).doubleValue());
    }

    public static String showNumber(int value) {
        return showNumber(String.valueOf(value));
    }

    private static BigDecimal toDecimal(String value) {
        // Blank input counts as zero, so saveSecond("  ") returns "0.00".
        if (value == null || value.trim().length() == 0) {
            return BigDecimal.ZERO;
        }
        try {
            // Surrounding spaces are stripped first because the BigDecimal constructor rejects
            // them; " 12.5 " parses as 12.5.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
