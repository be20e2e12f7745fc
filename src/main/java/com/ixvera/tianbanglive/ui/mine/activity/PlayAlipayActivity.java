/*
 * Collects a withdrawal account (and, for type 1, an account name), asks for a payment password in
 * a bottom sheet, then posts the withdrawal request. Control runs from the submit click to
 * onViewClicked, which validates and opens the sheet, then to passwordFull, which PayPasswordView
 * calls once the password is entered and which hands it to submit. submit checks the inputs again
 * and sends the amount and fee strings received in the intent. On success it closes the amount
 * screen and this one and opens the success screen; any failure closes the sheet, so the user
 * restarts from the submit button.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.PayPasswordView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

import okhttp3.Call;

/**
 * @ Description:    提现到支付宝
 */
public class PlayAlipayActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {


    @BindView(R.id.edt_alipay_phone)
    EditText edtAlipayPhone;
    @BindView(R.id.edt_alipay_name)
    EditText edtAlipayName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.llyt_name)
    LinearLayout llytName;

    /**
     * 1 selects the account-plus-name form; any other value hides the name row and changes the
     * labels.
     */
    private int mType = 1;
    /**
     * Passed through unchanged as the request's amount and fee parameters; nothing here parses or
     * checks them.
     */
    private String mMoney = "";
    private String mRatio = "";
    /**
     * Holds the most recently opened password sheet so every request outcome can dismiss it; it is
     * null until the first valid submit.
     */
    private BottomSheetDialog mBottomSheetDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_alipay;
    }

    @Override
    protected void initData() {

        // A missing type extra falls back to 1, the form that requires a name.
        mType = getIntent().getIntExtra("type", 1);
        mMoney = getIntent().getStringExtra("money");
        mRatio = getIntent().getStringExtra("ratio");

        if (mType == 1) {
            initTitle("提现到支付宝账号");
            edtAlipayPhone.setHint("支付宝账号(邮箱或手机号)");

        } else {
            initTitle("提现到微信账户");
            edtAlipayPhone.setHint("微信账户");
            tvAccount.setText("微信账户");
            llytName.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        String account = edtAlipayPhone.getText().toString().trim();
        String name = edtAlipayName.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            toast("请输入提现账户");
            return;
        }
        // The name is checked only for type 1, matching the row that initData hides for other
        // types.
        if (mType == 1) {
            if (StringUtils.isEmpty(name)) {
                toast("请输入昵称");
                return;
            }
        }
        openPayPasswordDialog();
    }
    /**
     * Repeats onViewClicked's checks and reads the fields again, so the values sent are those
     * present when the password is completed.
     */
    private void submit(String password){
        String account = edtAlipayPhone.getText().toString().trim();
        String name = edtAlipayName.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            toast("请输入提现账户");
            return;
        }
        if (mType == 1) {
            if (StringUtils.isEmpty(name)) {
                toast("请输入昵称");
                return;
            }
        }
        // The loading dialog opened here is dismissed in each of the three callbacks, so every
        // exit path must keep that call.
        StyledDialogUtils.getInstance().loading(mContext);
        // For types other than 1, accountName is still sent, carrying the text of the hidden name
        // field.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_APPLY_WITHDRAW)
                .addParam("type", mType + "")
                .addParam("accountNum", account + "")
                .addParam("accountName", name + "")
                .addParam("withdrawalAmountNum", mMoney + "")
                .addParam("serviceChargeNum", mRatio + "")
                .addParam("password", password + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        if (mBottomSheetDialog!=null) {
                            mBottomSheetDialog.dismiss();
                        }
                        // Finishes UpMoneyActivity through AppManager as well as this activity, so
                        // both screens close before the success screen takes over.
                        AppManager.getInstance().finishActivity(UpMoneyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("money", mMoney + "");
                        // The success screen always receives type "1" here, whatever mType was.
                        bundle.putString("type", "1");
                        MyApplication.openActivity(mContext, WithdrawSuccessActivity.class, bundle);
                        finish();
                    }

                    // Server-side rejection: the sheet is closed, so a retry needs a new tap on
                    // submit and a fresh password.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        if (mBottomSheetDialog!=null) {
                            mBottomSheetDialog.dismiss();
                        }
                    }

                    // Network-level failure; a fixed service-error string is shown instead of a
                    // server message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                        if (mBottomSheetDialog!=null) {
                            mBottomSheetDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds a new password view and sheet on every call, replacing the previous sheet reference.
     */
    private void openPayPasswordDialog() {
        PayPasswordView mPayPasswordView = new PayPasswordView(this);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(mPayPasswordView);
        // Outside taps do not close the sheet, so it stays up until the request completes or it is
        // dismissed another way.
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mPayPasswordView.setPasswordFullListener(this);
        mBottomSheetDialog.show();
    }

    /**
     * Called by PayPasswordView when its input is complete; this is the only route into submit.
     */
    @Override
    public void passwordFull(String password) {
        submit(password);
    }

}
