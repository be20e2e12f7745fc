/*
 * Shows the settings menu, which opens the personal data, account security or about screens, or
 * logs out. Whenever LoginCheckUtils.check() returns true, the first two entries open the login
 * prompt instead, the nickname suffix is left off and the logout entry is hidden. Logging out
 * closes the screen.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

/**
 * 设置：个人资料、账户和安全、关于我们、退出登录
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_person_data)
    TextView tvPersonData;
    @BindView(R.id.tv_account_security)
    TextView tvAccountSecurity;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_exit)
    TextView tvExit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        initTitle("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so returning from login or logout refreshes the
        // label and the logout entry; the nickname comes from the launching intent, so nick abc
        // gives 个人资料（abc）.
        String nick = getIntent().getStringExtra("USER_NICK");
        tvPersonData.setText("个人资料" + (LoginCheckUtils.check() || nick == null ? "" : "（" + nick + "）"));
        tvExit.setVisibility(LoginCheckUtils.check() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_person_data, R.id.tv_account_security, R.id.tv_about, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_person_data:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, PersonDataActivity.class);
                break;
            case R.id.tv_account_security:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, AccountSecurityActivity.class);
                break;
            // The about screen opens without the login check.
            case R.id.tv_about:
                MyApplication.openActivity(mContext, AboutActivity.class);
                break;
            case R.id.tv_exit://退出登录
                LoginCheckUtils.exit();
                toast("已退出登录");
                finish();
                break;
        }
    }
}
