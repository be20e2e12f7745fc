/*
 * Opens a payment member account and binds a phone number to it with an SMS code. On start it
 * posts the registration request with no parameters. The send button posts the phone, and submit
 * posts the phone and the code, all through one post helper. sendUrl and bindUrl choose the
 * endpoints, so a subclass can run the same flow against other URLs.
 */
package com.ixvera.tianbanglive.ui.trade;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * 通联支付：开户并绑定手机（短信验证码）
 */
public class TradeBindPhoneActivity extends BaseActivity {
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_bind_phone;
    }

    @Override
    protected void initData() {
        initTitle("绑定手机");
        //开通通联会员
        post(NetUrlUtils.TRADE_REGISTER, null, null, false);
    }

    @OnClick({R.id.tv_send_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        String phone = edtPhone.getText().toString().trim();
        // The phone check runs for both buttons, so even sending a code needs a phone number
        // first.
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send_code:
                // Only the phone is sent here, and finishOnSuccess is false, so the screen stays
                // open for entering the code.
                post(sendUrl(), phone, null, false);
                break;
            case R.id.tv_submit:
                String code = edtCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                post(bindUrl(), phone, code, true);
                break;
        }
    }

    protected String sendUrl() {
        return NetUrlUtils.TRADE_SEND_MESSAGE;
    }

    protected String bindUrl() {
        return NetUrlUtils.TRADE_BAND_PHONE;
    }

    protected void post(String url, String phone, String code, boolean finishOnSuccess) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(url).post();
        if (phone != null) builder.addParam("phone", phone);
        if (code != null) builder.addParam("verificationCode", code);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Whether phone is null is what separates the user-triggered requests from the
                // silent registration call.
                if (phone != null) toast(msg);
                if (finishOnSuccess) finish();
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
