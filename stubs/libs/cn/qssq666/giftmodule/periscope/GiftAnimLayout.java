/*
 * 替身（stand-in）：代替礼物横条库 giftmodule（cn.qssq666，仓库里没有）的 periscope.GiftAnimLayout。
 * 直播间左侧的礼物横条：每条一个送礼人 + 礼物，同一人连送同一礼物时数量加一；
 * 最多同时显示 maxShowCount 条，多出的排队；显示 showDuration 毫秒后播放消失动画并移除。
 * 横条的布局和填充交给 GiftCallBack（应用的 LookLiveGiftBarAdapter）。
 */
package cn.qssq666.giftmodule.periscope;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import cn.qssq666.giftmodule.interfacei.GiftModelI;
import cn.qssq666.giftmodule.interfacei.UserInfoI;

public class GiftAnimLayout extends LinearLayout {

    /** 点击横条（送礼人头像） */
    public interface OnGiftBarFaceClick {
        void onClick(UserInfoI userInfo);
    }

    /** 横条的布局和数据 */
    public interface GiftCallBack {
        /** 生成一条礼物横条 */
        View getGiftLayout(GiftAnimLayout parent);

        /** 把送礼人、礼物和连送数量填进横条 */
        void onBindGift(View giftView, UserInfoI userInfo, GiftModelI giftModel, int count);
    }

    private GiftCallBack mCallBack;
    private OnGiftBarFaceClick mOnGiftBarFaceClick;
    private int mMaxShowCount = 3;
    private int mHideAnimRes;
    private int mShowDuration = 3000;
    private boolean mMustAnimHide;
    private boolean mThanQueueClearFirstAndNotAddQueue;
    private final List<GiftBar> mShowing = new ArrayList<>();
    private final LinkedList<GiftBar> mWaiting = new LinkedList<>();

    public GiftAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapterAndCallBack(GiftCallBack callBack) {
        mCallBack = callBack;
    }

    public void setMaxShowCount(int maxShowCount) {
        mMaxShowCount = maxShowCount;
    }

    public void setHidenAnim(int animRes) {
        mHideAnimRes = animRes;
    }

    public void setShowDuration(int showDuration) {
        mShowDuration = showDuration;
    }

    public void setMustAnimHide(boolean mustAnimHide) {
        mMustAnimHide = mustAnimHide;
    }

    /** 满了以后：true 不再排队（新礼物丢掉），false 排队等空位 */
    public void setThanQueueClearFirstAndNotAddQueue(boolean notAddQueue) {
        mThanQueueClearFirstAndNotAddQueue = notAddQueue;
    }

    /** 本替身没有跨动画的问题，接受参数即可 */
    public void setAllowAcrossAnimBug(boolean allow) {
    }

    /** 本替身不缓存横条布局，接受参数即可 */
    public void setCacheVewCount(int count) {
    }

    /** 本替身连送数量只在横条显示期间累加，接受参数即可 */
    public void setThanMaxShowClearZero(boolean clearZero) {
    }

    public void setOnGiftBarFaceClick(OnGiftBarFaceClick onGiftBarFaceClick) {
        mOnGiftBarFaceClick = onGiftBarFaceClick;
    }

    /** 显示一份礼物：同一人同一礼物正在显示（或排队）时数量加一 */
    public void showNewGift(Context context, UserInfoI userInfo, GiftModelI giftModel) {
        GiftBar bar = find(mShowing, userInfo, giftModel);
        if (bar != null) {
            bar.count++;
            mCallBack.onBindGift(bar.view, bar.user, bar.gift, bar.count);
            removeCallbacks(bar.hide);
            postDelayed(bar.hide, mShowDuration);
            return;
        }
        bar = find(mWaiting, userInfo, giftModel);
        if (bar != null) {
            bar.count++;
            return;
        }
        bar = new GiftBar(userInfo, giftModel);
        if (mShowing.size() < mMaxShowCount) {
            show(bar);
        } else if (!mThanQueueClearFirstAndNotAddQueue) {
            mWaiting.add(bar);
        }
    }

    private GiftBar find(List<GiftBar> bars, UserInfoI userInfo, GiftModelI giftModel) {
        for (GiftBar bar : bars) {
            if (String.valueOf(bar.user.getUserId()).equals(String.valueOf(userInfo.getUserId()))
                    && bar.gift.getId() == giftModel.getId()) {
                return bar;
            }
        }
        return null;
    }

    private void show(final GiftBar bar) {
        bar.view = mCallBack.getGiftLayout(this);
        bar.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGiftBarFaceClick != null) {
                    mOnGiftBarFaceClick.onClick(bar.user);
                }
            }
        });
        mCallBack.onBindGift(bar.view, bar.user, bar.gift, bar.count);
        mShowing.add(bar);
        addView(bar.view);
        postDelayed(bar.hide, mShowDuration);
    }

    private void hide(final GiftBar bar) {
        mShowing.remove(bar);
        long animDuration = 0;
        if (mMustAnimHide && mHideAnimRes != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), mHideAnimRes);
            bar.view.startAnimation(animation);
            animDuration = animation.getDuration();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(bar.view);
                if (!mWaiting.isEmpty() && mShowing.size() < mMaxShowCount) {
                    show(mWaiting.removeFirst());
                }
            }
        }, animDuration);
    }

    /** 一条横条 */
    private class GiftBar {
        final UserInfoI user;
        final GiftModelI gift;
        int count = 1;
        View view;
        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                hide(GiftBar.this);
            }
        };

        GiftBar(UserInfoI user, GiftModelI gift) {
            this.user = user;
            this.gift = gift;
        }
    }
}
