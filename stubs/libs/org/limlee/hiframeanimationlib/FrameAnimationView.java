/*
 * 替身（stand-in）：代替帧动画库 HiFrameAnimation（org.limlee.hiframeanimationlib，仓库里没有）的 FrameAnimationView。
 * 原库画在 SurfaceView 上；这里是一个 ImageView：按顺序显示加入的帧（图片文件），每帧停留它的时长，
 * 开始/结束时回调 OnFrameListener。单次播放（oneShot）播完即停，帧随之清空，下次再 addFrameDrawable。
 */
package org.limlee.hiframeanimationlib;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class FrameAnimationView extends ImageView {

    public interface OnFrameListener {
        void onFrameStart();

        void onFrameEnd();
    }

    private final List<FrameDrawable> mFrames = new ArrayList<>();
    private OnFrameListener mOnFrameListener;
    private boolean mOneShot;
    private boolean mRunning;
    private int mIndex;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            if (mIndex >= mFrames.size()) {
                if (mOneShot || mFrames.isEmpty()) {
                    stop();
                    return;
                }
                mIndex = 0;
            }
            FrameDrawable frame = mFrames.get(mIndex++);
            setImageBitmap(BitmapFactory.decodeFile(frame.path));
            postDelayed(this, frame.duration);
        }
    };

    public FrameAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOneShot(boolean oneShot) {
        mOneShot = oneShot;
    }

    public void setOnFrameListener(OnFrameListener onFrameListener) {
        mOnFrameListener = onFrameListener;
    }

    public void addFrameDrawable(List<FrameDrawable> frames) {
        mFrames.addAll(frames);
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mIndex = 0;
        if (mOnFrameListener != null) {
            mOnFrameListener.onFrameStart();
        }
        post(mNextFrame);
    }

    public void stop() {
        removeCallbacks(mNextFrame);
        mFrames.clear();
        setImageDrawable(null);
        if (!mRunning) {
            return;
        }
        mRunning = false;
        if (mOnFrameListener != null) {
            mOnFrameListener.onFrameEnd();
        }
    }
}
