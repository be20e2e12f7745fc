/*
 * Full-screen share panel with two targets, WeChat friends and WeChat Moments, sent through the
 * Umeng share SDK. A tap first checks that WeChat is installed, then closes the panel. It then
 * builds a web link carrying the current user's id and starts the share. The SDK's result, error
 * and cancel callbacks are forwarded to the optional OnShareCallback. The close icon dismisses
 * without calling back.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享视频弹窗：微信好友 / 朋友圈，结果通过 OnShareCallback 回调
 */
public class ShareVideoPopup extends PopupWindow {
    private Activity mContext;
    /**
     * May be null. Every forwarding callback below checks it before calling.
     */
    private OnShareCallback mCallback;

    public ShareVideoPopup(Activity context, OnShareCallback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_share, null);
        view.findViewById(R.id.tv_wx).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        view.findViewById(R.id.tv_circle).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void share(SHARE_MEDIA platform) {
        // Without WeChat the panel stays open and no OnShareCallback method fires, so the caller
        // gets no outcome in this case.
        if (!PlatformUtils.isWeixinAvilible(mContext)) {
            ToastUtils.show(mContext, "请安装微信");
            return;
        }
        dismiss();
        // The link is the register share address followed by the user id and a fixed "&type=5",
        // for example SHARE_REGISTER + "123" + "&type=5" for user id 123.
        UMWeb web = new UMWeb(NetUrlUtils.SHARE_REGISTER + MyApplication.mPreferenceProvider.getUId() + "&type=5");
        web.setTitle(mContext.getResources().getString(R.string.app_name));
        web.setDescription("推荐给好友");
        web.setThumb(new UMImage(mContext, R.mipmap.logo));
        // onStart is left empty, so only the three outcome callbacks reach the caller.
        new ShareAction(mContext).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (mCallback != null) mCallback.onSuccess();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (mCallback != null) mCallback.onFail();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (mCallback != null) mCallback.onCancel();
            }
        }).share();
    }

    /**
     * Outcome of one share attempt as reported by the SDK listener. None of these is called when
     * WeChat is not installed.
     */
    public interface OnShareCallback {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
