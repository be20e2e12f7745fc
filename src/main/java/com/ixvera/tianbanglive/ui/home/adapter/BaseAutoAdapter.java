/*
 * Abstract data source that supplies a view for each position, a total count, and a raw item for
 * each position.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {

    public abstract View getItemView(int position, ViewGroup parent);
    //获取总个数
    public abstract int getCounts();
    //获取一个数据
    public abstract Object getItem(int position);
}
