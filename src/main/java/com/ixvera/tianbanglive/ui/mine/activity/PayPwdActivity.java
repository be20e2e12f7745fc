/*
 * Lets the user set a payment password. The phone field is prefilled from stored preferences.
 * Asking for a code posts the trimmed phone to the message endpoint and, on success, starts a
 * countdown on the code button. Submitting checks the phone, the code and a six-character
 * password, then posts all four values to the pay-password endpoint. Both requests send the event
 * value changePayPwd, and each shows a loading dialog that every callback branch dismisses. A
 * successful submit stores the pay-password flag as "1" and closes the screen.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * @描述 设置支付密码
 */
public class PayPwdActivity extends BaseActivity {


    @BindView(R.id.edt_pay_phone)
    EditText edtPayPhone;
    @BindView(R.id.etdt_pay_code)
    EditText etdtPayCode;
    @BindView(R.id.tv_pay_code)
    TextView tvPayCode;
    @BindView(R.id.edt_pay)
    EditText edtPay;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd;
    }

    @Override
    protected void initData() {
        initTitle("设置支付密码");
        // The "" + concatenation turns a null stored mobile into the text "null" instead of
        // throwing. The user can still edit the number before requesting a code.
        edtPayPhone.setText(""+ MyApplication.mPreferenceProvider.getMobile());

    }


    /**
     * One handler serves both clickable views and dispatches on the clicked view's id. Any other
     * id matches no case and does nothing.
     */
    @OnClick({R.id.tv_pay_code, R.id.tv_pay_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_code:
                getCode();
                break;
            case R.id.tv_pay_submit:
                getPlayMoney();
                break;
        }
    }

    /**
     * Checks the trimmed phone in order: first that it is not empty, then its format through
     * InputCheckUtil. The first failing check shows a toast and returns, so no loading dialog or
     * request starts for bad input.
     */
    private void getCode() {
        String phone = edtPayPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", "" + phone)
                .addParam("event", "changePayPwd")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // The countdown on the code button starts only in the success branch. An error
                // reply or a network failure leaves the button as it was.
                new TimerUtil(tvPayCode).timers();

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure covers transport errors such as an IOException. There is no server
                // message here, so a generic service-error string resource is shown instead.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });

    }

    /**
     * 支付密码
     */
    private void getPlayMoney() {
        // These fields are read without trimming, so surrounding spaces stay in the values and
        // count toward the password length check below.
        String phone = edtPayPhone.getText().toString();
        String payPwd = edtPay.getText().toString();
        String code = etdtPayCode.getText().toString();

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(mContext, "请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(payPwd)) {
            ToastUtils.show(mContext, "请输入支付密码");
            return;
        }
        // Runs after the emptiness check and requires exactly six characters. For example, "12345"
        // (5) and "1234567" (7) are both rejected. Only the length is checked, not the kind of
        // characters.
        if(payPwd.length()!=6){
            ToastUtils.show(mContext, "密码为6位");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PAY_PWD)
                .addParam("mobile", "" + phone)
                .addParam("event", "changePayPwd")
                .addParam("captcha", code)
                .addParam("payPassword",payPwd)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The flag is written only after the server reports success. finish() then closes
                // this screen.
                MyApplication.mPreferenceProvider.setIsPayPwd("1");
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });

    }
}
