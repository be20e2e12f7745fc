/*
 * 替身（stand-in）：代替腾讯云 LiteAVSDK_Professional 9.1.10566 的 com.tencent.rtmp.TXLivePlayer。
 * 仓库里的 aar 在 JVM 上无法加载（类文件缺少 StackMapTable，VerifyError），推流/播放还需要 arm 原生库和腾讯云，
 * 所以这里只有应用调用到的成员：不采集、不推流、不解码，start* 按 SDK 的约定返回 0（成功）。
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** 直播播放器：没有拉流和解码，什么也不做。 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    /** 开始播放，返回 0 表示启动成功 */
    public int startPlay(String playUrl, int playType) {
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
