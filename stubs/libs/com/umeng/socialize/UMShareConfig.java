/*
 * 替身（stand-in）：代替友盟分享 com.umeng.socialize（share-core 等，仓库里没有）的 UMShareConfig。
 * 分享和微信授权都要手机上装了对应的 App（微信、微博、QQ）；这里没有，所以和没装时一样：回调 onError，信息含「未安装」。
 */
package com.umeng.socialize;

/** 分享 / 授权的设置 */
public class UMShareConfig {
    private boolean mNeedAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
        return this;
    }
}
