// 替代 SmartRefreshLayout 1.x 的 com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener（源库未在仓库中提供）。
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
