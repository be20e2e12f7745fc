/*
 * 替身（stand-in）：代替大图预览库 ZoomPreviewPicture（com.previewlibrary，仓库里没有）的 GPreviewBuilder：
 * 收集图片列表和选项，start() 打开预览页 GPreviewActivity。
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_TYPE = "type";

    /** 指示器：圆点 / 数字（"2/5"） */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity mContext;
    private final Intent mIntent;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
        mIntent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        mIntent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /** true：单击图片关闭预览 */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** 本替身没有拖动关闭，接受参数即可 */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        mContext.startActivity(mIntent);
        mContext.overridePendingTransition(0, 0);
    }
}
