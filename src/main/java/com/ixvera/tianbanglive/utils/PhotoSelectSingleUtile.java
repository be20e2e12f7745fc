/*
 * Opens the image picker so the user can pick exactly one photo from the gallery or the camera,
 * with GlideEngine loading the images.
 */
package com.ixvera.tianbanglive.utils;

import android.app.Activity;

import com.ixvera.tianbanglive.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 单张图片选择（相册 / 拍照），结果在 onActivityResult(requestCode) 里用 PictureSelector.obtainMultipleResult 取
 */
public class PhotoSelectSingleUtile {

    public static void selectPhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // The picker shows only images, allows one pick in single mode, uses four columns and
        // enables preview and the camera. Crop is off and gifs are excluded. selectList pre-marks
        // items already chosen, and compression is on with minimumCompressSize 100. The result
        // returns to the calling activity under requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .isGif(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
}
