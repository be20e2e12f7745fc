package com.ixvera.tianbanglive.ui.trade;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.trade.bean.BankBean;

/**
 * 通联支付：选择银行卡、填写短信验证码；银行卡列表由支付账户设置的区域补全
 */
public class TradeBankPopup extends PopupWindow {
    private OnSelectBankClick mOnSelectBankClick;
    private View mBankView;

    public TradeBankPopup(Activity context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_trade_bank, null);
        mBankView = view.findViewById(R.id.rv_bank);
        EditText edtCode = view.findViewById(R.id.edt_code);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (mOnSelectBankClick != null) {
                mOnSelectBankClick.onCodeCallback(edtCode.getText().toString().trim());
            }
        });
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** 只填验证码，不再选卡 */
    public void dismissBank() {
        mBankView.setVisibility(View.GONE);
    }

    public void setOnSelectBankClick(OnSelectBankClick listener) {
        mOnSelectBankClick = listener;
    }

    public interface OnSelectBankClick {
        void onCodeCallback(String code);

        void onBankClick(BankBean bean);
    }
}
