// 替代 Android-PickerView 的时间选择器 com.bigkoo.pickerview.view.TimePickerView（源库未在仓库中提供）：
// 按 setType 显示 年/月/日/时/分/秒 滚轮，年份范围取自 setRangDate；点“确定”把所选时间（限制在范围内）回调 OnTimeSelectListener。
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        int startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            boolean shown = pickerOptions.type != null && i < pickerOptions.type.length && pickerOptions.type[i];
            mWheels[i] = shown ? addWheel(pickerOptions.labels[i]) : new NumberPicker(pickerOptions.context);
            mWheels[i].setMinValue(min[i]);
            mWheels[i].setMaxValue(max[i]);
        }
        setDate(Calendar.getInstance());
    }

    /**
     * 设置滚轮当前显示的时间
     */
    public void setDate(Calendar date) {
        Calendar calendar = clamp(date);
        for (int i = 0; i < 6; i++) {
            int value = calendar.get(FIELDS[i]);
            mWheels[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    private Calendar clamp(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            return mPickerOptions.startDate;
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            return mPickerOptions.endDate;
        }
        return date;
    }

    @Override
    protected void returnData(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mWheels[0].getValue(), mWheels[1].getValue() - 1, 1,
                mWheels[3].getValue(), mWheels[4].getValue(), mWheels[5].getValue());
        // Months always run 1 to 12 and days 1 to 31, unlike the library, which fits them to the
        // chosen month and range. A day past the month's end is lowered on confirm, e.g. 31 in
        // April becomes 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(calendar).getTime(), v);
        }
    }
}
