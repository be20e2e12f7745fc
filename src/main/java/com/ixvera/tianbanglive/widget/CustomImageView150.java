/*
 * Sizes the image to one and a half times its measured width: the normal measure gives the width,
 * and the height becomes width * 150 / 100, e.g. 300 px gives 450 px.
 */
package com.ixvera.tianbanglive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 竖图：高 = 宽的 150%
 */
public class CustomImageView150 extends ImageView {

    public CustomImageView150(Context context) {
        super(context);
    }

    public CustomImageView150(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 150 / 100);
    }
}
