/*
 * Collects a real name and an ID card number and submits them for identity verification. Both
 * fields are trimmed and must be non-empty before a loading dialog appears and the form is posted
 * to TRADE_AUTHENT. Every outcome dismisses the dialog first. Success shows the server message and
 * closes the screen, while an error or a network failure keeps it open for another try.
 */
package com.ixvera.tianbanglive.ui.trade;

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
 * 通联支付：实名认证（姓名、身份证号）
 */
public class TradeAuthenActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_authen;
    }

    @Override
    protected void initData() {
        initTitle("实名认证");
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Because of trimming, input made only of spaces counts as empty, and leading or trailing
        // spaces are never sent.
        String name = edtName.getText().toString().trim();
        String idCard = edtIdCard.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入真实姓名");
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            toast("请输入身份证号");
            return;
        }
        // The dialog is shown before enqueueing, and each of the three callbacks dismisses it, so
        // every ending path clears it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TRADE_AUTHENT)
                .addParam("name", name)
                .addParam("identityNo", idCard)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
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
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
