/*
 * Pays an existing order with points. initData reads the order number and the amount due from the
 * launching intent, shows the amount, and fetches the current points balance without a loading
 * dialog. The pay button posts only the order number; on success it opens IntegralSuccessActivity
 * and closes this screen. The balance request and the pay request are independent, so paying
 * neither waits for the balance nor compares it with the amount on this side.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 积分支付（extras: integral 需支付积分, orderNo 订单编号）
 */
public class PayIntegralActivity extends BaseActivity {
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Starts as "", but initData overwrites it with the "orderNo" extra, which is null when the
     * launching intent carries none.
     */
    private String mOrderNo = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_integral;
    }

    @Override
    protected void initData() {
        initTitle("积分支付");
        mOrderNo = getIntent().getStringExtra("orderNo");
        // The "integral" extra goes through ArithUtils.saveSecond before display, the same
        // formatting used for the balance.
        tvIntegral.setText("需支付：" + ArithUtils.saveSecond(getIntent().getStringExtra("integral")) + "积分");
        getBalance();
    }

    /**
     * 当前积分
     */
    private void getBalance() {
        // No loading dialog is opened here, so the callbacks have nothing to close; problems are
        // only shown as toasts.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_BALANCE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The balance is the "money" value of the response, formatted the same way
                        // as the amount due.
                        tvScore.setText("当前积分：" + ArithUtils.saveSecond(JSONUtils.getNoteJson(data, "money")));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick({R.id.tv_pay})
    public void onViewClicked(View view) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_PAY_ORDER)
                .addParam("orderNo", "" + mOrderNo)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // finish removes the payment screen from the back stack, so pressing back
                        // on the success screen does not return here.
                        MyApplication.openActivity(mContext, IntegralSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }
}
