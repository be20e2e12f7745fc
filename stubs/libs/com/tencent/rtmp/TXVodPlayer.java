/*
 * 替身（stand-in）：代替腾讯云 LiteAVSDK_Professional 9.1.10566 的 com.tencent.rtmp.TXVodPlayer。
 * 仓库里的 aar 在 JVM 上无法加载（类文件缺少 StackMapTable，VerifyError），推流/播放还需要 arm 原生库和腾讯云，
 * 所以这里只有应用调用到的成员：不采集、不推流、不解码，start* 按 SDK 的约定返回 0（成功）。
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** 点播播放器：没有下载和解码，什么也不做。 */
public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    /** 开始播放，返回 0 表示启动成功 */
    public int startPlay(String playUrl) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        return 0;
    }
}
