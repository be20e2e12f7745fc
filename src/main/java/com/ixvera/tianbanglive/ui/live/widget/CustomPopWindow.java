/*
 * Builds and shows a PopupWindow around a caller-supplied content view. PopupWindowBuilder
 * collects the view, size, focus, outside-touch and animation settings, and create() hands them to
 * the private constructor, which builds the window and measures the content once. The resulting
 * object forwards show and dismiss calls to the wrapped window and reports the measured content
 * height.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 自定义内容的弹窗，由 PopupWindowBuilder 创建
 */
public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private PopupWindow mPopupWindow;
    private View mContentView;

    private CustomPopWindow(PopupWindowBuilder builder) {
        mContentView = builder.mView;
        mPopupWindow = new PopupWindow(mContentView, builder.mWidth, builder.mHeight, builder.mFocusable);
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchable);
        // Zero is the builder's default, so the window keeps its platform animation unless a style
        // was set.
        if (builder.mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.mAnimationStyle);
        }
        mPopupWindow.setOnDismissListener(this);
        // Measures the content with no size limit so getHeight has a value before the popup is
        // shown; the value is not refreshed later if the content changes.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Returns this so the call can be chained directly after create().
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * 弹窗内容的高度
     */
    public int getHeight() {
        return mContentView.getMeasuredHeight();
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Defaults are focusable and outside-touchable true, both dimensions WRAP_CONTENT, and
     * animation style 0.
     */
    public static class PopupWindowBuilder {
        private Activity mContext;
        private View mView;
        private boolean mFocusable = true;
        private boolean mOutsideTouchable = true;
        private int mAnimationStyle;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Activity context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        /**
         * setView must have been called first, because the constructor measures the view.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
