/*
 * Shows the screen reached after shop data is submitted. On start it hides the pay button and
 * fetches the shop's data. If the fetched deposit is above zero, it shows a pay-deposit tip with
 * the amount and reveals the button; otherwise it shows a wait-for-review tip. The fetched amount
 * is kept in mDepositMoney and handed to PlayMoenyActivity when the button is tapped, and this
 * screen then closes.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.ShopDataBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 开店资料提交成功：还有保证金未缴纳时去缴纳（PlayMoenyActivity 缴纳后再回到这里）
 */
public class SubmitActivity extends BaseActivity {

    @BindView(R.id.tv_submit_tip)
    TextView tvSubmitTip;
    @BindView(R.id.tv_pay_deposit)
    TextView tvPayDeposit;

    /**
     * Filled only by a successful fetch, and the pay button becomes visible only when this value
     * parses to more than zero, so a tap always sends a fetched amount.
     */
    private String mDepositMoney = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void initData() {
        initTitle("提交成功");
        // Hidden up front so the button cannot be tapped before the deposit amount is known.
        tvPayDeposit.setVisibility(View.GONE);
        getShopData();
    }

    /*店铺信息：moneyBzj 为待缴保证金*/
    private void getShopData() {
        // BaseCallBack splits the outcome three ways: onSuccess gets the data payload, onError
        // gets an error code and message, and onFailure gets the transport IOException. Only
        // onSuccess changes the screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MY_DATA)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ShopDataBean shopDataBean = JSONUtils.jsonString2Bean(data, ShopDataBean.class);
                // An unparseable response keeps the layout's own tip text and leaves the button
                // hidden.
                if (shopDataBean == null) {
                    return;
                }
                mDepositMoney = shopDataBean.getMoneyBzj();
                // isEmpty is checked first so parseDouble never sees an empty string. A value such
                // as "0.00" parses to 0 and takes the review branch.
                if (!StringUtils.isEmpty(mDepositMoney) && Double.parseDouble(mDepositMoney) > 0) {
                    tvSubmitTip.setText("资料提交成功，请缴纳保证金");
                    tvPayDeposit.setText("缴纳保证金 ¥" + ArithUtils.saveSecond(mDepositMoney));
                    tvPayDeposit.setVisibility(View.VISIBLE);
                } else {
                    tvSubmitTip.setText("资料提交成功，请耐心等待审核");
                    tvPayDeposit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    @OnClick(R.id.tv_pay_deposit)
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Marks this launch as a deposit payment, a key that SubmitOrderActivity's launch of the
        // same pay screen does not set.
        bundle.putBoolean("deposit", true);
        bundle.putString("depositMoney", "" + mDepositMoney);
        MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
        // This screen is finished as the pay screen opens, so backing out of payment does not land
        // here.
        finish();
    }
}
