/*
 * Lets the user top up a balance: the screen loads the current balance and a row of preset
 * amounts, lets the user pick Alipay or WeChat, and submits the amount to create an order.
 * initData marks Alipay as selected to match the initial mPayType, then getData fills in the
 * header and the amount row. A tap on submit checks the amount, recharge posts it with the chosen
 * method, and the returned order goes to alipay or wxPay according to mPayType. The Alipay path
 * reports the outcome itself and closes the screen on success; the WeChat path ends once the
 * request is sent.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.OrderPayBean;
import com.ixvera.tianbanglive.ui.mine.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 天币充值：选择或输入金额，支付宝/微信支付
 */
public class RechangeActivity extends BaseActivity {
    @BindView(R.id.tv_rechange_money)
    TextView tvRechangeMoney;
    @BindView(R.id.llyt_amounts)
    LinearLayout llytAmounts;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wx)
    TextView tvWx;

    /**
     * Sent to the server as paymentType, and also decides which part of the order response is used
     * after the order is created.
     */
    private int mPayType = 2; // 2-支付宝 3-微信

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rechange;
    }

    @Override
    protected void initData() {
        initTitle("天币充值");
        tvAlipay.setSelected(true); // 默认支付宝
        getData();
    }

    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECHANGE_ORDER)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                tvRechangeMoney.setText("天币余额：¥" + JSONUtils.parserObject(data, "rechargeMoney", String.class));
                // 可选的充值金额，点选后填入金额
                List<JsonObject> options = JSONUtils.parserArray(data, "rechargeList", JsonObject.class);
                // Clearing first keeps a repeated load from adding a second set of amount buttons.
                llytAmounts.removeAllViews();
                for (JsonObject option : options) {
                    String money = option.get("money").getAsString();
                    TextView tv = new TextView(mContext);
                    tv.setText("¥" + money);
                    tv.setGravity(Gravity.CENTER);
                    // Each lambda captures its own money value, so tapping the button labelled ¥50
                    // writes 50 into the amount field, where the user can still edit it.
                    tv.setOnClickListener(v -> edtMoney.setText(money));
                    // Zero width with weight 1 splits the row evenly, so four options each take a
                    // quarter of its width; the height is a fixed 44dp.
                    llytAmounts.addView(tv, new LinearLayout.LayoutParams(0, DensityUtil.dip2px(mContext, 44), 1));
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wx, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alipay:
                mPayType = 2;
                tvAlipay.setSelected(true);
                tvWx.setSelected(false);
                break;
            case R.id.tv_wx:
                mPayType = 3;
                tvWx.setSelected(true);
                tvAlipay.setSelected(false);
                break;
            case R.id.tv_submit:
                String money = edtMoney.getText().toString().trim();
                // Only emptiness after trimming is checked here; any other text is passed to the
                // server as entered.
                if (StringUtils.isEmpty(money)) {
                    toast("请输入充值金额");
                    return;
                }
                recharge(money);
                break;
        }
    }

    private void recharge(String money) {
        // The loading dialog opened here is dismissed in each of the three callbacks below, so
        // every outcome closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECHANGE_NOW)
                .addParam("money", money + "")
                .addParam("paymentType", mPayType + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                OrderPayBean payBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);
                // A response that cannot be parsed leaves the screen as it is and shows no
                // message.
                if (payBean == null) return;
                // mPayType is read when the response arrives, so the branch follows whatever is
                // selected at that moment.
                if (mPayType == 2) {
                    alipay(payBean.getAliMsg());
                } else {
                    wxPay(payBean.getWechatMsg());
                }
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

    private void wxPay(WxPayBean wxPayBean) {
        // When the WeChat app is not installed, the method stops before touching the WeChat API
        // and tells the user instead.
        if (!PlatformUtils.isWeixinAvilible(mContext)) { // 充值单未支付
            toast("您的手机上没有安装微信!");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
        // Every field except packageValue comes from the server's signed order; packageValue is a
        // fixed constant.
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        api.sendReq(request);
    }

    private void alipay(final String info) {
        // 必须异步调用
        new Thread(() -> {
            // payV2 blocks until the payment finishes, and its result map is then handed back to
            // the UI thread because toast and finish must run there.
            Map<String, String> result = new PayTask(mContext).payV2(info, true);
            runOnUiThread(() -> {
                // Only a resultStatus of "9000" counts as success and closes the screen; any other
                // status, or a missing one, shows the cancelled message.
                if ("9000".equals(result.get("resultStatus"))) {
                    toast("充值成功！");
                    finish();
                } else {
                    toast("支付取消！");
                }
            });
        }).start();
    }
}
