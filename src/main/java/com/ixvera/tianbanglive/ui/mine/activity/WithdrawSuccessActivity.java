/*
 * Shows a withdrawal result from two intent extras: the amount, and a method code that picks the
 * method label.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

public class WithdrawSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    private String mMoney = "";
    private String mType = "";
    @BindView(R.id.tv_style)
    TextView tvStyle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initData() {
        initTitle("提现成功");
        // getStringExtra returns null for a missing extra, and string concatenation then prints
        // "null" in the amount text.
        mMoney = getIntent().getStringExtra("money");
        // A null type or any value other than 1, 2 or 4 fails every equals check and is shown as
        // manual withdrawal.
        mType = getIntent().getStringExtra("type");
         //提现方式 1-支付宝、2-微信、4-通商云，其余为手动提现
        if("1".equals(mType)){
            tvStyle.setText("提现方式：支付宝");
        }else  if("2".equals(mType)){
            tvStyle.setText("提现方式：微信");
        }else  if("4".equals(mType)){
            tvStyle.setText("提现方式：通商云");
        }else{
            tvStyle.setText("提现方式：手动提现");
        }
        tvMoney.setText("提现金额：¥" + mMoney);
    }
}
