/*
 * Subclasses the commoncore CircleImageView without adding behaviour. It exposes only the code
 * constructor and the XML-inflation constructor, so layouts can name it through this package.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 直播页使用的圆形头像，与 commoncore 的圆形头像相同
 */
public class CircleImageView extends com.ixvera.commoncore.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
