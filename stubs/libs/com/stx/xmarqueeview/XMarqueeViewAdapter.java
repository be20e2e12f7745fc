// 替代 XMarqueeView 的 com.stx.xmarqueeview.XMarqueeViewAdapter（源库未在仓库中提供）：
// 跑马灯的数据适配器，子类创建每条的视图并绑定第 position 条数据。
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    int getItemCount() {
        return mDatas.size();
    }
}
