/*
 * 替身（stand-in）：代替友盟分享 com.umeng.socialize（share-core 等，仓库里没有）的 ShareAction。
 * 分享和微信授权都要手机上装了对应的 App（微信、微博、QQ）；这里没有，所以和没装时一样：回调 onError，信息含「未安装」。
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** 一次分享：平台 + 文字/内容 + 回调，share() 发出 */
public class ShareAction {
    private SHARE_MEDIA mPlatform;
    private String mText;
    private BaseMediaObject mMedia;
    private UMShareListener mListener;

    /**
     * The activity is dropped here; the SDK's ShareAction keeps it to open the client.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** 没有装对应的客户端：在主线程先 onStart，再 onError（未安装） */
    public void share() {
        final UMShareListener listener = mListener;
        final SHARE_MEDIA platform = mPlatform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, UMShareAPI.notInstalled(platform));
            }
        });
    }
}
