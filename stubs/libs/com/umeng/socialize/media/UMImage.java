/*
 * 替身（stand-in）：代替友盟分享 com.umeng.socialize（share-core 等，仓库里没有）的 media.UMImage。
 * 分享和微信授权都要手机上装了对应的 App（微信、微博、QQ）；这里没有，所以和没装时一样：回调 onError，信息含「未安装」。
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** 分享的图片：资源 id、网址、文件或位图 */
public class UMImage extends BaseMediaObject {
    private final Object mImage;

    public UMImage(Context context, int resId) {
        mImage = resId;
    }

    public UMImage(Context context, String url) {
        mImage = url;
    }

    public UMImage(Context context, File file) {
        mImage = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mImage = bitmap;
    }
}
