// 替代 Android-PickerView 的 com.bigkoo.pickerview.view.BasePickerView（源库未在仓库中提供）：
// 底部对话框，顶栏为“取消 / 标题 / 确定”，下面横排若干个系统 NumberPicker；点“确定”把选中值交给子类回调。
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final LinearLayout mWheelLayout;//放各个滚轮
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        LinearLayout root = new LinearLayout(pickerOptions.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout topBar = new LinearLayout(pickerOptions.context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        TextView btnCancel = barText("取消", pickerOptions.textColorCancel);
        TextView tvTitle = barText(pickerOptions.textContentTitle, pickerOptions.textColorTitle);
        TextView btnSubmit = barText("确定", pickerOptions.textColorConfirm);
        topBar.addView(btnCancel);
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(btnSubmit);
        root.addView(topBar);

        mWheelLayout = new LinearLayout(pickerOptions.context);
        mWheelLayout.setOrientation(LinearLayout.HORIZONTAL);
        mWheelLayout.setGravity(Gravity.CENTER);
        root.addView(mWheelLayout);

        mDialog = new Dialog(pickerOptions.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        btnCancel.setOnClickListener(v -> mDialog.dismiss());
        btnSubmit.setOnClickListener(v -> {
            returnData(v);
            mDialog.dismiss();
        });
    }

    private TextView barText(String text, int color) {
        TextView textView = new TextView(mPickerOptions.context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * mPickerOptions.context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * 加一个滚轮（label 不为空时在其后显示单位文字）
     */
    protected NumberPicker addWheel(String label) {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        mWheelLayout.addView(picker);
        if (label != null && label.length() > 0) {
            TextView tvLabel = new TextView(mPickerOptions.context);
            tvLabel.setText(label);
            mWheelLayout.addView(tvLabel);
        }
        return picker;
    }

    /**
     * 点击“确定”：把选中的值回调给调用者
     */
    protected abstract void returnData(View v);

    public void show() {
        mDialog.show();
    }
}
