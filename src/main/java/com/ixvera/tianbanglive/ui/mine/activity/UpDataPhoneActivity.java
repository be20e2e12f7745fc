/*
 * Runs the first step of changing the account's phone number. It shows the stored mobile number,
 * requests an SMS code for it, and then posts that number with the typed code to the phone-change
 * endpoint. Both requests send the same event value "verifyPhone", so the code that getCode asks
 * for is the one getNextStep submits. Each request raises a loading dialog first and every
 * callback dismisses it. A successful check opens NewPhoneActivity and finishes this screen.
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
 * 修改手机号
 */
public class UpDataPhoneActivity extends BaseActivity {
    /**
     * The view with id et_updata_phone is bound as a TextView. In this class it only shows the
     * stored number, which both requests read back as the phone to send.
     */
    @BindView(R.id.et_updata_phone)
    TextView tvUpdataPhone;
    @BindView(R.id.tv_updata_code)
    TextView tvUpdataCode;
    @BindView(R.id.et_updata_code)
    EditText etUpdataCode;
    @BindView(R.id.tv_updata_next_step)
    TextView tvUpdataNextStep;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        initTitle("修改手机号");
        // Appending "" turns a null mobile into the text "null" instead of failing here. That text
        // passes the empty check and is left to checkPhoneNum.
        tvUpdataPhone.setText(MyApplication.mPreferenceProvider.getMobile() + "");
    }

    /**
     * One handler serves both buttons, and it dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_updata_code, R.id.tv_updata_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_updata_code:
                //验证码
                getCode();
                break;
            case R.id.tv_updata_next_step:
                //下一步
                getNextStep();
                break;
        }
    }

    /**
     * 下一步
     */
    private void getNextStep() {
        // Checks run in order: phone empty, phone format, then code empty. The first failure shows
        // one toast and returns, so no request goes out unless all three pass.
        String phone = tvUpdataPhone.getText().toString().trim();
        String code = etUpdataCode.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        // The dialog stays up until onSuccess, onError or onFailure dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ALTER_PHONE)
                .addParam("mobile", phone + "")
                .addParam("event", "verifyPhone")
                .addParam("captcha", code)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        MyApplication.openActivity(mContext, NewPhoneActivity.class);
                        // Finishing after the new screen opens removes this verification step from
                        // the back stack.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure carries no server message, so a fixed service-error
                        // string is shown instead.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only the phone is checked here, because a code is not needed to request one.
        String phone = tvUpdataPhone.getText().toString().trim();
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
                .addParam("mobile", phone + "")
                .addParam("event", "verifyPhone")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // TimerUtil gets the code button, so any countdown it runs shows on that
                        // view. It starts only after the server has accepted the send.
                        new TimerUtil(tvUpdataCode).timers();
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
