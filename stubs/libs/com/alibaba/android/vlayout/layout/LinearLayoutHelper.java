// 替代 vlayout 的 com.alibaba.android.vlayout.layout.LinearLayoutHelper（仓库里的 vlayout 基于旧 support 库）。
// 列表的实际排列由各页面设置的 androidx LinearLayoutManager 完成。
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
