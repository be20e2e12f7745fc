package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixvera.tianbanglive.R;

/**
 * 开店：填写报名信息后提交
 */
public class SignUpPopupWindow extends PopupWindow {

    public SignUpPopupWindow(Activity context, OnSignUpCallback callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sign_up, null);
        EditText edtContent = view.findViewById(R.id.edt_content);
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.submit(edtContent.getText().toString().trim());
            }
        });
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public interface OnSignUpCallback {
        void submit(String content);
    }
}
