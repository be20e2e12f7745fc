package com.ixvera.tianbanglive.configs;

import android.os.Environment;

/**
 * 本地存储目录
 */
public class SystemDir {
    /** 应用根目录 */
    private static final String DIR_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TianBangLive";
    /** 图片（分享海报等） */
    public static final String DIR_IMAGE = DIR_ROOT + "/image";
    /** 礼物动画文件（解压后的帧图） */
    public static final String DIR_GIFT_FILE = DIR_ROOT + "/gift";
}
