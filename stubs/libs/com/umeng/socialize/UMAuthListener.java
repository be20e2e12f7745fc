/*
 * 替身（stand-in）：代替友盟分享 com.umeng.socialize（share-core 等，仓库里没有）的 UMAuthListener。
 * 分享和微信授权都要手机上装了对应的 App（微信、微博、QQ）；这里没有，所以和没装时一样：回调 onError，信息含「未安装」。
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** 第三方授权 / 取用户资料的回调 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
