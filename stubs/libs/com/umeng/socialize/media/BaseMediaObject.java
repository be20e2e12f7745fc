/*
 * 替身（stand-in）：代替友盟分享 com.umeng.socialize（share-core 等，仓库里没有）的 media.BaseMediaObject。
 * 分享和微信授权都要手机上装了对应的 App（微信、微博、QQ）；这里没有，所以和没装时一样：回调 onError，信息含「未安装」。
 */
package com.umeng.socialize.media;

/** 分享内容的公共部分：标题、描述、缩略图 */
public abstract class BaseMediaObject {
    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
