// 替代 Android-PickerView 的 com.bigkoo.pickerview.listener.OnTimeSelectListener（源库未在仓库中提供）。
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
