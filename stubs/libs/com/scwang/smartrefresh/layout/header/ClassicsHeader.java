// 替代 SmartRefreshLayout 1.x 的经典刷新头 com.scwang.smartrefresh.layout.header.ClassicsHeader（源库未在仓库中提供）。
// 替代的 SmartRefreshLayout 基于 SwipeRefreshLayout，刷新时显示它自带的圆形进度，这里只是一个占位的文字视图。
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ClassicsHeader extends AppCompatTextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text stays fixed here, unlike SmartRefreshLayout's ClassicsHeader, which changes it
        // with the pull and refresh state.
        setText("下拉可以刷新");
    }
}
