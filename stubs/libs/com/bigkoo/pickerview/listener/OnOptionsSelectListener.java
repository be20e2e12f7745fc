// 替代 Android-PickerView 的 com.bigkoo.pickerview.listener.OnOptionsSelectListener（源库未在仓库中提供）。
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
