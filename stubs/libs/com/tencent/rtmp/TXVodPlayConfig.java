/*
 * 替身（stand-in）：代替腾讯云 LiteAVSDK_Professional 9.1.10566 的 com.tencent.rtmp.TXVodPlayConfig。
 * 仓库里的 aar 在 JVM 上无法加载（类文件缺少 StackMapTable，VerifyError），推流/播放还需要 arm 原生库和腾讯云，
 * 所以这里只有应用调用到的成员：不采集、不推流、不解码，start* 按 SDK 的约定返回 0（成功）。
 */
package com.tencent.rtmp;

/** 点播播放参数（应用只 new 出来传给播放器）。 */
public class TXVodPlayConfig {
}
