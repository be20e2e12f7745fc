/*
 * Converts dp to pixels and rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5,
 * which truncates to 28.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

/**
 * dp 与 px 换算。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
