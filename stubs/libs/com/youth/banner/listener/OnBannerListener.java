// 替代 Banner 1.4 的 com.youth.banner.listener.OnBannerListener（源库未在仓库中提供）。
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
