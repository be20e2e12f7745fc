/*
 * Places RecyclerView items from left to right and starts a new row when the next item would pass
 * the inner right edge. All positioning happens in onLayoutChildren, which lays out every item in
 * one pass. Scrolling is not overridden, so the list does not scroll and every item stays
 * attached. Auto-measure lets the RecyclerView size itself to the rows.
 */
package com.ixvera.tianbanglive.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，一行放不下就换行（搜索标签、规格选择）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public boolean isAutoMeasureEnabled() {
        // 高度随内容（RecyclerView 按子项范围自动测量）
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current children are scrapped first, so each pass lays out from scratch while
        // reusing the same views.
        detachAndScrapAttachedViews(recycler);
        // The pre-layout pass used by item animations is skipped, so no predictive layout is
        // computed.
        if (getItemCount() == 0 || state.isPreLayout()) {
            return;
        }
        // This is the usable row width; for example, a 1080-wide view with 30 padding on each side
        // gives 1020.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int curLineWidth = 0;
        int curLineTop = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Passing zero extra used space lets each child take its own size, and the
            // getDecorated calls then include item decorations.
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int usedWidth = childWidth + lp.leftMargin + lp.rightMargin;
            int usedHeight = childHeight + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds something, so a child wider than the row gets
            // a line to itself instead of leaving an empty line. With width 1020 and a row at 600,
            // a 500-wide item gives 1100 and wraps, while a 400-wide item gives 1000 and stays.
            if (curLineWidth + usedWidth > width && curLineWidth > 0) {
                // 换行
                curLineTop += lineHeight;
                curLineWidth = 0;
                lineHeight = 0;
            }
            // The left edge is the padding plus the width used so far plus this child's left
            // margin; the top is the row top plus the top margin.
            int left = getPaddingLeft() + curLineWidth + lp.leftMargin;
            int top = curLineTop + lp.topMargin;
            layoutDecorated(child, left, top, left + childWidth, top + childHeight);
            curLineWidth += usedWidth;
            // The row height is the tallest item including margins, so the next row starts below
            // it.
            lineHeight = Math.max(lineHeight, usedHeight);
        }
    }
}
