/*
 * 替身（stand-in）：代替飘心控件 FlutteringLayout（com.king.view.flutteringlayout，仓库里没有）的 HeartHonorLayout。
 * addHeart 在底部中间加一颗心（边框图 + 按颜色着色的心），向上飘并淡出，动画结束后移除。
 */
package com.king.view.flutteringlayout.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HeartHonorLayout extends RelativeLayout {
    private static final long DURATION = 3000;

    public HeartHonorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color, int heartResId, int heartBorderResId) {
        final ImageView heart = new ImageView(getContext());
        heart.setBackgroundResource(heartBorderResId);
        heart.setImageResource(heartResId);
        heart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        heart.animate()
                .translationY(-getHeight())
                .alpha(0f)
                .setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                });
    }
}
