/*
 * Supplies PictureSelector's image loading by passing each request to Glide. Folder covers and
 * grid thumbnails are decoded small and center-cropped, and gifs use Glide's gif decoding. The two
 * preview overloads share loadPreview, which decodes a bitmap and shows it either in the normal
 * ImageView or, for a long image, in the SubsamplingScaleImageView. createGlideEngine returns one
 * shared instance.
 */
package com.ixvera.tianbanglive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.ixvera.tianbanglive.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily; the class keeps no other state, so every caller shares the same plain
     * engine.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide ties the request to the lifecycle of the given context and cancels any earlier
        // load into the same ImageView.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // With a callback, the loading state is shown and hidden around the load; the overload
        // below passes null and skips that step.
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        loadPreview(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Album folder covers are decoded at 180 by 180 pixels and center-cropped, and
        // ic_default_pic shows while they load.
        Glide.with(context).load(url).override(180, 180).centerCrop().placeholder(R.mipmap.ic_default_pic).into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails use 200 by 200 pixels with the same crop and placeholder.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.mipmap.ic_default_pic).into(imageView);
    }

    /**
     * 预览大图：长图交给 SubsamplingScaleImageView，普通图直接显示
     */
    private void loadPreview(Context context, String url, ImageView imageView,
                             final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap forces a Bitmap result, which setResource needs in order to read the width and
        // height and to feed the long-image view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable android.graphics.drawable.Drawable placeholder) {
                // Calling super keeps ImageViewTarget's placeholder handling; the callback then
                // shows the loading state.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                // On failure the loading state is hidden, and the visibility of neither view is
                // changed.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The loading state is hidden first, so it is also hidden when the result is null
                // and nothing else is done.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // An image counts as long only when a long-image view was given and
                // MediaUtils.isLongImg judges its width and height to be long. Without that view,
                // every image goes to the normal ImageView.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                }
                // Exactly one of the two views is visible after this, so a view reused for another
                // image does not keep its old visibility.
                view.setVisibility(isLong ? View.GONE : View.VISIBLE);
                if (isLong) {
                    // Quick scale and zoom are turned on before the bitmap is set, so the tall
                    // image can be zoomed as soon as it appears.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    view.setImageBitmap(resource);
                }
            }
        });
    }
}
