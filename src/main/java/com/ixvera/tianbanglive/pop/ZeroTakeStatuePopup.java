/*
 * An empty popup window. The constructor only passes the activity to PopupWindow and sets no
 * content or size.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * 0元拿砍价状态弹窗（页面中只声明，未弹出）
 */
public class ZeroTakeStatuePopup extends PopupWindow {

    public ZeroTakeStatuePopup(Activity context) {
        super(context);
    }
}
