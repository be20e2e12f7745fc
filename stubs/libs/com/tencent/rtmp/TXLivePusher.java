/*
 * 替身（stand-in）：代替腾讯云 LiteAVSDK_Professional 9.1.10566 的 com.tencent.rtmp.TXLivePusher。
 * 仓库里的 aar 在 JVM 上无法加载（类文件缺少 StackMapTable，VerifyError），推流/播放还需要 arm 原生库和腾讯云，
 * 所以这里只有应用调用到的成员：不采集、不推流、不解码，start* 按 SDK 的约定返回 0（成功）。
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** 主播推流器：没有摄像头和 RTMP 服务，什么也不做。 */
public class TXLivePusher {
    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    public boolean setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        return true;
    }

    /** 开始推流，返回 0 表示启动成功 */
    public int startPusher(String url) {
        return 0;
    }

    public void stopPusher() {
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
    }

    public void switchCamera() {
    }

    public boolean turnOnFlashLight(boolean enable) {
        return true;
    }

    public void setMute(boolean mute) {
    }
}
