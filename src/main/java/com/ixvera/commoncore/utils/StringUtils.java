/*
 * Provides an emptiness test and count formatting in units of 万. Whitespace-only text counts as
 * non-empty.
 */
package com.ixvera.commoncore.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具。
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** 数量显示：不足一万原样显示，一万及以上显示为“x.x万”。 */
    public static String getWanStr(double num) {
        BigDecimal value = BigDecimal.valueOf(num);
        if (num < 10000) {
            // Any value below 10000, negatives included, is shown without trailing zeros: 12.50
            // gives "12.5" and 100.0 gives "100". toPlainString avoids "1E+2".
            return value.stripTrailingZeros().toPlainString();
        }
        // The value is truncated, not rounded, to one decimal: 15678 gives "1.5万" and 20000 gives
        // "2万".
        return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "万";
    }
}
