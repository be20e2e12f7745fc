/*
 * Sizes a banner to a quarter of its measured width. The integer math rounds down, e.g. a width of
 * 1079 px gives 1079 * 25 / 100 = 269 px.
 */
package com.ixvera.tianbanglive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 横幅图片：高 = 宽的 25%
 */
public class CustomImageView25 extends ImageView {

    public CustomImageView25(Context context) {
        super(context);
    }

    public CustomImageView25(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 25 / 100);
    }
}
