/*
 * Collects a six-digit payment password from an on-screen keypad inside a bottom sheet. Keys are
 * found by their tag, each tap edits a buffer, and a row of dot cells mirrors the buffer's length.
 * Once six digits are in, the buffer is cleared and the password is handed to the listener.
 */
package com.ixvera.tianbanglive.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvera.tianbanglive.R;

/**
 * 支付密码输入：6 位数字键盘，输满 6 位回调 PasswordFullListener
 */
public class PayPasswordView extends LinearLayout {
    private static final int PASSWORD_LENGTH = 6;

    /**
     * The typed digits, never longer than PASSWORD_LENGTH.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final LinearLayout llytPassword;
    private PasswordFullListener mPasswordFullListener;

    public PayPasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_pay_password, this, true);
        llytPassword = findViewById(R.id.llyt_password);
        bindKeys(findViewById(R.id.llyt_keyboard));
    }

    /**
     * 放在 BottomSheetDialog 里：小屏上收起状态只露出一部分，最后一排键在屏幕外，所以打开即展开
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent must be the bottom sheet view managed by BottomSheetBehavior;
        // BottomSheetBehavior.from throws otherwise.
        BottomSheetBehavior.from((View) getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        mPasswordFullListener = passwordFullListener;
    }

    /**
     * 数字键 tag 为数字，删除键 tag 为 del
     */
    private void bindKeys(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Nested rows are searched recursively. Only views that are not groups and have a tag
            // get a click listener, so untagged views do nothing.
            if (child instanceof ViewGroup) {
                bindKeys((ViewGroup) child);
            } else if (child.getTag() != null) {
                final String key = child.getTag().toString();
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
            }
        }
    }

    private void onKey(String key) {
        if ("del".equals(key)) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
            }
        } else if (mPassword.length() < PASSWORD_LENGTH) {
            mPassword.append(key);
        }
        showDots();
        // Without a listener the buffer stays full, and further digits are ignored until del is
        // pressed.
        if (mPassword.length() == PASSWORD_LENGTH && mPasswordFullListener != null) {
            String password = mPassword.toString();
            // The buffer is cleared and the dots redrawn empty before the callback, so the
            // callback sees an empty keypad and the next entry starts from zero.
            mPassword.setLength(0);
            showDots();
            mPasswordFullListener.passwordFull(password);
        }
    }

    private void showDots() {
        for (int i = 0; i < llytPassword.getChildCount(); i++) {
            ((TextView) llytPassword.getChildAt(i)).setText(i < mPassword.length() ? "●" : "");
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
