// 替代 SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.api.RefreshLayout（源库未在仓库中提供）。
// 本应用只把它当作刷新/加载回调参数的类型使用，不调用其方法。
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
