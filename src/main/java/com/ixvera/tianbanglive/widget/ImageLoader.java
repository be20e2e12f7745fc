/*
 * Plugs Glide into a preview library's IZoomMediaLoader. Still images load as bitmaps and GIFs as
 * animated drawables into the given ImageView, with both source and transformed data cached on
 * disk. Each success or failure is reported back through the library's MySimpleTarget. onStop
 * pauses the fragment's requests, and clearMemory empties Glide's memory cache.
 */
package com.ixvera.tianbanglive.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 大图预览的图片加载（Glide）
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the request to that fragment's lifecycle, so it is paused and
        // cleared along with it.
        Glide.with(context).asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setImageBitmap(resource);
                        simpleTarget.onResourceReady();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        simpleTarget.onLoadFailed(errorDrawable);
                    }

                    // Nothing is done when Glide clears the request; CustomViewTarget declares
                    // this method abstract.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        Glide.with(context).asGif().load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomViewTarget<ImageView, GifDrawable>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        view.setImageDrawable(resource);
                        // A GifDrawable does not animate until start is called.
                        resource.start();
                        simpleTarget.onResourceReady();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        simpleTarget.onLoadFailed(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses the Glide requests tied to this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(c).clearMemory();
    }
}
