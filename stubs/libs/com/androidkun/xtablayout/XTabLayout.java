// 替代 XTabLayout 的 com.androidkun.xtablayout.XTabLayout（源库未在仓库中提供）。
// 本应用只用到 setupWithViewPager(ViewPager)，直接继承 material 的 TabLayout 即可。
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
