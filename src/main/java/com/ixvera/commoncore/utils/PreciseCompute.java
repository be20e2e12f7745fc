/*
 * Adds doubles through their decimal string forms, so 0.1 + 0.2 gives 0.3, not
 * 0.30000000000000004.
 */
package com.ixvera.commoncore.utils;

import java.math.BigDecimal;

/**
 * 精确的十进制运算（避免 double 误差）。
 */
public class PreciseCompute {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }
}
