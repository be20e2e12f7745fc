/*
 * "More" menu for managing a video. It spans the width and is as tall as its content. The
 * hot-promotion row runs the listener the caller passes in and does not close the popup by itself.
 * Only the cancel row dismisses here.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.tianbanglive.R;

/**
 * 管理视频的“更多”弹窗：上热门（点击交给调用方）、取消
 */
public class ManagerVidePopup extends PopupWindow {

    public ManagerVidePopup(Activity context, View.OnClickListener onHotClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_manager_video, null);
        // The caller's listener is attached as given, so closing the popup after this tap is up to
        // the caller.
        view.findViewById(R.id.tv_up_hot).setOnClickListener(onHotClick);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
