/*
 * Builds five star ImageViews in a row and turns a tap on star n into a rating of n. The star's
 * click handler repaints the row through setStar, then tells the listener. setStar also shows a
 * rating set from code. After setClickable(false), taps are ignored.
 */
package com.ixvera.tianbanglive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 五星评分：点击第 n 颗星评 n 分；setClickable(false) 后只显示
 */
public class CustomRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;

    private boolean mClickable = true;
    private OnRatingChangeListener onRatingChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Stars are 18 dp square with a 4 dp gap, converted to pixels and truncated, e.g. 49 px
        // and 11 px at density 2.75.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = margin;
            star.setLayoutParams(params);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Captured per star, so index 0 rates 1 and index 4 rates 5.
            final int mark = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mClickable) {
                        return;
                    }
                    setStar(mark);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(mark);
                    }
                }
            });
            addView(star);
        }
        setStar(0);
    }

    /**
     * Does not call super, so it only switches star taps on and off and leaves the layout's own
     * clickable flag unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    /**
     * 设置星数（四舍五入到整颗星）
     */
    public void setStar(float star) {
        // Clamps to 0..5 and rounds half up: 3.5 lights four stars, 2.4 lights two, -1 lights none
        // and 7 lights all five.
        int full = Math.round(Math.max(0, Math.min(STAR_COUNT, star)));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < full
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float mark);
    }
}
