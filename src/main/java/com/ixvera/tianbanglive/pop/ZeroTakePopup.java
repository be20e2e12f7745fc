/*
 * Full-screen popup that shows one activity image on a half-transparent dark backdrop. By default,
 * tapping the image or the close icon dismisses it. setImg turns a relative path into a full URL
 * and loads it, passing a wide default image resource. setImgOnclick replaces the image's dismiss
 * action.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;

/**
 * 活动图片弹窗（0元拿首次进入提示 / 首页领取成功图片），点击图片或关闭按钮消失
 */
public class ZeroTakePopup extends PopupWindow {
    private Activity mContext;
    private ImageView ivImg;

    public ZeroTakePopup(Activity context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_zero_take, null);
        ivImg = view.findViewById(R.id.iv_img);
        ivImg.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 0x80000000 is black at alpha 0x80, roughly half opacity, so it dims the screen behind
        // the image.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public void setImg(String img) {
        // The path passed in goes through createPhotoUrl before loading, so callers pass the
        // server's relative image path.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(img), ivImg, mContext, R.mipmap.ic_default_wide);
    }

    public void setImgOnclick(View.OnClickListener listener) {
        // Replaces the dismiss listener from the constructor. A caller that still wants the popup
        // to close must call dismiss itself.
        ivImg.setOnClickListener(listener);
    }
}
