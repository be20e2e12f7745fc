// 替代 Android-PickerView 的条件选择器 com.bigkoo.pickerview.view.OptionsPickerView（源库未在仓库中提供）：
// 两级或三级联动（本应用用省/市、省/市/区），上一级改变时下一级换成对应的列表；点“确定”回调 OnOptionsSelectListener。
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mOptions1Wheel;
    private final NumberPicker mOptions2Wheel;
    private final NumberPicker mOptions3Wheel;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mOptions1Wheel = addWheel(null);
        mOptions2Wheel = addWheel(null);
        mOptions3Wheel = addWheel(null);
        mOptions1Wheel.setOnValueChangedListener((picker, oldVal, newVal) -> setOptions2(newVal));
        mOptions2Wheel.setOnValueChangedListener((picker, oldVal, newVal) -> setOptions3(mOptions1Wheel.getValue(), newVal));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        setWheelItems(mOptions1Wheel, options1Items);
        setOptions2(0);
    }

    private void setOptions2(int options1) {
        List<T> items = mOptions2Items != null && options1 < mOptions2Items.size() ? mOptions2Items.get(options1) : null;
        setWheelItems(mOptions2Wheel, items);
        mOptions2Wheel.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        setOptions3(options1, 0);
    }

    private void setOptions3(int options1, int options2) {
        List<List<T>> cities = mOptions3Items != null && options1 < mOptions3Items.size() ? mOptions3Items.get(options1) : null;
        setWheelItems(mOptions3Wheel, cities != null && options2 < cities.size() ? cities.get(options2) : null);
        mOptions3Wheel.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
    }

    private static void setWheelItems(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            texts[i] = pickerText(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    /**
     * 原库对实现 IPickerViewData 的条目显示 getPickerViewText()，其余显示 toString()
     */
    private static String pickerText(Object item) {
        try {
            // Found by reflection, so any item with a public getPickerViewText method shows its
            // result, not only IPickerViewData items as in the library. Any failure falls back to
            // String.valueOf.
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mOptions1Wheel.getValue(), mOptions2Wheel.getValue(), mOptions3Wheel.getValue(), v);
        }
    }
}
