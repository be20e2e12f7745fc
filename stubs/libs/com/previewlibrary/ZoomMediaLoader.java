/*
 * 替身（stand-in）：代替大图预览库 ZoomPreviewPicture（com.previewlibrary，仓库里没有）的 ZoomMediaLoader：
 * 保存应用给的图片加载器，预览页从这里取。
 */
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader mLoader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        mLoader = loader;
    }

    IZoomMediaLoader getLoader() {
        return mLoader;
    }
}
