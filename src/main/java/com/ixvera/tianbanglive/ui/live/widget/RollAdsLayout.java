/*
 * Shows queued text messages one at a time in a single TextView, switching every three seconds,
 * and hides itself when the queue runs dry. addOneAds enqueues a message and starts the cycle only
 * when idle; showNext reschedules itself until the queue is empty.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * 直播间顶部滚动公告（如送礼消息）：依次显示，每条 3 秒；setLoop(true) 时播完从头再来
 */
public class RollAdsLayout extends FrameLayout {
    private static final int SHOW_TIME = 3000;
    private final LinkedList<String> mAds = new LinkedList<>();
    private final TextView mTextView;
    private boolean mLoop = true;
    /**
     * True while a delayed showNext is pending, so adding during a cycle does not start a second
     * chain.
     */
    private boolean mRolling = false;

    public RollAdsLayout(Context context) {
        this(context, null);
    }

    public RollAdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setTextColor(0xFFFFFFFF);
        mTextView.setSingleLine(true);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        setVisibility(GONE);
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void addOneAds(String ads) {
        mAds.add(ads);
        if (!mRolling) {
            showNext();
        }
    }

    private void showNext() {
        if (mAds.isEmpty()) {
            mRolling = false;
            setVisibility(GONE);
            return;
        }
        mRolling = true;
        String ads = mAds.removeFirst();
        // In loop mode the shown message goes back to the tail, so the queue never empties and the
        // layout stays visible. With loop off, adding A and B shows each for three seconds and
        // then hides the layout.
        if (mLoop) {
            mAds.addLast(ads);
        }
        mTextView.setText(ads);
        setVisibility(VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        }, SHOW_TIME);
    }
}
