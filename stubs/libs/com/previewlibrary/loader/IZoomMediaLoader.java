/*
 * 替身（stand-in）：代替大图预览库 ZoomPreviewPicture（com.previewlibrary，仓库里没有）的 loader.IZoomMediaLoader：
 * 预览页用它加载图片（应用的 widget.ImageLoader 用 Glide 实现）。
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
