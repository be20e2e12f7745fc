/*
 * Draws a countdown as centred HH:MM:SS text on a transparent TextureView. start posts a Runnable
 * that takes one second off mTime, redraws, and reposts itself until the time reaches zero. stop
 * removes it. The listener hears about the start, a stop with the time left, completion, and a
 * start tried with no time left. Nothing is drawn until the surface exists. The texture callbacks
 * then redraw the current time.
 */
package com.ixvera.tianbanglive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import com.ixvera.tianbanglive.R;

/**
 * 倒计时（时:分:秒），每秒刷新一次，画在 TextureView 上
 */
public class EasyCountDownTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final long INTERVAL = 1000;

    private long mTime;
    private boolean isRunning;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private EasyCountDownListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            // Subtracts a fixed second per run instead of reading a clock. A start at 3500 ms
            // shows 3, 2, 1, then 0 (at 500 ms), and completes on the next tick.
            mTime -= INTERVAL;
            if (mTime <= 0) {
                mTime = 0;
                isRunning = false;
                drawTime();
                if (mListener != null) {
                    mListener.onCountDownCompleted();
                }
                return;
            }
            drawTime();
            postDelayed(this, INTERVAL);
        }
    };

    public EasyCountDownTextureView(Context context) {
        this(context, null);
    }

    public EasyCountDownTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOpaque(false);
        setSurfaceTextureListener(this);
        mPaint.setColor(getResources().getColor(R.color.theme));
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 倒计时时长（毫秒）
     */
    public void setTime(long time) {
        mTime = time;
        drawTime();
    }

    public void start() {
        // Removing any queued tick first keeps a repeated start from running two tick chains at
        // once.
        removeCallbacks(mTick);
        // A time of zero or less does not start. The listener gets onCountDownTimeError instead of
        // onCountDownStart.
        if (mTime <= 0) {
            isRunning = false;
            if (mListener != null) {
                mListener.onCountDownTimeError();
            }
            return;
        }
        isRunning = true;
        if (mListener != null) {
            mListener.onCountDownStart();
        }
        drawTime();
        postDelayed(mTick, INTERVAL);
    }

    public void stop() {
        removeCallbacks(mTick);
        // Only a running countdown reports onCountDownStop, so stopping twice or after completion
        // does nothing.
        if (isRunning) {
            isRunning = false;
            if (mListener != null) {
                mListener.onCountDownStop(mTime);
            }
        }
    }

    public void setEasyCountDownListener(EasyCountDownListener listener) {
        mListener = listener;
    }

    private void drawTime() {
        // With no surface there is nothing to draw on; onSurfaceTextureAvailable draws the time
        // later.
        if (!isAvailable()) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        // Clears to transparent first so the previous digits do not remain under the new ones.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        long seconds = mTime / 1000;
        String text = twoDigits(seconds / 3600) + ":" + twoDigits(seconds % 3600 / 60) + ":" + twoDigits(seconds % 60);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Centres the text's ascent-to-descent box vertically. Ascent is negative, so the baseline
        // sits below the midline.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, mPaint);
        unlockCanvasAndPost(canvas);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        drawTime();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        drawTime();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public interface EasyCountDownListener {
        void onCountDownStart();

        void onCountDownStop(long leaveTime);

        void onCountDownCompleted();

        void onCountDownTimeError();
    }
}
