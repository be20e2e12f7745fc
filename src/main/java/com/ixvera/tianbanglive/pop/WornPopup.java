/*
 * Full-height confirm dialog with a title and cancel/confirm buttons. init, called by both
 * constructors, binds the views and sets each button to dismiss first. Each button then calls the
 * matching OnWornCallback method if one is set. init also sizes the window to the screen plus the
 * status and navigation bars. A touch released above or below the llytPop panel closes the dialog
 * without any callback. Texts can be set later, and setmOnWornCallback can supply the callback
 * later.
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
 * 确认提示
 *@类名：标题 + 取消 / 确定
 */

public class WornPopup extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    private Activity mContext;
    private View view;

    /**
     * Optional. Both button handlers check it for null, so the dialog also works as a plain
     * notice.
     */
    private OnWornCallback mOnWornCallback;

    public WornPopup(Activity context) {
        super(context);

        mContext = context;
        init();
    }

    public WornPopup(Activity context, OnWornCallback onWornCallback) {
        super(context);

        mContext = context;
        mOnWornCallback = onWornCallback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_worn, null);
        // Must run before the listeners below, which use the bound fields.
        ButterKnife.bind(this, view);
        // =============================确定==============================
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnWornCallback != null) {
                    // Dismissing first means the callback runs with the dialog already closed.
                    mOnWornCallback.submit();
                }
            }
        });
        // =============================取消==============================
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
            }
        });
        // 设置弹窗的View
        this.setContentView(view);
        // With clipping turned off, the window may extend past the screen bounds, which the tall
        // height below relies on.
        this.setClippingEnabled(false);
        // 设置弹出窗体的宽
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The three heights are summed to cover the area behind both system bars. For example,
        // 1920 + 60 + 120 gives 2100 pixels.
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight
                (mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击弹窗外部关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // Only the vertical position is compared. A touch beside the panel but within its
                // top-to-bottom range keeps the dialog open.
                int height = llytPop.getTop();
                int y = (int) event.getY();
                int bottom = llytPop.getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (y < height || y > bottom) {

                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
    }

    /**
     * Replaces any callback passed to the constructor.
     */
    public void setmOnWornCallback(OnWornCallback onWornCallback) {
        mOnWornCallback = onWornCallback;
    }

    /**
     * 设置标题
     *
     * @param text 标题
     */
    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    /**
     * 设置按钮文字（左取消、右确定）
     *
     * @param cancel 取消按钮
     * @param submit 确定按钮
     */
    public void setButton(String cancel, String submit) {
        tvSubmit.setText(submit);
        tvCancel.setText(cancel);
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
