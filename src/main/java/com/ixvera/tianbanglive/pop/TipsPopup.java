/*
 * Shows a full-screen popup with a transparent background over a given Activity, holding a title
 * text and a confirm button. The constructor inflates the pop_tips layout, binds the three view
 * fields through ButterKnife, then sets the popup's size, focus and background, so setTitle can be
 * called any time after construction. Tapping confirm dismisses the popup and then calls the
 * optional OnWornCallback. Releasing a touch above or below the llyt_pop panel dismisses the popup
 * without calling back.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.tianbanglive.R;

/**
 * 提示
 *@类名：提示
 */

public class TipsPopup extends PopupWindow {
    /**
     * ButterKnife.bind in init fills this from the inflated layout; it is null before that call.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    private Activity mContext;
    private View view;

    /**
     * Null when the one-argument constructor is used; confirm then only dismisses.
     */
    private OnWornCallback mOnWornCallback;

    public TipsPopup(Activity context) {
        super(context);

        mContext = context;
        init();
    }

    public TipsPopup(Activity context, OnWornCallback onWornCallback) {
        super(context);

        mContext = context;
        mOnWornCallback = onWornCallback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_tips, null);
        // Binding has to come before the listener setup below, because tvSubmit is null until this
        // call assigns it.
        ButterKnife.bind(this, view);
        // =============================确定==============================
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnWornCallback != null) {
                    mOnWornCallback.submit();
                }

            }
        });
        // 设置弹窗的View
        this.setContentView(view);
        this.setClippingEnabled(false);
        // 设置弹出窗体的宽
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Adds the status and navigation bar heights to getScreenHeight so the window, with
        // clipping off, can reach past the system bars, e.g. 1920 + 60 + 120 = 2100 pixels.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight
                (mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // y is measured from the root view's top, so only a release above the panel's
                    // top or below its bottom dismisses. Returning true consumes every touch on
                    // the root.
                    if (y < height || y > bottom) {

                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 设置标题
     *
     * @param text 标题
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    public interface OnWornCallback {
        void submit();
    }
}
