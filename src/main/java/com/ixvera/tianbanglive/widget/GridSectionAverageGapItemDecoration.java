/*
 * Adds spacing to a sectioned grid. An item spanning the whole row counts as a header and gets no
 * side offsets; only at position 0 does it get the top padding. Every other item gets a top gap,
 * plus left and right offsets that keep the column gaps and the outer edges even. Sizes are given
 * in dp and converted with the screen density on each call. Nothing is added under other layout
 * managers or for a view without an adapter position.
 */
package com.ixvera.tianbanglive.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组网格的等间距分割：同一行各列间距相等，组头（占满一行）不加左右间距
 * 参数单位 dp：列间距、行间距、左右边距、顶部边距
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float edgePaddingDp;
    private final float edgeTopDp;

    public GridSectionAverageGapItemDecoration(int gapHorizontalDp, int gapVerticalDp, int edgePaddingDp, int edgeTopDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.edgePaddingDp = edgePaddingDp;
        this.edgeTopDp = edgeTopDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        float density = parent.getResources().getDisplayMetrics().density;
        int gapH = (int) (gapHorizontalDp * density);
        int gapV = (int) (gapVerticalDp * density);
        int edge = (int) (edgePaddingDp * density);
        int top = (int) (edgeTopDp * density);

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        if (lookup.getSpanSize(position) == spanCount) {
            // 组头
            outRect.set(0, position == 0 ? top : 0, 0, 0);
            return;
        }
        int column = lookup.getSpanIndex(position, spanCount);
        // 每项分摊的左右总空白相等：(2 * 边距 + (列数 - 1) * 列间距) / 列数
        int eachWidth = (2 * edge + (spanCount - 1) * gapH) / spanCount;
        // With 3 columns, an edge of 10 px and a gap of 10 px: each = 40 / 3 = 13, so the columns
        // get left/right 10/3, 7/6 and 4/9. Neighbours add up to a 10 px gap, and the right edge
        // loses a pixel to integer division.
        int left = edge + column * (gapH - eachWidth);
        int right = eachWidth - left;
        outRect.set(left, gapV, right, 0);
    }
}
