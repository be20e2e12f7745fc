/*
 * 替身（stand-in）：代替腾讯云 LiteAVSDK_Professional 9.1.10566 的 com.tencent.rtmp.ui.TXCloudVideoView。
 * 仓库里的 aar 在 JVM 上无法加载（类文件缺少 StackMapTable，VerifyError），推流/播放还需要 arm 原生库和腾讯云，
 * 所以这里只有应用调用到的成员：不采集、不推流、不解码，start* 按 SDK 的约定返回 0（成功）。
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** 视频渲染控件：没有画面，就是一个空的 FrameLayout。 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void disableLog(boolean disable) {
    }

    /**
     * Ignored; the SDK view can overlay log text.
     */
    public void setLogText(Bundle status, Bundle event, int eventId) {
    }
}
