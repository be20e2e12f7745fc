/*
 * Signs a user in with phone number and password. The click handler validates both inputs, shows a
 * loading dialog and posts them to the login endpoint. On success the reply must carry a token;
 * saveUser then copies the session and profile fields into the app-wide PreferenceProvider and the
 * screen closes.
 */
package com.ixvera.tianbanglive.ui.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

/**
 * @描述 账号密码登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_pwd)
    EditText edtLoginPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        initTitle("登录");
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        // Only the phone is trimmed; the password is sent as typed, so a password made only of
        // spaces passes the empty check.
        String phone = edtLoginPhone.getText().toString().trim();
        String pwd = edtLoginPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(mContext, "请输入密码");
            return;
        }
        // The dialog opened here is closed at the start of all three callbacks, so any new branch
        // must dismiss it too.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_PWD)
                .addParam("mobile", phone)
                .addParam("password", pwd)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A reply without a token is treated as a server error, and nothing is saved.
                if (TextUtils.isEmpty(JSONUtils.getNoteJson(data, "token"))) {
                    ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    return;
                }
                // Saves before finish so the stored session is in place by the time the activity
                // closes.
                saveUser(data);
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

    /** 保存登录会话与用户资料 */
    private void saveUser(String user) {
        // Each preference is filled from the matching field of the reply, some under other names:
        // id goes to setUId, liveId to setId, isSetPayPassword to setIsPayPwd and
        // certificationStatus to setRealAuth.
        PreferenceProvider provider = MyApplication.mPreferenceProvider;
        provider.setToken(JSONUtils.getNoteJson(user, "token"));
        provider.setUId(JSONUtils.getNoteJson(user, "id"));
        provider.setId(JSONUtils.getNoteJson(user, "liveId"));
        provider.setUserName(JSONUtils.getNoteJson(user, "nickname"));
        provider.setMobile(JSONUtils.getNoteJson(user, "mobile"));
        provider.setPhoto(JSONUtils.getNoteJson(user, "avatar"));
        provider.setUserType(JSONUtils.getNoteJson(user, "userType"));
        provider.setIsPayPwd(JSONUtils.getNoteJson(user, "isSetPayPassword"));
        provider.setIsBindWx(JSONUtils.getNoteJson(user, "isBindWeChat"));
        provider.setRealAuth(JSONUtils.getNoteJson(user, "certificationStatus"));
        provider.setLevelName(JSONUtils.getNoteJson(user, "levelName"));
        provider.setUserlevel(JSONUtils.getNoteJson(user, "userLevel"));
        provider.setShopId(JSONUtils.getNoteJson(user, "shopId"));
    }
}
