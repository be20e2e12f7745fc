// 替代 Banner 1.4 的 com.youth.banner.BannerConfig（源库未在仓库中提供），只含本应用用到的常量。
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;//不显示指示器
}
