/*
 * Makes a GridView take the full height of all its rows instead of scrolling, for use inside a
 * scrolling parent.
 */
package com.ixvera.tianbanglive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容撑开的 GridView（嵌在滚动布局中使用）
 */
public class AutoMaticPageGridView extends GridView {

    public AutoMaticPageGridView(Context context) {
        super(context);
    }

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by two keeps the huge size within the 30 size bits of a MeasureSpec, clear of
        // the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
