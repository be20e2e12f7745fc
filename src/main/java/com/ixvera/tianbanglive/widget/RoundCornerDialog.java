/*
 * Shows a caller-supplied view in a centred Dialog with the given theme, and sizes its window in
 * onCreate. A width or height of zero or less falls back to 80% of the screen width and a
 * wrap-content height, e.g. a 1080 px wide screen gives 864 px.
 */
package com.ixvera.tianbanglive.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 圆角对话框：内容由调用方传入；宽高为 0 时使用屏幕宽度的 80% / 自适应高度
 */
public class RoundCornerDialog extends Dialog {
    private int width;
    private int height;
    private View view;

    public RoundCornerDialog(Activity context, int width, int height, View layout, int style) {
        super(context, style);
        this.width = width;
        this.height = height;
        this.view = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = width > 0 ? width : getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
            params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
