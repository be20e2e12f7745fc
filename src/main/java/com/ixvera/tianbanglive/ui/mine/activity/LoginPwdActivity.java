/*
 * Changes the login password in two steps against the stored mobile number, which initData shows
 * in tvPwdPhone. getCode posts that number with event "resetpwd" to send an SMS code, and starts
 * TimerUtil on the code button only once the server accepts. submit checks the code, the new
 * password's length and its confirmation locally. It then posts the same number and event together
 * with the code and the new password. Both requests read the number from the same text view, so
 * they target one account.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 修改登录密码：短信验证当前手机号后设置新密码
 */
public class LoginPwdActivity extends BaseActivity {

    @BindView(R.id.tv_pwd_phone)
    TextView tvPwdPhone;
    @BindView(R.id.edt_pwd_code)
    EditText edtPwdCode;
    @BindView(R.id.tv_pwd_code)
    TextView tvPwdCode;
    @BindView(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @BindView(R.id.edt_confirm_pwd)
    EditText edtConfirmPwd;
    @BindView(R.id.tv_pwd_submit)
    TextView tvPwdSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void initData() {
        initTitle("修改登录密码");
        // Both requests read the mobile back from this view rather than from preferences.
        tvPwdPhone.setText(MyApplication.mPreferenceProvider.getMobile() + "");
    }

    @OnClick({R.id.tv_pwd_code, R.id.tv_pwd_submit})
    public void onViewClicked(View view) {
        // One handler serves both buttons and dispatches by view id.
        switch (view.getId()) {
            case R.id.tv_pwd_code:
                getCode();
                break;
            case R.id.tv_pwd_submit:
                submit();
                break;
        }
    }

    private void getCode() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The mobile and "resetpwd" sent here are sent again with the code in submit.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", tvPwdPhone.getText().toString().trim())
                .addParam("event", "resetpwd")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // TimerUtil is started on the code button only after a successful send; an error
                // or failure leaves the button untouched.
                new TimerUtil(tvPwdCode).timers();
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

    private void submit() {
        String code = edtPwdCode.getText().toString().trim();
        String pwd = edtNewPwd.getText().toString().trim();
        // The checks run in order: code, then length, then match, and the first failure stops with
        // its own toast.
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // The length is counted after trimming, so " 12345 " becomes "12345", has 5 characters and
        // is rejected.
        if (pwd.length() < 6) {
            toast("密码不能少于6位");
            return;
        }
        // The confirmation is trimmed the same way before comparing, so surrounding spaces never
        // cause a mismatch.
        if (!pwd.equals(edtConfirmPwd.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // The request carries the mobile, event, captcha and new password.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_LOGIN_PWD)
                .addParam("mobile", tvPwdPhone.getText().toString().trim())
                .addParam("event", "resetpwd")
                .addParam("captcha", code)
                .addParam("password", pwd)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // The screen closes only on success; an error keeps the entered values for another
                // attempt.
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
