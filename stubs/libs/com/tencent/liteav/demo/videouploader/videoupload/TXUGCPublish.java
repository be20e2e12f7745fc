/*
 * 替身（stand-in）：代替腾讯 LiteAV UGC 演示模块的 com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish
 * （演示源码，不是 SDK，仓库里没有）。原来把视频传到腾讯云点播（VOD）；点播是外部云服务，
 * 这里改为用应用自己的请求客户端把视频（和封面）传到服务端的 NetUrlUtils.UPLOAD_PHOTO（multipart 字段 "files"），
 * 服务端答存放路径；回调的 videoURL / coverURL 是它们的完整地址（NetUrlUtils.createPhotoUrl），videoId 是视频的存放路径。
 * 回调在主线程：先 onPublishProgress(总字节, 总字节)，再 onPublishComplete；失败时 retCode 非 0，descMsg 为原因。
 */
package com.tencent.liteav.demo.videouploader.videoupload;

import android.app.Activity;
import android.content.Context;

import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * Uploads the video, then any cover, and reports once through complete; a failure at either step
 * gives PUBLISH_RESULT_UPLOAD_FAILED with no URLs.
 */
public class TXUGCPublish {
    /** 发布成功 */
    public static final int PUBLISH_RESULT_OK = 0;
    /** 参数不对（没有视频文件） */
    public static final int PUBLISH_RESULT_PARAM_ERROR = 1013;
    /** 上传失败 */
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1001;

    private final Activity mActivity;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    public TXUGCPublish(Context context, String customKey) {
        // The context must be an Activity or this cast throws ClassCastException, and customKey is
        // ignored; the real TXUGCPublish also accepts an application context.
        mActivity = (Activity) context;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** 开始上传，返回 0 表示已开始；没有视频文件时返回 PUBLISH_RESULT_PARAM_ERROR */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // Only videoPath and coverPath are read; the real class also needs a signature for its
        // cloud upload.
        if (param == null || param.videoPath == null || !new File(param.videoPath).isFile()) {
            return PUBLISH_RESULT_PARAM_ERROR;
        }
        final File video = new File(param.videoPath);
        final File cover = param.coverPath != null && new File(param.coverPath).isFile() ? new File(param.coverPath) : null;
        upload(video, new Uploaded() {
            @Override
            public void onUploaded(final String videoPath) {
                if (mListener != null && video.length() > 0) {
                    mListener.onPublishProgress(video.length(), video.length());
                }
                if (cover == null) {
                    complete(PUBLISH_RESULT_OK, "publish success", videoPath, "");
                    return;
                }
                upload(cover, new Uploaded() {
                    @Override
                    public void onUploaded(String coverPath) {
                        complete(PUBLISH_RESULT_OK, "publish success", videoPath, coverPath);
                    }
                });
            }
        });
        return PUBLISH_RESULT_OK;
    }

    private interface Uploaded {
        void onUploaded(String storedPath);
    }

    private void upload(File file, final Uploaded next) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO)
                .addFile("files", file.getName(), file)
                .post()
                .build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        next.onUploaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        complete(PUBLISH_RESULT_UPLOAD_FAILED, msg, null, null);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        complete(PUBLISH_RESULT_UPLOAD_FAILED, "上传失败: " + e.getMessage(), null, null);
                    }
                });
    }

    private void complete(int retCode, String descMsg, String videoPath, String coverPath) {
        if (mListener == null) {
            return;
        }
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = retCode;
        result.descMsg = descMsg;
        if (videoPath != null) {
            result.videoId = videoPath;
            result.videoURL = NetUrlUtils.createPhotoUrl(videoPath);
            result.coverURL = NetUrlUtils.createPhotoUrl(coverPath);
        }
        mListener.onPublishComplete(result);
    }
}
