/*
 * One item for the image preview library, implementing IThumbViewInfo so the viewer can read its
 * URL, bounds and video URL. It is Parcelable: writeToParcel writes url, bounds and videoUrl in
 * that order. The Parcel constructor reads them back in the same order, and CREATOR connects the
 * two.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 图片预览的一项（交给 GPreviewBuilder 浏览大图）
 */
public class ImagePreviewBean implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;

    /**
     * Only url is set here. mBounds and videoUrl stay null because no setter exists for them.
     */
    public ImagePreviewBean(String url) {
        this.url = url;
    }

    protected ImagePreviewBean(Parcel in) {
        url = in.readString();
        // Rect's class loader is passed so the Rect can be rebuilt. The three reads must stay in
        // the order used by writeToParcel.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeParcelable writes a null marker when mBounds is null, and it reads back as null.
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }

    public static final Parcelable.Creator<ImagePreviewBean> CREATOR = new Parcelable.Creator<ImagePreviewBean>() {
        @Override
        public ImagePreviewBean createFromParcel(Parcel source) {
            return new ImagePreviewBean(source);
        }

        @Override
        public ImagePreviewBean[] newArray(int size) {
            return new ImagePreviewBean[size];
        }
    };
}
