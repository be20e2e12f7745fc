/*
 * 替身（stand-in）：代替帧动画库 HiFrameAnimation（org.limlee.hiframeanimationlib，仓库里没有）的 FrameDrawable：
 * 一帧 = 一张图片文件 + 显示时长（毫秒）。
 */
package org.limlee.hiframeanimationlib;

public class FrameDrawable {
    final String path;
    final long duration;

    public FrameDrawable(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
