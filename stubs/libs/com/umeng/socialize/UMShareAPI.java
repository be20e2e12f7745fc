/*
 * 替身（stand-in）：代替友盟分享 com.umeng.socialize（share-core 等，仓库里没有）的 UMShareAPI。
 * 分享和微信授权都要手机上装了对应的 App（微信、微博、QQ）；这里没有，所以和没装时一样：回调 onError，信息含「未安装」。
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** 授权 / 取用户资料的入口（单例） */
public class UMShareAPI {
    /** 取用户资料的 action（回调里的 action 参数） */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI sInstance;
    private UMShareConfig mConfig;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * Kept but never read here, so it changes nothing; the SDK applies it to authorization.
     */
    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    /** 取第三方用户资料（微信绑定用）：没有装客户端，在主线程先 onStart，再 onError（未安装） */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE, notInstalled(platform));
            }
        });
    }

    /** 客户端回到应用时的结果：这里没有拉起过客户端，不用处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        String app = platform != null ? platform.name() : "";
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            app = "微信";
        } else if (platform == SHARE_MEDIA.SINA) {
            app = "新浪微博";
        } else if (platform == SHARE_MEDIA.QQ) {
            app = "QQ";
        }
        return new Throwable("错误码：2008 错误信息：未安装" + app + "客户端");
    }
}
