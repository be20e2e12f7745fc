// 替代 Android-PickerView 的 com.bigkoo.pickerview.configure.PickerOptions（源库未在仓库中提供）：
// 构建器收集的选项，由选择器读取。只含本应用设置、且替代实现会用到的选项。
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentTitle = "";
    public int textColorTitle = 0xFF000000;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public boolean cancelable = true;//点击外部是否关闭

    //时间选择器：年、月、日、时、分、秒 是否显示，以及各自的单位文字
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public Calendar startDate;
    public Calendar endDate;
}
