/*
 * Shows a bottom popup with a share image and three share targets. The bitmap given at
 * construction is both displayed and kept. A click on any target dismisses the popup and then
 * passes that same bitmap to the matching listener method, while cancel only dismisses. The
 * listener field is read when a click happens, so setOnButtonClickListener can be called at any
 * point before a tap.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.tianbanglive.R;

/**
 * 分享弹窗：分享图 + 微信/朋友圈/新浪
 */
public class CommonSharePopupWindow extends PopupWindow {
    /**
     * Kept so every click handler passes the exact bitmap that is displayed; nothing replaces it
     * after construction.
     */
    private Bitmap mBitmap;
    private OnButtonClickListener mListener;

    public CommonSharePopupWindow(Activity context, Bitmap bitmap) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_common_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mBitmap = bitmap;
        // A transparent background drawable, so only the layout's own background is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        ((ImageView) view.findViewById(R.id.iv_img)).setImageBitmap(bitmap);
        view.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener set, a click on a target only dismisses the popup.
                if (mListener != null) mListener.OnClickWeiXin(mBitmap);
            }
        });
        view.findViewById(R.id.tv_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) mListener.OnClickPengYouQuan(mBitmap);
            }
        });
        view.findViewById(R.id.tv_xinlang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) mListener.OnClickXinLang(mBitmap);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * @param parent 弹窗所在的根布局
     * @param url    分享链接
     */
    public void showWindow(View parent, String url) {
        // Anchors the popup to the bottom of the parent's window with no offset. The popup was
        // made focusable and full width in the constructor.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnButtonClickListener {
        void OnClickPengYouQuan(Bitmap bitmap);

        void OnClickWeiXin(Bitmap bitmap);

        void OnClickXinLang(Bitmap bitmap);
    }
}
