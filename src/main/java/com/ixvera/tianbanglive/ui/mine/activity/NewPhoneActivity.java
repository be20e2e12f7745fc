/*
 * Binds a new mobile number in two steps: the user requests an SMS code for the entered number,
 * then submits the number and code together. Both buttons go through one click handler, which
 * checks the number first, so neither request is sent for an empty or badly formed number. Both
 * requests send the same event value "changeMobile" with the number. Only after the submit
 * succeeds is the number written to the app's preferences and the screen closed.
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
 * 绑定新手机号（旧手机号验证通过后）
 */
public class NewPhoneActivity extends BaseActivity {

    @BindView(R.id.edt_new_phone)
    EditText edtNewPhone;
    @BindView(R.id.edt_new_code)
    EditText edtNewCode;
    @BindView(R.id.tv_new_code)
    TextView tvNewCode;
    @BindView(R.id.tv_new_submit)
    TextView tvNewSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void initData() {
        initTitle("绑定新手机号");
    }

    @OnClick({R.id.tv_new_code, R.id.tv_new_submit})
    public void onViewClicked(View view) {
        // Trimmed so that surrounding spaces neither pass the empty check nor fail the phone
        // format check.
        String phone = edtNewPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        // The number checks above apply to both buttons; only the submit branch also requires a
        // non-empty code.
        switch (view.getId()) {
            case R.id.tv_new_code:
                getCode(phone);
                break;
            case R.id.tv_new_submit:
                String code = edtNewCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                submit(phone, code);
                break;
        }
    }

    /**
     * Posts the number with the "changeMobile" event and keeps the loading dialog up until a
     * callback arrives.
     */
    private void getCode(String phone) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", phone)
                .addParam("event", "changeMobile")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The countdown on the code button starts only after a successful send; on error
                // or failure it is not started.
                new TimerUtil(tvNewCode).timers();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Sends the same number and event value as getCode, plus the entered code as "captcha".
     */
    private void submit(String phone, String code) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_NEW_PHONE)
                .addParam("mobile", phone)
                .addParam("event", "changeMobile")
                .addParam("captcha", code)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The stored number changes only on success, so a rejected code leaves the locally
                // saved number as it was; the server message is shown and the screen closes.
                MyApplication.mPreferenceProvider.setMobile(phone);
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
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
