/*
 * Shows a five-star rating as one line of star characters in a single TextView, starting with all
 * stars empty.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 星级显示（5 颗星，点亮前 n 颗）
 */
public class RatingBar extends LinearLayout {
    private static final int MAX = 5;
    private TextView mStars;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStars = new TextView(context);
        mStars.setTextColor(0xFFFFB400);
        addView(mStars);
        setSelectedNumber(0);
    }

    public void setSelectedNumber(int number) {
        // Clamps to 0..5 before drawing; for example, 3 gives three filled stars then two empty
        // ones, and 8 gives five filled.
        int n = Math.max(0, Math.min(MAX, number));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX; i++) {
            stars.append(i < n ? "★" : "☆");
        }
        mStars.setText(stars);
    }
}
