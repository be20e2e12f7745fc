/*
 * Shows one code-built loading dialog at a time through a singleton. loading first dismisses any
 * earlier dialog and then shows a new one on the given activity, and dismissLoading closes it.
 * Both run on the main thread through runOnMain, so calls from worker threads are posted in order
 * to the same queue.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：网络请求前 loading，回调里 dismissLoading。
 */
public class StyledDialogUtils {
    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Dialog mLoading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    public void loading(Activity activity) {
        runOnMain(() -> {
            // Clearing any previous dialog first keeps repeated loading calls from stacking
            // dialogs. It also keeps them from losing the reference to an older one.
            dismiss();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            int padding = DensityUtil.dip2px(activity, 16);
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(DensityUtil.dip2px(activity, 8));
            content.setBackground(background);
            content.addView(new ProgressBar(activity));
            TextView text = new TextView(activity);
            text.setText("加载中...");
            text.setTextColor(Color.WHITE);
            text.setPadding(0, padding / 2, 0, 0);
            content.addView(text);

            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            // Touches outside do not close the dialog. The back key can still cancel it, and
            // mLoading is then cleared on the next dismiss call.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background and zero dim leave only the rounded dark box
                // visible, without darkening the page.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setDimAmount(0f);
            }
            dialog.show();
            mLoading = dialog;
        });
    }

    public void dismissLoading() {
        runOnMain(this::dismiss);
    }

    private void dismiss() {
        Dialog dialog = mLoading;
        // The reference is cleared before any check, so a dialog that is no longer showing or
        // whose owner is gone is dropped and not retried.
        mLoading = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private void runOnMain(Runnable action) {
        // On the main thread the action runs immediately. Otherwise it is queued, so a
        // dismissLoading posted after loading runs after it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mHandler.post(action);
        }
    }
}
