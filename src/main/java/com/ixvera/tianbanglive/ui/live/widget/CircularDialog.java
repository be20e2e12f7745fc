/*
 * A Dialog that takes its theme and an already built content view at construction and sets that
 * view right away.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 显示自定义内容的对话框（如下播统计）
 */
public class CircularDialog extends Dialog {

    public CircularDialog(Context context, View view, int themeResId) {
        super(context, themeResId);
        setContentView(view);
    }
}
