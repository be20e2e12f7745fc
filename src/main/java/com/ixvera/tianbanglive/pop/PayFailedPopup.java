/*
 * Shows a payment-failed dialog as a PopupWindow over an Activity, sized to a fraction of the
 * screen width and wrapped to its content height. Showing it through showAtLocation dims the host
 * window to 0.7 alpha, and any call to dismiss, including from either button, sets it back to 1.0.
 * The two overrides therefore work as a pair around the host window's attributes, and other show
 * methods leave the host undimmed.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.tianbanglive.R;

public class PayFailedPopup extends PopupWindow {
    /**
     * Host Activity: its display width sizes the popup and its window is dimmed and then restored.
     */
    private Activity mContext;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public PayFailedPopup(Activity context) {
        this.mContext = context;
        initView();
    }

    /**
     * Width is the display width times 7, divided by 10 in integer math, so a 1080 px display
     * gives 756 px.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_pay_failed, null);
        ButterKnife.bind(this,view);
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        //窗口的宽度
        setWidth(mContext.getWindowManager().getDefaultDisplay()
                .getWidth() * 7 / 10);

        //窗口高度
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // Outside touches do not close this popup, so the two buttons are the visible way out.
        setOutsideTouchable(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Cancel and confirm act the same: each one dismisses, which also restores the host's
        // opacity.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first, then the host window's alpha is lowered to 0.7 so the Activity
        // appears dimmed behind it.
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams layoutParams =
                mContext.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        mContext.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        // Puts the host window back to full opacity after closing; without this the Activity would
        // stay dimmed.
        super.dismiss();
        WindowManager.LayoutParams layoutParams =
                mContext.getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        mContext.getWindow().setAttributes(layoutParams);
    }

}
