/*
 * Runs the checkout screen for either an order payment or a shop deposit, chosen by the "deposit"
 * intent extra. initData reads the extras, starts the countdown, and fires three requests: getIp
 * (client IP), getPayWay (server flags deciding which payment rows are shown) and getData
 * (assets). It also registers a PayResultListener. Tapping a row stores a method code in mPayType.
 * The pay button then dispatches on that code and isDeposit. The routes are: a password sheet that
 * ends in payBalanceOrder or payDeposit; server-signed data handed to the Alipay PayTask or the
 * WeChat SDK; or the trade-channel chain of status check, SMS code and confirm. Server responses
 * fill mRedMoney and mRedId before the success screens are opened.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.PayFailedPopup;
import com.ixvera.tianbanglive.pop.PayPasswordView;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AssetsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderPayBean;
import com.ixvera.tianbanglive.ui.mine.bean.WxPayBean;
import com.ixvera.tianbanglive.ui.trade.TradeAuthenActivity;
import com.ixvera.tianbanglive.ui.trade.TradeBankPopup;
import com.ixvera.tianbanglive.ui.trade.TradeBindPhoneActivity;
import com.ixvera.tianbanglive.ui.trade.bean.BankBean;
import com.ixvera.tianbanglive.ui.trade.bean.IpBean;
import com.ixvera.tianbanglive.ui.trade.bean.TradeBaseBean;
import com.ixvera.tianbanglive.ui.trade.bean.TradeStatusBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.PayListenerUtils;
import com.ixvera.tianbanglive.utils.PayResultListener;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PasswordFullListener so the bottom-sheet PayPasswordView can hand the entered
 * password back through passwordFull.
 */
public class PlayMoenyActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.rbt_select_wxpay)
    RadioButton rbtSelectWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rbt_select_alipay)
    RadioButton rbtSelectAlipay;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.rbt_select_balance)
    RadioButton rbtSelectBalance;
    @BindView(R.id.tv_playmoney)
    TextView tvPlaymoney;
    @BindView(R.id.tv_playmoeny_money)
    TextView tvPlaymoenyMoney;
    @BindView(R.id.rbt_select_last_money)
    RadioButton rbtSelectLastMoney;
    @BindView(R.id.rl_last_money)
    LinearLayout rlLastMoney;
    @BindView(R.id.rbt_select_other_money)
    RadioButton rbtSelectOtherMoney;
    @BindView(R.id.rl_other_money)
    LinearLayout rlOtherMoney;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_down_title)
    TextView tvDownTitle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.rl_trade)
    RelativeLayout rlTrade;
    @BindView(R.id.rbt_select_trade)
    RadioButton rbtSelectTrade;
    @BindView(R.id.rbt_trade_wx)
    RadioButton rbtTradeWx;
    @BindView(R.id.rl_trade_wx)
    RelativeLayout rlTradeWx;
    @BindView(R.id.rbt_trade_alipay)
    RadioButton rbtTradeAlipay;
    @BindView(R.id.rl_trade_alipay)
    RelativeLayout rlTradeAlipay;
    @BindView(R.id.rbt_trade_bank)
    RadioButton rbtTradeBank;
    @BindView(R.id.rl_trade_bank)
    RelativeLayout rlTradeBank;

    /**
     * Filled from the assets response in getData.
     */
    private AssetsBean assetsBean;
    /**
     * Drives the countdown text in tvCountDown; created only when an end time was passed in.
     */
    private TimerUtil mTimerUtil;
    /**
     * Order amount from the "orderMoney" extra; shown through ArithUtils.saveSecond when not
     * empty.
     */
    private String mPrice = "";
    /**
     * Order number sent as orderNo or bizOrderNo in every order and trade request, and appended to
     * the mini-program path.
     */
    private String mOrderId = "";
    /**
     * Sent as the "orderId" parameter, with null replaced by an empty string.
     */
    private String mOrderPayId = "";
    private String mIsBalance = "1";
    /**
     * "1" selects the hot-video endpoints and the WorksActivity/HotVideoActivity exit. Any other
     * value, including the null that getStringExtra returns when the extra is absent, takes the
     * order endpoints.
     */
    private String mJumpType = "0";
    /**
     * Deadline string parsed by DateUtils.YmdHmsToDate; the countdown length is this minus the
     * current time.
     */
    private String mEndTime = "0";
    /*支付方式,1,余额支付,2 支付宝支付. 3 微信支付*/
    private String mPayType = "-1";
    /**
     * Read from the "activityId" extra and sent as activityId; the order branch of initData turns
     * a null or empty value into "".
     */
    private String mOrderType = "0";
    /**
     * Stays "0" unless a pay response carries redMoney. Success navigation parses it, so "0" leads
     * to ZeroPaySuccessActivity.
     */
    private String mRedMoney = "0";
    /**
     * Red-envelope id from pay responses, forwarded as "id" to PaySuccessActivity.
     */
    private String mRedId = "";
    /**
     * Deposit amount shown on the pay button area when isDeposit is true.
     */
    private String mDepositMoney = "";
    /**
     * True switches the screen to deposit mode: title, hidden countdown, deposit amount,
     * payDeposit instead of order requests, and the shop screens on success.
     */
    private boolean isDeposit = false;
    private PayFailedPopup mFailedPopup;
    /**
     * Kept in a field so onDestroy can remove the same instance that initData added.
     */
    private PayResultListener mPayResultListener;
    /**
     * WeChat API instance created in wxPay for the PayReq.
     */
    IWXAPI api;
    /**
     * Holds the current password sheet so the balance and deposit callbacks can dismiss it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Client IP from getIp; tradeAliPaySecond sends it as consumerIp, and the code "7" path
     * refuses to continue while it is empty.
     */
    private String mIp = "";

    /**
     * Sets up the screen from intent extras and starts the network loads. The pay-result listener
     * is registered here and removed in onDestroy.
     */
    @Override
    protected void initData() {
        mOrderId = getIntent().getStringExtra("orderId");
        mPrice = getIntent().getStringExtra("orderMoney");
        mIsBalance = getIntent().getStringExtra("isBalance");
        mJumpType = getIntent().getStringExtra("jumpType");
        mEndTime = getIntent().getStringExtra("endTime");
        mOrderType = getIntent().getStringExtra("activityId");
        mOrderPayId = getIntent().getStringExtra("orderPayId");
        /*商家保证金*/
        mDepositMoney = getIntent().getStringExtra("depositMoney");
        isDeposit = getIntent().getBooleanExtra("deposit", false);
        // Requested first so the IP is usually back before the user picks trade Alipay.
        getIp();
        if (!isDeposit) {
            /*热门视频进入，去掉倒计时*/
            if ("1".equals(mJumpType)) {
                tvDownTitle.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
            }
            // Normalises a missing activityId so later requests send "" rather than "null".
            if (StringUtils.isEmpty(mOrderType)) {
                mOrderType = "";
            }
            if (!StringUtils.isEmpty(mPrice)) {
                tvPlaymoenyMoney.setText("¥" + ArithUtils.saveSecond(mPrice));
            }
            initTitle("支付订单");
            // DateUtils parsing may throw; the catch keeps a malformed end time from crashing the
            // screen.
            try {
                if (!StringUtils.isEmpty(mEndTime)) {
                    // Example: an end time 10 minutes from now gives endTime of about 600000 ms.
                    // The value goes into the static TimerUtil.millisInFuture before the TimerUtil
                    // is built, so that order must be kept.
                    long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mEndTime)) - System.currentTimeMillis();
                    TimerUtil.millisInFuture = endTime;
                    mTimerUtil = new TimerUtil(tvCountDown);
                    mTimerUtil.halfHourTimers();
                } else {
                    tvDownTitle.setVisibility(View.GONE);
                    tvCountDown.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Deposit mode never shows a countdown and displays mDepositMoney instead of the order
            // price.
            initTitle("缴纳保证金");
            tvDownTitle.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            tvPlaymoenyMoney.setText("¥" + ArithUtils.saveSecond(mDepositMoney));
        }
        // Row visibility depends on this response; until it arrives the layout defaults are shown.
        getPayWay();

        //支付回调监听
        PayListenerUtils.getInstance(PlayMoenyActivity.this).addListener(mPayResultListener = new PayResultListener() {
            @Override
            public void onPaySuccess() {
                toast("支付成功");
                if (!isDeposit) {
                    if ("1".equals(mJumpType)) {
                        AppManager.getInstance().finishActivity(WorksActivity.class);
                        AppManager.getInstance().finishActivity(HotVideoActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + mRedId);
                        bundle.putString("money", "" + mRedMoney);
                        AppManager.getInstance().finishActivity(SubmitOrderActivity.class);
                        // Example: redMoney "5.00" opens PaySuccessActivity with id and money in
                        // the bundle; "0" or a negative value opens ZeroPaySuccessActivity.
                        if (Double.parseDouble(mRedMoney) > 0)
                            MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                        else {
                            MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                        }
                    }
                } else {
                    AppManager.getInstance().finishActivity(OpenShopActivity.class);
                    AppManager.getInstance().finishActivity(StoreActivity.class);
                    MyApplication.openActivity(mContext, SubmitActivity.class);
                }
                // Closes the checkout after the finish-and-open sequence on every success path.
                finish();
            }

            @Override
            public void onPayError() {
                toast("支付失败");
            }

            @Override
            public void onPayCancel() {
                toast("取消支付");
            }
        });
        // Started after getPayWay; both callbacks dismiss the same shared loading dialog.
        getData();
    }

    /**
     * Shows the loading dialog, and each of the three callbacks dismisses it. Success stores the
     * parsed AssetsBean.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ASSETS)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        assetsBean = JSONUtils.jsonString2Bean(data, AssetsBean.class);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Resets the static countdown length so a later instance does not start from this one's value.
     * It also unregisters the listener so results are no longer delivered to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TimerUtil.millisInFuture = 0;
        PayListenerUtils.getInstance(PlayMoenyActivity.this).removeListener(mPayResultListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playmoney;
    }

    /**
     * Selection rows only record a code in mPayType and update the radios. Only tv_playmoney sends
     * anything. Every selection calls defaultAllRbt first, so exactly one radio stays checked.
     */
    @OnClick({R.id.tv_playmoney, R.id.rl_trade_bank, R.id.rl_trade_alipay, R.id.rl_trade_wx, R.id.rl_trade, R.id.rl_balance, R.id.rl_wxpay, R.id.rl_alipay, R.id.rl_last_money, R.id.rl_other_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Code "4" alone cannot pay; tradeStatus(1) checks the account and, if it is ready,
            // reveals the three trade sub-rows.
            case R.id.rl_trade:
                // 通联支付
                mPayType = "4";
                defaultAllRbt();
                rbtSelectTrade.setChecked(true);
                tradeStatus(1);
                break;
            // The sub-row cases re-show all three trade rows because defaultAllRbt has just hidden
            // them.
            case R.id.rl_trade_wx:  // 微信支付-通联
                mPayType = "5";
                defaultAllRbt();
                rbtTradeWx.setChecked(true);
                rlTradeBank.setVisibility(View.VISIBLE);
                rlTradeWx.setVisibility(View.VISIBLE);
                rlTradeAlipay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_trade_bank:  // 银行卡支付-通联
                mPayType = "6";
                defaultAllRbt();
                rbtTradeBank.setChecked(true);
                rlTradeBank.setVisibility(View.VISIBLE);
                rlTradeWx.setVisibility(View.VISIBLE);
                rlTradeAlipay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_trade_alipay:  // 支付宝支付-通联
                mPayType = "7";
                defaultAllRbt();
                rbtTradeAlipay.setChecked(true);
                rlTradeBank.setVisibility(View.VISIBLE);
                rlTradeWx.setVisibility(View.VISIBLE);
                rlTradeAlipay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_wxpay:
                mPayType = "3";
                defaultAllRbt();
                rbtSelectWxpay.setChecked(true);
                break;
            case R.id.rl_alipay:
                mPayType = "2";
                defaultAllRbt();
                rbtSelectAlipay.setChecked(true);
                break;
            case R.id.rl_balance:
                mPayType = "1";
                defaultAllRbt();
                rbtSelectBalance.setChecked(true);
                break;
            // The last-money row shares code "1" with the balance row, so both take the password
            // path.
            case R.id.rl_last_money:
                mPayType = "1";
                defaultAllRbt();
                rbtSelectLastMoney.setChecked(true);
                break;
            // Code "0" is also treated like balance: password sheet, then payBalanceOrder or
            // payDeposit.
            case R.id.rl_other_money:
                mPayType = "0";
                defaultAllRbt();
                rbtSelectOtherMoney.setChecked(true);
                break;
            case R.id.tv_playmoney:
                // Guards against paying before any row was tapped, since mPayType starts at "-1".
                if ("-1".equals(mPayType)) {
                    ToastUtils.show(mContext, "请选择支付方式");
                    return;
                }
                // Deposit mode returns inside this block. Codes "1" and "0" need the password
                // sheet; any other code calls payDeposit at once with an empty password.
                if (isDeposit) {
                    if ("1".equals(mPayType) || "0".equals(mPayType)) {
                        // A value of "1" from getIsPayPwd means a pay password exists; otherwise
                        // the user is sent to PayPwdActivity to set one.
                        if ("1".equals(MyApplication.mPreferenceProvider.getIsPayPwd()))
                            openPayPasswordDialog();
                        else {
                            MyApplication.openActivity(mContext, PayPwdActivity.class);
                            ToastUtils.show(mContext, "未设置支付密码");
                        }
                    } else {
                        payDeposit("");
                    }
                    return;
                }
                // Codes "2" and "3" first ask the server for signed payment data in payOrder.
                if ("2".equals(mPayType) || "3".equals(mPayType)) {
                    payOrder();
                } else if ("4".equals(mPayType)) {
                    toast("请选择快捷支付方式");
                    return;
                } else if ("1".equals(mPayType) || "0".equals(mPayType)) {
                    /*余额支付,则弹出密码框*/
                    if ("1".equals(MyApplication.mPreferenceProvider.getIsPayPwd())) {
                        Double.parseDouble(ArithUtils.saveSecond(mPrice));
                        openPayPasswordDialog();
                    } else {
                        MyApplication.openActivity(mContext, PayPwdActivity.class);
                        ToastUtils.show(mContext, "未设置支付密码");
                    }
                } else if ("6".equals(mPayType)) {  // 通联支付--银行卡
                    tradeStatus(2);
                } else if ("7".equals(mPayType)) {  // 通联支付--支付宝
                    // Without an IP the second trade-Alipay request cannot send consumerIp. getIp
                    // is re-requested and the user must tap again.
                    if (StringUtils.isEmpty(mIp)) {
                        getIp();
                        ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                        return;
                    }
                    tradeAliPay();
                } else if ("5".equals(mPayType)) { // 通联支付--微信
                    MyApplication.isWxPay = true;
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // 小程序原始ID
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.path = "/pages/AppPay/AppPay?orderNo=" + mOrderId;
                    //0-正式版 1-开发版 2-体验版
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // 向微信发送请求
                    wxapi.sendReq(req);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the WeChat flag whenever this screen comes back to the front, including after
     * returning from the mini-program.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.isWxPay = false;
    }

    /**
     * Unchecks all nine radios and hides the three trade sub-rows. Callers that need the sub-rows
     * visible re-show them afterwards.
     */
    private void defaultAllRbt() {
        rbtSelectWxpay.setChecked(false);
        rbtSelectAlipay.setChecked(false);
        rbtSelectLastMoney.setChecked(false);
        rbtSelectOtherMoney.setChecked(false);
        rbtSelectBalance.setChecked(false);
        rbtSelectTrade.setChecked(false);
        rbtTradeWx.setChecked(false);
        rbtTradeBank.setChecked(false);
        rbtTradeAlipay.setChecked(false);
        rlTradeWx.setVisibility(View.GONE);
        rlTradeBank.setVisibility(View.GONE);
        rlTradeAlipay.setVisibility(View.GONE);
    }

    /*获取支付方式相关数据*/
    private void getPayWay() {
        BaseOkHttpClient.newBuilder()
                .get()
                .url(NetUrlUtils.ORDER_PAY_WAY)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        String isByWeChatPay = "";
                        String isByAliPay = "";
                        String isBalance = "";
                        String isAmount = "";
                        String isRecharge = "";
                        String isAllinPay = "";
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.has("isByAliPay") && !jsonObject.isNull("isByAliPay")) {
                                isByAliPay = jsonObject.getString("isByAliPay");
                            }
                            if (jsonObject.has("isByWeChatPay") && !jsonObject.isNull("isByWeChatPay")) {
                                isByWeChatPay = jsonObject.getString("isByWeChatPay");
                            }
                            if (jsonObject.has("isBalance") && !jsonObject.isNull("isBalance")) {
                                isBalance = jsonObject.getString("isBalance");
                            }
                            if (jsonObject.has("isAmount") && !jsonObject.isNull("isAmount")) {
                                isAmount = jsonObject.getString("isAmount");
                            }
                            if (jsonObject.has("isRecharge") && !jsonObject.isNull("isRecharge")) {
                                isRecharge = jsonObject.getString("isRecharge");
                            }
                            if (jsonObject.has("isAllinPay") && !jsonObject.isNull("isAllinPay")) {
                                isAllinPay = jsonObject.getString("isAllinPay");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if ("1".equals(isByAliPay)) {
                            rlAlipay.setVisibility(View.VISIBLE);
                        } else {
                            rlAlipay.setVisibility(View.GONE);
                        }
                        if ("1".equals(isByWeChatPay)) {
                            rlWxpay.setVisibility(View.VISIBLE);
                        } else {
                            rlWxpay.setVisibility(View.GONE);
                        }
                        if ("1".equals(isAllinPay)) {
                            rlTrade.setVisibility(View.VISIBLE);
                        } else {
                            rlTrade.setVisibility(View.GONE);
                        }
                        if ("1".equals(isBalance)) {
                            rlBalance.setVisibility(View.VISIBLE);
                        } else {
                            rlBalance.setVisibility(View.GONE);
                        }
                        // isAmount and isRecharge together control the balance text and both money
                        // rows.
                        boolean balanceBoo = "1".equals(isAmount);
                        boolean lastBoo = "1".equals(isRecharge);
                        /*上次充值的金额或者余额*/
                        if (!balanceBoo && !lastBoo) {
                            tvBalance.setVisibility(View.GONE);
                            rlLastMoney.setVisibility(View.GONE);
                            rlOtherMoney.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Server-side errors show the returned message; network failures show the
                        // generic service error string.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Builds a fresh sheet on every call and replaces mBottomSheetDialog. Outside taps do not
     * close it, and PayPasswordView calls passwordFull once the password is complete.
     */
    private void openPayPasswordDialog() {
        PayPasswordView payPasswordView = new PayPasswordView(this);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(payPasswordView);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        payPasswordView.setPasswordFullListener(this);
        mBottomSheetDialog.show();
    }

    /*余额支付*/
    private void payBalanceOrder(String passworld) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        if ("1".equals(mJumpType)) {
            builder.url(NetUrlUtils.HOT_VIDEO_BALANCE_PAY)
                    .addParam("payPassWord", "" + passworld)
                    .addParam("orderNo", "" + mOrderId);
        } else {
            builder.url(NetUrlUtils.ORDER_BALANCE_PAY)
                    .addParam("payPassWord", "" + passworld)
                    .addParam("orderNo", "" + mOrderId)
                    .addParam("payWay", "" + mPayType)
                    .addParam("activityId", "" + (mOrderType == null ? "" : mOrderType))
                    .addParam("orderId", "" + (mOrderPayId != null ? mOrderPayId : ""));
        }
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Each red-envelope field is overwritten only if present and non-null; otherwise
                // the earlier value (initially "0" and "") is used below.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("redEnvelopesId") && !jsonObject.isNull("redEnvelopesId")) {
                        mRedId = jsonObject.getString("redEnvelopesId");
                    }
                    if (jsonObject.has("redMoney") && !jsonObject.isNull("redMoney")) {
                        mRedMoney = jsonObject.getString("redMoney");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The sheet is closed in all three callbacks so a failed attempt returns the user
                // to the method list.
                mBottomSheetDialog.dismiss();
                if ("1".equals(mJumpType)) {
                    AppManager.getInstance().finishActivity(WorksActivity.class);
                    AppManager.getInstance().finishActivity(HotVideoActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mRedId);
                    bundle.putString("money", "" + mRedMoney);
                    AppManager.getInstance().finishActivity(SubmitOrderActivity.class);
                    if (Double.parseDouble(mRedMoney) > 0)
                        MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                    else {
                        MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                    }
                }
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mBottomSheetDialog.dismiss();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                mBottomSheetDialog.dismiss();
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /*缴纳保证金*/
    private void payDeposit(String passworld) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.ADD_DEPOSIT)
                .addParam("paymentType", "" + mPayType)
                .addParam("payPassWord", "" + passworld);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Empty data means nothing further is needed. Only code "1" navigates to
                // SubmitActivity here; other codes just show the toast and stay.
                if (StringUtils.isEmpty(data)) {
                    if ("1".equals(mPayType)) {
                        /*余额支付直接跳转*/
                        if (mBottomSheetDialog != null)
                            mBottomSheetDialog.dismiss();
                        AppManager.getInstance().finishActivity(OpenShopActivity.class);
                        AppManager.getInstance().finishActivity(StoreActivity.class);
                        MyApplication.openActivity(mContext, SubmitActivity.class);
                        finish();
                    }
                    return;
                }
                // Code "2" hands aliMsg to alipay and code "3" hands wechatMsg to wxPay. Any other
                // code with non-empty data completes straight to SubmitActivity.
                if ("2".equals(mPayType)) {
                    OrderPayBean signMessageBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);
                    mRedMoney = signMessageBean.getRedMoney();
                    mRedId = signMessageBean.getRedEnvelopesId();
                    alipay(signMessageBean.getAliMsg());
                } else if ("3".equals(mPayType)) {
                    OrderPayBean signMessageBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);
                    mRedMoney = signMessageBean.getRedMoney();
                    mRedId = signMessageBean.getRedEnvelopesId();
                    wxPay(signMessageBean.getWechatMsg());
                } else {
                    AppManager.getInstance().finishActivity(OpenShopActivity.class);
                    AppManager.getInstance().finishActivity(StoreActivity.class);
                    MyApplication.openActivity(mContext, SubmitActivity.class);
                    finish();
                }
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

    /*通联支付----查询用户认证状态，显示绑定的银行卡信息*/
    private void tradeStatus(int type) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        // 获取用户认证信息+用户绑卡信息
        builder.url(NetUrlUtils.TRADE_STATUS);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The body's "data" field is itself a string, which is parsed a second time into
                // TradeStatusBean.
                String signMsg = JSONUtils.parserObject(data, "data", String.class);

                TradeStatusBean mTradeStatusBean = JSONUtils.jsonString2Bean(signMsg, TradeStatusBean.class);
                // A missing bean or member info ends silently with no toast.
                if (null == mTradeStatusBean || null == mTradeStatusBean.getMemberInfo()) return;
                if (!mTradeStatusBean.getMemberInfo().isIsPhoneChecked()) {  // 绑定手机号
                    MyApplication.openActivity(mContext, TradeBindPhoneActivity.class);
                    return;
                }
                if (!mTradeStatusBean.getMemberInfo().isIsIdentityChecked()) {  // 身份信息认证
                    MyApplication.openActivity(mContext, TradeAuthenActivity.class);
                    return;
                }
                if (!mTradeStatusBean.getMemberInfo().isIsSignContract()) {  // 签约
                    tradeSign();
                    return;
                }

                // 1：显示通联支付方式，否则弹出银行卡选择
                if (type == 1) {
                    rlTradeBank.setVisibility(View.VISIBLE);
                    rlTradeWx.setVisibility(View.VISIBLE);
                    rlTradeAlipay.setVisibility(View.VISIBLE);
                } else {
                    TradeBankPopup popup = new TradeBankPopup(mContext);
                    popup.setOnSelectBankClick(new TradeBankPopup.OnSelectBankClick() {
                        @Override
                        public void onCodeCallback(String code) {

                        }

                        @Override
                        public void onBankClick(BankBean bean) {
                            applyPay("" + bean.getBankCardNo());
                        }
                    });
                    popup.showAtLocation(tvBalance, Gravity.BOTTOM, 0, 0);
                }
            }

            // Any server error on the status query is treated as an unbound phone and opens
            // TradeBindPhoneActivity.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                MyApplication.openActivity(mContext, TradeBindPhoneActivity.class);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /*通联支付申请--获取手机验证码*/
    private void applyPay(String bandId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_APPLY_PAY)
                .addParam("bizOrderNo", "" + mOrderId)
                .addParam("payType", "1")
                .addParam("bankCardNo", "" + bandId);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                TradeBaseBean mTradeBaseBean = JSONUtils.jsonString2Bean(data, TradeBaseBean.class);
                if (mTradeBaseBean != null && "OK".equals(mTradeBaseBean.getSubCode())) {
                    TradeBankPopup popup = new TradeBankPopup(mContext);
                    popup.setOnSelectBankClick(new TradeBankPopup.OnSelectBankClick() {
                        @Override
                        public void onCodeCallback(String code) {
                            tradePay(code);
                        }

                        @Override
                        public void onBankClick(BankBean bean) {

                        }
                    });
                    popup.dismissBank();
                    popup.showAtLocation(tvBalance, Gravity.BOTTOM, 0, 0);
                } else {
                    // Non-OK replies show the server's subMsg.
                    toast("" + mTradeBaseBean.getSubMsg());
                }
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

    /**
     * 通联-支付宝 申请
     */
    private void tradeAliPay() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_APPLY_PAY)
                .addParam("bizOrderNo", "" + mOrderId)
                .addParam("payType", "2");
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                tradeAliPaySecond();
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

    /**
     * 通联-支付宝申请
     * 发起通联下单
     */
    private void tradeAliPaySecond() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_ALIPAY)
                .addParam("bizOrderNo", "" + mOrderId)
                .addParam("consumerIp", "" + mIp);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Intent intent = null;
                try {
                    intent = Intent.parseUri(data, Intent.URI_INTENT_SCHEME);
                    // Adds BROWSABLE, drops component and selector, and strips the URI grant
                    // flags. The parsed Intent then resolves only as a browsable link and carries
                    // no URI permission grants.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (intent != null) {
                    startActivity(intent);
                }
                // The checkout closes even when the URI could not be parsed and nothing was
                // started.
                finish();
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

    /**
     * 通联-支付
     * @param bandId 验证码
     */
    private void tradePay(String bandId) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_CONFIRM_PAY)
                .addParam("bizOrderNo", "" + mOrderId).addParam("verificationCode", "" + bandId);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                TradeBaseBean mTradeBaseBean = JSONUtils.jsonString2Bean(data, TradeBaseBean.class);
                if (mTradeBaseBean != null && "OK".equals(mTradeBaseBean.getSubCode())) {
                    toast("支付成功！");
                    if (!isDeposit) {
                        if ("1".equals(mJumpType)) {
                            AppManager.getInstance().finishActivity(WorksActivity.class);
                            AppManager.getInstance().finishActivity(HotVideoActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mRedId);
                            bundle.putString("money", "" + mRedMoney);
                            AppManager.getInstance().finishActivity(SubmitOrderActivity.class);
                            if (Double.parseDouble(mRedMoney) > 0)
                                MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                            else {
                                MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                            }
                        }
                    } else {
                        AppManager.getInstance().finishActivity(OpenShopActivity.class);
                        AppManager.getInstance().finishActivity(StoreActivity.class);
                        MyApplication.openActivity(mContext, SubmitActivity.class);
                    }
                    finish();
                } else {
                    // Non-OK replies show subMsg and keep the checkout open so the code can be
                    // entered again.
                    toast("" + mTradeBaseBean.getSubMsg());
                }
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

    /*通联支付----签约请求*/
    private void tradeSign() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        // 获取电子签约H5链接
        builder.url(NetUrlUtils.TRADE_SIGN_AGREE);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle mBundle = new Bundle();
                mBundle.putString("url", "" + data);
                mBundle.putString("title", "会员电子协议签约");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, mBundle);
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

    /*下单*/
    private void payOrder() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        if ("1".equals(mJumpType)) {
            builder.url(NetUrlUtils.HOT_VIDEO_WX_PAY)
                    .addParam("paymentType", "" + mPayType)
                    .addParam("orderNo", "" + mOrderId);
        } else {
            builder.url(NetUrlUtils.ORDER_PAY)
                    .addParam("paymentType", "" + mPayType)
                    .addParam("orderNo", "" + mOrderId)
                    .addParam("activityId", "" + mOrderType)
                    .addParam("orderId", "" + (mOrderPayId != null ? mOrderPayId : ""));
        }
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Empty data leaves the user on the checkout with only the server message shown.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                if ("2".equals(mPayType)) {
                    OrderPayBean signMessageBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);
                    mRedMoney = signMessageBean.getRedMoney();
                    mRedId = signMessageBean.getRedEnvelopesId();
                    alipay(signMessageBean.getAliMsg());
                } else {
                    OrderPayBean signMessageBean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);
                    mRedMoney = signMessageBean.getRedMoney();
                    mRedId = signMessageBean.getRedEnvelopesId();
                    wxPay(signMessageBean.getWechatMsg());
                }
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

    /**
     * Copies the server's signed fields into a PayReq, with packageValue fixed to "Sign=WXPay". A
     * new API instance is created and registered before each send.
     */
    private void wxPay(WxPayBean wxPayBean) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(wxPayBean));
        api = WXAPIFactory.createWXAPI(mContext, null);
        api.registerApp("YOUR_WX_APP_ID");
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

    /**
     * payV2 runs on its own thread with the SDK's loading UI enabled. The result map is handled on
     * the UI thread, where only a resultStatus of "9000" counts as success.
     */
    private void alipay(final String info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(info, true);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //支付回调
                        // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                        String resultStatus = result.get("resultStatus");
                        if (resultStatus.equals("9000")) {
                            toast("支付成功！");
                            if (!isDeposit) {
                                if ("1".equals(mJumpType)) {
                                    AppManager.getInstance().finishActivity(WorksActivity.class);
                                    AppManager.getInstance().finishActivity(HotVideoActivity.class);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + mRedId);
                                    bundle.putString("money", "" + mRedMoney);
                                    AppManager.getInstance().finishActivity(SubmitOrderActivity.class);
                                    if (Double.parseDouble(mRedMoney) > 0)
                                        MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                                    else {
                                        MyApplication.openActivity(mContext, ZeroPaySuccessActivity.class);
                                    }
                                }
                            } else {
                                AppManager.getInstance().finishActivity(OpenShopActivity.class);
                                AppManager.getInstance().finishActivity(StoreActivity.class);
                                MyApplication.openActivity(mContext, SubmitActivity.class);
                            }
                            finish();
                        } else {
                            // Every other status, including failures, shows the cancel toast and
                            // leaves the checkout open.
                            toast("支付取消！");
                        }
                    }
                });

            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Called by PayPasswordView once the password is complete; deposit mode routes it to
     * payDeposit, otherwise to payBalanceOrder.
     */
    @Override
    public void passwordFull(String passwprd) {
        if (!isDeposit)
            payBalanceOrder(passwprd);
        else {
            payDeposit(passwprd);
        }
    }

    /*获取当前ip*/
    private void getIp() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().get();
        builder.url(NetUrlUtils.TRADE_IP);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                IpBean ipBean = JSONUtils.jsonString2Bean(data, IpBean.class);
                if (ipBean == null) return;
                mIp = ipBean.getData().getIp();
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
