package com.ixvera.tianbanglive.ui.login;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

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
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_PWD)
                .addParam("mobile", phone)
                .addParam("password", pwd)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    saveUser(new JSONObject(data));
                } catch (JSONException e) {
                    ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    return;
                }
                toast(msg);
                finish();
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

    /** 保存登录会话与用户资料 */
    private void saveUser(JSONObject user) throws JSONException {
        PreferenceProvider provider = MyApplication.mPreferenceProvider;
        provider.setToken(user.getString("token"));
        provider.setUId(user.optString("id"));
        provider.setId(user.optString("liveId"));
        provider.setUserName(user.optString("nickname"));
        provider.setMobile(user.optString("mobile"));
        provider.setPhoto(user.optString("avatar"));
        provider.setUserType(user.optString("userType"));
        provider.setIsPayPwd(user.optString("isSetPayPassword"));
        provider.setIsBindWx(user.optString("isBindWeChat"));
        provider.setRealAuth(user.optString("certificationStatus"));
        provider.setLevelName(user.optString("levelName"));
        provider.setUserlevel(user.optString("userLevel"));
        provider.setShopId(user.optString("shopId"));
    }
}
