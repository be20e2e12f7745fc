/*
 * Builds the account and security screen: it shows the stored real-name status and routes taps to
 * real-name verification, the login and payment passwords, a phone change, or account
 * cancellation. Each tap first calls LoginCheckUtils.check, and when that returns true it shows
 * the login prompt instead of acting. Cancellation goes through a confirmation popup and then
 * posts to the cancellation endpoint. On success the local login is ended through
 * LoginCheckUtils.exit and the screen closes.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

public class AccountSecurityActivity extends BaseActivity {
    @BindView(R.id.tv_update_phone)
    TextView tvUpdatePhone;
    @BindView(R.id.rlyt_real_name)
    RelativeLayout rlytRealName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.tv_pay_pwd)
    TextView tvPayPwd;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Created on the first cancel tap and reused afterwards; its submit callback runs
     * cancellation.
     */
    private WornPopup mWornPopup;

    @Override protected void initData() {
        initTitle("账户和安全");

        // Status codes "1" to "4" each map to a fixed label; any other value, including null,
        // leaves the label as the layout set it.
        if ("1".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
            tvRealName.setText("未审核");
        } else if ("2".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
            tvRealName.setText("审核成功");
        } else if ("3".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
            tvRealName.setText("审核中");
        } else if ("4".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
            tvRealName.setText("审核失败");
        }
    }

    @OnClick({ R.id.rlyt_real_name, R.id.tv_login_pwd, R.id.tv_pay_pwd, R.id.tv_update_phone, R.id.tv_cancel }) public void onViewClicked(
            View view) {
        switch (view.getId()) {
            case R.id.rlyt_real_name:
                // A true result means the user must log in first, so the handler returns without
                // navigating.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Status "2" and "3" only show a toast; every other status, including "1" and "4",
                // opens RealNameActivity.
                if ("2".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                    toast("已认证");
                } else if ("3".equals(MyApplication.mPreferenceProvider.getRealAuth())) {
                    toast("审核中");
                } else {
                    MyApplication.openActivity(mContext, RealNameActivity.class);
                }
                break;
            case R.id.tv_login_pwd:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, LoginPwdActivity.class);
                break;
            case R.id.tv_pay_pwd:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, PayPwdActivity.class);
                break;
            case R.id.tv_update_phone:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, UpDataPhoneActivity.class);
                break;
            case R.id.tv_cancel:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // The popup is built once and reused, so repeated taps do not stack new callbacks.
                if (mWornPopup == null) {
                    mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                        @Override public void submit() {
                            cancellation();
                        }

                        @Override public void cancel() {

                        }
                    });
                }
                // Buttons and title are set again before every show, so the reused popup keeps
                // these texts.
                mWornPopup.setButton("取消", "确定");
                mWornPopup.setTitle("您确定要注销吗？");
                mWornPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Posts with no parameters; the loading dialog is dismissed in each callback.
     */
    private void cancellation() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCELLATION)
                .post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Local login state is cleared before the screen closes.
                        LoginCheckUtils.exit();
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error nothing is cleared and the screen stays open.
                        toast(msg);
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_account_security;
    }
}
