// 替代 SmartRefreshLayout 1.x 的经典加载尾 com.scwang.smartrefresh.layout.footer.ClassicsFooter（源库未在仓库中提供）。
// 替代的 SmartRefreshLayout 不显示加载尾，这里只是一个占位的文字视图。
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ClassicsFooter extends AppCompatTextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text stays fixed here, unlike SmartRefreshLayout's ClassicsFooter, which changes it
        // with the load-more state.
        setText("上拉加载更多");
    }
}
