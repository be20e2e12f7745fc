// 替代 vlayout 的 com.alibaba.android.vlayout.DelegateAdapter（仓库里的 vlayout 基于旧 support 库）。
// 本应用只继承其中的 Adapter，并直接交给 androidx RecyclerView，因此 Adapter 就是 androidx RecyclerView.Adapter。
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter {

    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
