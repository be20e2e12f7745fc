// 替代 Banner 1.4 的 com.youth.banner.loader.ImageLoader（源库未在仓库中提供）。
// 应用以匿名子类实现 displayImage，把每一页的数据加载进轮播图的 ImageView。
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
