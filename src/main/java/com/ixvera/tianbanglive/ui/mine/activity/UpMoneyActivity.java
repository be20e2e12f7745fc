/*
 * Shows a screen that either withdraws money through one of several payout channels or, when the
 * launching intent carries isSwitch=true, converts a rebate amount into account balance. Each
 * onResume reloads the server data for the current mode: withdrawal info goes into mRatioBean and
 * asset data goes into assetsBean. The submit click checks the typed amount against that data.
 * Withdrawal then branches on mSelectType, which the channel rows set: Alipay hands off to
 * PlayAlipayActivity, WeChat may first bind through the share SDK, bank card checks its typed
 * fields, and the trade channel checks trade status and picks a card from TradeBankPopup. The
 * WeChat, bank-card and conversion paths end in a bottom-sheet pay-password dialog whose
 * passwordFull callback sends the final request.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.PayPasswordView;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AssetsBean;
import com.ixvera.tianbanglive.ui.mine.bean.MoneyRatioBean;
import com.ixvera.tianbanglive.ui.trade.TradeAuthenActivity;
import com.ixvera.tianbanglive.ui.trade.TradeBankPopup;
import com.ixvera.tianbanglive.ui.trade.TradeBindPhoneActivity;
import com.ixvera.tianbanglive.ui.trade.bean.BankBean;
import com.ixvera.tianbanglive.ui.trade.bean.TradeStatusBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.SoftKeyBoardListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the password listener so that a full pay password typed into the PayPasswordView
 * built by openPayPasswordDialog comes back to passwordFull.
 */
public class UpMoneyActivity extends BaseActivity implements PayPasswordView.PasswordFullListener {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.llyt_alipay)
    LinearLayout llytAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.llyt_wx)
    LinearLayout llytWx;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.llyt_cash)
    LinearLayout llytCash;
    @BindView(R.id.iv_cash)
    ImageView ivCash;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.et_cash_name)
    EditText etCashName;
    @BindView(R.id.et_cash_phone)
    EditText etCashPhone;
    @BindView(R.id.et_cash_number)
    EditText etCashNumber;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.llyt_trade)
    LinearLayout llytTrade;
    @BindView(R.id.iv_trade)
    ImageView ivTrade;
    @BindView(R.id.cv_type)
    CardView cvType;
    @BindView(R.id.tv_withdraw_explain)
    TextView tvWithdrawExplain;
    @BindView(R.id.tv_switch_money)
    TextView tvSwitchMoney;
    /**
     * Payout channel chosen by the rows: 1 is Alipay, 2 is WeChat, 3 is bank card with typed
     * details and 4 is the trade channel. It starts at 1, so the Alipay branch runs if the user
     * never taps a row.
     */
    private int mSelectType = 1;
    private WornPopup mWornPopup;
    /**
     * Share SDK handle used by the binding popup to request WeChat user info.
     */
    private UMShareAPI mShareAPI;
    /**
     * Withdrawal data (balance, lowest amount, service-charge ratio, over-limit flag). It is null
     * until getAccountInfo succeeds, and that call runs only in withdrawal mode, so in conversion
     * mode it stays null.
     */
    private MoneyRatioBean mRatioBean; // 提现相关的信息
    /**
     * Holds the latest password sheet so the request callbacks can dismiss it; each
     * openPayPasswordDialog call replaces it with a new dialog.
     */
    private BottomSheetDialog mBottomSheetDialog; // 输入密码弹框
    /**
     * Set once in initData from the intent. True selects conversion mode for the title, labels,
     * submit handling and the data loaded in onResume.
     */
    private boolean isSwitch = false; // 是否转化金额
    /**
     * Asset data with the convertible amount, loaded by getData only in conversion mode;
     * switchMoney refuses to continue while it is null.
     */
    private AssetsBean assetsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upmoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity; the view fields above
        // stay unset until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing extra defaults to false, which means withdrawal mode.
        isSwitch = getIntent().getBooleanExtra("isSwitch", false);
        // Conversion mode hides the channel card and the withdrawal explanation and relabels the
        // amount and the button. Withdrawal mode instead makes the trade channel row visible.
        if (isSwitch) {
            initTitle("转入余额");
            tvMoneyType.setText("返佣金额（¥）");
            tvSwitchMoney.setText("转换金额");
            cvType.setVisibility(View.GONE);
            tvSubmit.setText("确定");
            tvWithdrawExplain.setVisibility(View.GONE);
        } else {
            initTitle("提现");
            llytTrade.setVisibility(View.VISIBLE);
        }

        // The share SDK is configured here because the WeChat binding flow later calls
        // getPlatformInfo on mShareAPI, and the result of that call arrives in umAuthListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        mShareAPI = UMShareAPI.get(mContext);

        // Registers the keyboard listener that refreshes the service-charge text whenever the
        // keyboard hides.
        setSoftKeyBoardListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just in initData, refreshes the balance after the user
        // returns from screens opened here, such as phone binding, identity check, the contract
        // page or the Alipay screen.
        if (isSwitch) {
            getData();
        } else {
            getAccountInfo();
        }
    }


    /**
     * Builds a fresh password view and bottom sheet on each call. Touching outside the sheet does
     * not close it; the request callbacks dismiss it after an error.
     */
    private void openPayPasswordDialog() {
        PayPasswordView paw = new PayPasswordView(this);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(paw);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        // Registering this activity routes the completed password to passwordFull, which chooses
        // between conversion and withdrawal.
        paw.setPasswordFullListener(this);
        mBottomSheetDialog.show();
    }

    /**
     * 获取账户信息
     */
    private void getAccountInfo() {
        // Shows the loading dialog; each of the three callbacks dismisses it first, so it closes
        // whatever way the request ends.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_APPLY_SUCCESS).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A null parse result leaves mRatioBean null, so later submits keep refetching and
                // show the retry toast.
                mRatioBean = JSONUtils.jsonString2Bean(data, MoneyRatioBean.class);
                if (null == mRatioBean) return;
                // An over-limit flag of 1 hides the Alipay and WeChat rows, leaving bank card and
                // trade as the visible rows.
                if (mRatioBean.getIsOverLimit() == 1) {
                    llytAlipay.setVisibility(View.GONE);
                    llytWx.setVisibility(View.GONE);
                }
                // Shows the bare balance number without the currency sign, unlike getData, which
                // prefixes one.
                tvMoney.setText(mRatioBean.getBalance()+"");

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
     * 获取数据
     */
    private void getData() {
        // Uses the same loading pattern as getAccountInfo, but fetches asset data for conversion
        // mode.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ASSETS).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                assetsBean = JSONUtils.jsonString2Bean(data, AssetsBean.class);
                if (assetsBean != null) {
                    // The convertible amount shown here is also the upper bound that switchMoney
                    // checks.
                    tvMoney.setText("¥" + assetsBean.getAmountMoney());
                }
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
     * A clicked view id that no case below matches falls to the empty default.
     */
    @OnClick({2131298063, R.id.tv_submit, R.id.llyt_alipay, R.id.llyt_wx, R.id.llyt_cash, R.id.llyt_trade})
    public void onViewClicked(View view) {
        // The bundle is filled only in the Alipay branch.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_submit:
                //转入余额
                if (isSwitch) {
                    // Called with an empty password, switchMoney only validates and then opens the
                    // password sheet. The actual request happens when passwordFull calls it again
                    // with the typed password.
                    switchMoney("");
                } else {
                    // Without withdrawal data the limits cannot be checked, so this refetches and
                    // asks the user to retry instead of continuing.
                    if (mRatioBean == null) {
                        getAccountInfo();
                        toast("数据异常，请稍后再试...");
                        return;
                    }
                    //判断金额是否为空
                    String money = edtMoney.getText().toString().trim();
                    // Checks run in the order empty, not numeric, over balance, under minimum.
                    // Example with a balance of 50 and a minimum of 10: "" and "abc" both show the
                    // enter-amount toast, "60" shows the over-limit toast, "5" asks for at least
                    // 10, and "20" goes on to the channel branch.
                    if (StringUtils.isEmpty(money)) {
                        toast("请输入提现金额");
                        return;
                    }
                    // Parses here only to catch the exception; each comparison below parses the
                    // string again.
                    try {
                        Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                        toast("请输入提现金额");
                        return;
                    }
                    if (Double.parseDouble(money) > mRatioBean.getBalance()) {
                        toast("超出提现金额");
                        return;
                    }
                    //判断是否低于最低提现金额
                    if (Double.parseDouble(money) < mRatioBean.getLowestWithdrawalAmountNum()) {
                        toast("至少提现" + mRatioBean.getLowestWithdrawalAmountNum());
                        return;
                    }
                    //微信提现
                    if (mSelectType == 2) {
                        // The stored flag "0" means no WeChat account is bound yet; any other
                        // value goes straight to the password sheet.
                        if ("0".equals(MyApplication.mPreferenceProvider.getIsBindWx())) {  //未绑定微信
                            // Binding needs the WeChat app installed, so the flow stops here
                            // without it.
                            if (!PlatformUtils.isWeixinAvilible(mContext)) {
                                toast("您的手机上没有安装微信!");
                                return;
                            }
                            // Confirming the popup starts the share SDK's WeChat authorization.
                            // The result reaches umAuthListener, which calls bindWx, and bindWx
                            // opens the password sheet on success; cancel does nothing.
                            mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                                @Override
                                public void submit() {
                                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN,
                                            umAuthListener);
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                            mWornPopup.setTitle("未绑定微信账号，是否去绑定？");
                            mWornPopup.setButton("取消", "绑定");
                            // tvAlipay serves only as the anchor view that showAtLocation needs;
                            // centre gravity places the popup in the middle of the window.
                            mWornPopup.showAtLocation(tvAlipay, Gravity.CENTER, 0, 0);

                        } else { //已绑定微信
                            openPayPasswordDialog();
                        }
                    }
                    //银行卡
                    else if (mSelectType == 3) {
                        // Each empty bank field stops submission with its own prompt, checked in
                        // the order name, phone, card number, bank. withdrawWx later sends their
                        // trimmed values.
                        if (StringUtils.isEmpty(etCashName.getText().toString())) {
                            toast("请输入姓名");
                            return;
                        }
                        if (StringUtils.isEmpty(etCashPhone.getText().toString())) {
                            toast("请输入银行卡预留手机号");
                            return;
                        }
                        if (StringUtils.isEmpty(etCashNumber.getText().toString())) {
                            toast("请输入银行卡号");
                            return;
                        }
                        if (StringUtils.isEmpty(etBank.getText().toString())) {
                            toast("请输入开户行");
                            return;
                        }
                        openPayPasswordDialog();
                    } else if (mSelectType == 4) {
                        // The trade channel skips the password sheet. Choosing a card in
                        // TradeBankPopup calls applyWithdraw directly with that card number, and
                        // the code callback is ignored.
                        TradeBankPopup popup = new TradeBankPopup(mContext);
                        popup.setOnSelectBankClick(new TradeBankPopup.OnSelectBankClick() {
                            @Override
                            public void onBankClick(BankBean bankBean) {
                                applyWithdraw(bankBean.getBankCardNo() + "");
                            }

                            @Override
                            public void onCodeCallback(String code) {
                            }
                        });
                        popup.showAtLocation(tvAlipay, Gravity.BOTTOM, 0, 0);

                    } else { //支付宝提现
                        // No Alipay withdrawal request is sent here; the type, amount and computed
                        // service charge are passed to PlayAlipayActivity, which takes over.
                        bundle.putInt("type", mSelectType);
                        bundle.putString("money", money + "");
                        // The charge is ArithUtils.mul of the amount and the ratio's string form.
                        // The keyboard listener displays the same value and passwordFull sends it.
                        bundle.putString("ratio", ArithUtils.mul(money, mRatioBean.getServiceChargeRatio() + "") + "");
                        MyApplication.openActivity(mContext, PlayAlipayActivity.class, bundle);//去支付宝提现
                    }

                }

                break;
            case R.id.llyt_alipay:
                // Tapping a row sets mSelectType, marks its icon as selected, clears the other
                // three icons and shows the bank detail fields only for the bank-card row.
                mSelectType = 1;
                ivAlipay.setImageResource(R.mipmap.ic_agree_selected);
                ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                ivTrade.setImageResource(R.mipmap.ic_agree_no_select);
                ivCash.setImageResource(R.mipmap.ic_agree_no_select);
                llCash.setVisibility(View.GONE);
                break;
            case R.id.llyt_wx:
                mSelectType = 2;
                ivWx.setImageResource(R.mipmap.ic_agree_selected);
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                ivCash.setImageResource(R.mipmap.ic_agree_no_select);
                ivTrade.setImageResource(R.mipmap.ic_agree_no_select);
                llCash.setVisibility(View.GONE);
                break;
            case R.id.llyt_trade:
                // The trade row does not change the selection itself; tradeStatus sets mSelectType
                // to 4 only after the account passes its checks.
                tradeStatus();
                break;
            case R.id.llyt_cash:
                mSelectType = 3;
                ivCash.setImageResource(R.mipmap.ic_agree_selected);
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                ivTrade.setImageResource(R.mipmap.ic_agree_no_select);

                llCash.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    /**
     * Checks the trade account in a fixed order and sends the user to the first unmet step: phone
     * binding, then identity check, then contract signing. Only an account that passes all three
     * becomes the selected channel.
     */
    private void tradeStatus() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_STATUS);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The status sits in a nested "data" field of the response data; it is pulled out
                // before parsing into TradeStatusBean.
                String json = JSONUtils.parserObject(data, "data", String.class);
                TradeStatusBean bean = JSONUtils.jsonString2Bean(json, TradeStatusBean.class);
                // A null bean or null member info leaves the selection unchanged and shows no
                // message.
                if (bean != null && bean.getMemberInfo() != null) {
                    if (!bean.getMemberInfo().isIsPhoneChecked()) {
                        MyApplication.openActivity(mContext, TradeBindPhoneActivity.class);
                        return;
                    }
                    if (!bean.getMemberInfo().isIsIdentityChecked()) {
                        MyApplication.openActivity(mContext, TradeAuthenActivity.class);
                        return;
                    }
                    if (!bean.getMemberInfo().isIsSignContract()) {
                        tradeSign();
                        return;
                    }
                    mSelectType = 4;
                    ivTrade.setImageResource(R.mipmap.ic_agree_selected);
                    ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                    ivWx.setImageResource(R.mipmap.ic_agree_no_select);
                    ivCash.setImageResource(R.mipmap.ic_agree_no_select);
                    llCash.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Any server error status sends the user to the phone binding screen.
                MyApplication.openActivity(mContext, TradeBindPhoneActivity.class);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Posts the trade withdrawal with the current amount text and the chosen card number; no pay
     * password is sent on this path.
     */
    private void applyWithdraw(String bankNum) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_WITHDRAW)
                .addParam("money", edtMoney.getText().toString().trim() + "")
                .addParam("bankCardNum", bankNum + "")
        ;
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The AppManager call targets UpMoneyActivity by class, and the finish() below
                // closes this instance in any case.
                AppManager.getInstance().finishActivity(UpMoneyActivity.class);
                Bundle bundle = new Bundle();
                // The amount is read from the field again when the response arrives, not at the
                // moment the card was chosen.
                bundle.putString("money", edtMoney.getText().toString().trim() + "");
                bundle.putString("type", mSelectType + "");
                MyApplication.openActivity(mContext, WithdrawSuccessActivity.class, bundle);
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
     * Requests the contract-signing page and opens the response data directly as the URL in
     * NormalWebViewActivity, under the signing title.
     */
    private void tradeSign() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_SIGN_AGREE);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putString("url", data + "");
                bundle.putString("title", "会员电子协议签约");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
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
     * Receives the result of the getPlatformInfo call started from the WeChat binding popup. Only
     * the WeChat branch acts: the QQ branch just logs and the Sina branch is empty.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("TAG", "onStart=" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action,
                               Map<String, String> data) {
            if (platform == SHARE_MEDIA.QQ) // qq第三方登录回调
            {
                String openid = data.get("openid"); // openid
                String name = data.get("name"); // 昵称
                Log.e("TAG", "openId=" + openid);
                Log.e("TAG", "name=" + name);

            } else if (platform == SHARE_MEDIA.WEIXIN) { // 微信第三方登录回调
                String openid = data.get("openid");

                // The server binds the unionid, not the openid. String concatenation turns a
                // missing unionid into the text "null".
                String unionid = data.get("unionid");
                bindWx("" + unionid);

            } else if (platform == SHARE_MEDIA.SINA) { // sina第三方登录回调

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Failure and cancel are only logged, so the user stays on the screen with WeChat
            // still unbound.
            Log.e("TAG", "onError=" + action);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("TAG", "onCancel=");
        }
    };

    /**
     * 转余额
     *
     * @param password
     */
    private void switchMoney(String password) {

        // Without asset data the amount cannot be checked, so this refetches and asks the user to
        // retry.
        if (assetsBean == null) {
            getData();
            toast("数据异常，请稍后再试...");
            return;
        }

        // Runs twice per conversion. The first pass comes from the submit click with an empty
        // password, validates and opens the sheet. The second comes from passwordFull with the
        // typed password and repeats the checks on the current field before posting.
        String amount = edtMoney.getText().toString().trim();
        if (StringUtils.isEmpty(amount)) {
            toast("请输入转换金额");
            return;
        }
        try {
            Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            toast("请输入转换金额");
            return;
        }
        // Example: with 80 convertible, 100 is refused, while 80 itself passes because only a
        // larger amount fails.
        if (Double.parseDouble(amount) > assetsBean.getAmountMoney()) {
            toast("超出转换金额");
            return;
        }
        // The empty password marks the first pass, so validation ends by opening the sheet instead
        // of sending anything.
        if (StringUtils.isEmpty(password)) {
            openPayPasswordDialog();
            return;
        }
        // The loading dialog appears only on the second pass, once a password is present.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.APPLY_SWITCH_BALANCE)
                .addParam("password", password + "")
                .addParam("withdrawalAmountNum", amount + "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Success shows the server message and closes the screen.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // On error the sheet is dismissed, so the user must submit again to enter a
                // password.
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * 申请提现
     *
     * @param money
     * @param serviceCharge
     * @param password
     */
    private void withdrawWx(String money, String serviceCharge, String password) {

        // Sends the pay-password withdrawal. The WeChat and bank-card branches are the withdrawal
        // branches that open the password sheet, so those are the channels that reach it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.MINE_APPLY_WITHDRAW);
        // Only the bank-card type adds the typed account details; WeChat relies on the binding
        // stored on the server.
        if (mSelectType == 3) {
            builder.addParam("accountMobile", etCashPhone.getText().toString().trim() + "");
            builder.addParam("accountNum", etCashNumber.getText().toString().trim() + "");
            builder.addParam("accountName", etCashName.getText().toString().trim() + "");
            builder.addParam("bankName", etBank.getText().toString().trim() + "");
        }
        // The amount and service charge arrive as strings from passwordFull, and the password is
        // sent exactly as typed.
        builder.addParam("type", mSelectType + "")
                .addParam("withdrawalAmountNum", money + "")
                .addParam("serviceChargeNum", serviceCharge + "")
                .addParam("password", password + "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
                // Uses the same closing sequence as applyWithdraw, but here the amount passed on
                // is the value captured in passwordFull.
                AppManager.getInstance().finishActivity(UpMoneyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("money", money + "");
                bundle.putString("type", mSelectType + "");
                MyApplication.openActivity(mContext, WithdrawSuccessActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
            }
        });
    }

    // 微信提现绑定微信
    private void bindWx(String unionid) {
        // Registers the WeChat unionid with the server for withdrawals.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_BIND_WX_WITHDRAW).
                addParam("unionID", unionid + "").
                post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Stores the bound flag locally so later submits skip the binding popup, then
                // continues the withdrawal by opening the password sheet.
                MyApplication.mPreferenceProvider.setIsBindWx("1");
                openPayPasswordDialog();

            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    // 软键盘回调
    private void setSoftKeyBoardListener() {

        // Only the hide event does anything, so the service charge is recomputed when the keyboard
        // closes, not on each keystroke.
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            //键盘显示高度
            @Override
            public void keyBoardShow(int height) {
            }

            //键盘隐藏高度
            @Override
            public void keyBoardHide(int height) {
                String money = edtMoney.getText().toString().trim();
                // Needs withdrawal data for the ratio, so in conversion mode, where mRatioBean is
                // never loaded, the service text is not updated.
                if (!StringUtils.isEmpty(money) && mRatioBean != null) {
                    tvService.setText("¥" + ArithUtils.mul(money, mRatioBean.getServiceChargeRatio() + ""));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK finish the WeChat authorization and deliver it
        // to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void passwordFull(String password) {
        // Conversion calls switchMoney again with the password. Withdrawal computes the service
        // charge from the current amount field and ratio and sends both to withdrawWx. mRatioBean
        // is set here because the submit branch that opens the sheet returns early while it is
        // null.
        if (isSwitch) {
            switchMoney(password);
        } else
            withdrawWx(edtMoney.getText().toString().trim(),
                    ArithUtils.mul(edtMoney.getText().toString().trim(), mRatioBean.getServiceChargeRatio() + ""),
                    password);
    }
}
