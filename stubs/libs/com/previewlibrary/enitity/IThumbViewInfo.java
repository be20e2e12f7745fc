/*
 * 替身（stand-in）：代替大图预览库 ZoomPreviewPicture（com.previewlibrary，仓库里没有）的 enitity.IThumbViewInfo
 * （包名 enitity 的拼写照原库）：预览的一张图。
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
