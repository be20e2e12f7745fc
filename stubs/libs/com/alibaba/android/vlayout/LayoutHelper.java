// 替代 vlayout 的 com.alibaba.android.vlayout.LayoutHelper（仓库里的 vlayout 基于旧 support 库，无法与 androidx RecyclerView 一起用）。
// 本应用不创建 VirtualLayoutManager，布局帮助类只作为 DelegateAdapter.Adapter 的返回类型存在。
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
