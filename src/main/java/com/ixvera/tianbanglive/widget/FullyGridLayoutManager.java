/*
 * A GridLayoutManager that reports no vertical scrolling, so the RecyclerView never scrolls
 * vertically and leaves vertical drags to its parent.
 */
package com.ixvera.tianbanglive.widget;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不滚动、按内容撑开高度的网格（发表评价的图片列表）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Activity context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
