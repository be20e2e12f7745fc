/*
 * Runs on-screen countdowns with Android's CountDownTimer in three forms: a 60-second resend label
 * that disables its TextView until it ends, a prefixed HH:MM:SS text, and separate hour, minute,
 * second and tenth-of-second views. The last two start from the static millisInFuture, which every
 * instance shares, so the caller sets it right before starting. Each instance holds at most one
 * timer. Every start cancels the previous one, and onDestroy cancels the current one.
 */
package com.ixvera.tianbanglive.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时：验证码 60 秒、支付/拼团剩余时间、秒杀时分秒
 * 剩余时间由调用方先写入 {@link #millisInFuture}
 */
public class TimerUtil {
    /** 倒计时总时长（毫秒） */
    public static long millisInFuture;

    private TextView mTextView;
    private String mPrefix = "";
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private TextView tvMillisecond;
    private CountDownTimer mTimer;

    public TimerUtil(TextView textView) {
        mTextView = textView;
    }

    public TimerUtil(TextView textView, String prefix) {
        mTextView = textView;
        mPrefix = prefix == null ? "" : prefix;
    }

    /**
     * Only halfMillSecondTimers uses these views. millisecond may be null, but the other three are
     * always written.
     */
    public TimerUtil(TextView hour, TextView minute, TextView second, TextView millisecond) {
        tvHour = hour;
        tvMinute = minute;
        tvSecond = second;
        tvMillisecond = millisecond;
    }

    /**
     * 获取验证码：60 秒内不可点击
     */
    public void timers() {
        cancel();
        mTextView.setEnabled(false);
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the label counts down from 60s and never shows 0s: 59001 ms left
                // gives (59001 + 999) / 1000 = 60.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mTextView.setEnabled(true);
                mTextView.setText("重新获取");
            }
        }.start();
    }

    /**
     * 剩余时间：前缀 + 时:分:秒
     */
    public void halfHourTimers() {
        cancel();
        mTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setText(withPrefix(formatHms(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // The last onTick can leave a nonzero second on screen, so the finish writes
                // 00:00:00 itself.
                mTextView.setText(withPrefix(formatHms(0)));
            }
        }.start();
    }

    /**
     * 时、分、秒、十分之一秒分别显示
     */
    public void halfMillSecondTimers() {
        cancel();
        mTimer = new CountDownTimer(millisInFuture, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                showParts(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showParts(0);
            }
        }.start();
    }

    public void onDestroy() {
        cancel();
    }

    private void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void showParts(long millis) {
        long seconds = millis / 1000;
        tvHour.setText(twoDigits(seconds / 3600));
        tvMinute.setText(twoDigits(seconds % 3600 / 60));
        tvSecond.setText(twoDigits(seconds % 60));
        if (tvMillisecond != null) {//详情页的秒杀倒计时不显示十分之一秒
            // Tenths of a second: 5432 ms gives 5432 % 1000 / 100 = 4.
            tvMillisecond.setText(String.valueOf(millis % 1000 / 100));
        }
    }

    private String withPrefix(String time) {
        return mPrefix.length() == 0 ? time : mPrefix + " " + time;
    }

    private static String formatHms(long millis) {
        long seconds = millis / 1000;
        // 3725000 ms is 3725 s, shown as 01:02:05. Hours do not wrap at 24, so 360000 s shows
        // 100:00:00.
        return twoDigits(seconds / 3600) + ":" + twoDigits(seconds % 3600 / 60) + ":" + twoDigits(seconds % 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
