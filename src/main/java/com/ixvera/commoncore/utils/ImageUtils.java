/*
 * Loads network images with Glide into an ImageView or a bitmap target. Every entry point first
 * calls isDead and drops the request when the context is null or belongs to a finishing or
 * destroyed activity.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 网络图片加载（Glide）。
 */
public class ImageUtils {

    /** 加载到 ImageView，加载中和失败时显示 placeholder。 */
    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        if (isDead(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** 圆角图片，radius 为圆角半径（dp）。 */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        if (isDead(context)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image. radius is converted from dp to pixels.
        Glide.with(context).load(url)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius))))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** 以 Bitmap 形式交给 target（需要按图片尺寸调整控件时用）。 */
    public static void getBitmapPic(String url, int placeholder, Context context, SimpleTarget<Bitmap> target) {
        if (isDead(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).placeholder(placeholder).error(placeholder).into(target);
    }

    public static void getBitmapPic(String url, Context context, SimpleTarget<Bitmap> target) {
        if (isDead(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /** 页面已销毁时 Glide 会抛异常，直接放弃加载。 */
    private static boolean isDead(Context context) {
        if (context == null) {
            return true;
        }
        // Contexts that are not activities, such as the application context, are always treated as
        // alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
