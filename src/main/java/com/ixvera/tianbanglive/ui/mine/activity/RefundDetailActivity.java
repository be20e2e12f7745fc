/*
 * Shows one refund request: the id from the launching intent is sent in a GET to the refund-detail
 * endpoint, and the parsed RefundDetailBean fills the status, amounts, refund method, shipping
 * state, goods summary and return address views. Views are attached by ButterKnife in onCreate
 * before any of them is written. The shop's customer-service account and shop name taken from the
 * response are kept in fields, and the bottom bar's click handler reads them to open a chat. That
 * handler does nothing for a logged-in user until a response carrying a non-empty account has
 * arrived.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.message.activity.ChatActivity;
import com.ixvera.tianbanglive.ui.mine.bean.RefundDetailBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.EaseMobHelper;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * @action 退款详情
 */
public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.llyt_bottom)
    LinearLayout llytBottom;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_statue)
    TextView tvRefundStatue;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.llyt_refund)
    LinearLayout llytRefund;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    /**
     * Parsed response; stays null until a successful response parses.
     */
    private RefundDetailBean mBean;
    /**
     * Id of the refund to show, sent as the "id" request parameter.
     */
    private String mId = "";
    /**
     * Set only from a parsed response and read by onClick, so both are null before the detail
     * loads.
     */
    private String mKfAccount, mKfName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks the bottom bar's click; the lookups need the
        // layout already in the window, and a missing id throws here.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle("退款详情");
        // If the intent has no "id" extra this is null, and the request parameter below becomes
        // the text "null" through string concatenation.
        mId = getIntent().getStringExtra("id");
        // Must follow the assignment above, since the request reads mId.
        getDetail();
    }

    /**
     * 退款详情
     **/
    private void getDetail() {
        // Each of the three callbacks below dismisses this dialog first, so it closes on success,
        // server error and network failure alike.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REFUND_DETAIL)
                .addParam("id", mId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mBean = JSONUtils.jsonString2Bean(result, RefundDetailBean.class);
                        // When parsing yields null, no view is written and every field keeps its
                        // layout text.
                        if (mBean == null) {
                            return;
                        }
                        // 客服账号，用于联系店铺
                        mKfAccount = mBean.getKfAccount();
                        mKfName = mBean.getShopName();

                        // The four parts are joined with no separator; any null part shows up as
                        // the text "null".
                        tvAddress.setText(mBean.getReceiverProvince() + mBean.getReceiverCity() + mBean.getReceiverDistrict() + mBean.getRefundAddress());
                        tvUserName.setText("收货人：" + mBean.getNameOfReturner());
                        tvPhone.setText("+" + mBean.getRefundMobile());

                        // 退款状态（1=待退款,2=拒绝退款,3=已完成退款）
                        if ("1".equals(mBean.getRefundStatus())) {
                            tvStatue.setText("退款申请中");
                        } else if ("2".equals(mBean.getRefundStatus())) {
                            tvStatue.setText("拒绝退款");
                        } else if ("3".equals(mBean.getRefundStatus())) {
                            tvStatue.setText("退款完成");
                        }
                        if (!StringUtils.isEmpty(mBean.getRefundRequireMoney())) {
                            tvRefundPrice.setText("¥" + ArithUtils.saveSecond(mBean.getRefundRequireMoney()));
                        }
                        // 退款时间
                        if (!StringUtils.isEmpty(mBean.getRefundApplyTime())) {
                            tvDownTime.setText(mBean.getRefundTime() + "");
                        }
                        // Skipped when the application time is null or empty, keeping the layout's
                        // placeholder.
                        if (!StringUtils.isEmpty(mBean.getRefundApplyTime())) {
                            tvApplyTime.setText(mBean.getRefundApplyTime() + "");
                        }
                        // Both views show the same money value: this one unformatted, the next one
                        // passed through ArithUtils.saveSecond.
                        tvRefundAccount.setText("¥" + mBean.getMoney());
                        tvRefundMoney.setText("¥" + ArithUtils.saveSecond(mBean.getMoney()));
                        // 退款原因
                        if (!StringUtils.isEmpty(mBean.getRefundReason())) {
                            tvRefundReason.setText(mBean.getRefundReason() + "");
                        }
                        // 退款类型：1:退款余额，2：退款支付宝,3：退款微信
                        if (mBean.getRefundType() == 1) {
                            tvRefundType.setText("退款余额：");
                        } else if (mBean.getRefundType() == 2) {
                            tvRefundType.setText("退款支付宝：");
                        } else if (mBean.getRefundType() == 3) {
                            tvRefundType.setText("退款微信：");
                        }
                        // 货物状态：0：未收到货；1：已发送未接收；2：已收到
                        if (mBean.getShippingStatus() == 0) {
                            tvRefundStatue.setText("未收到货");
                        } else if (mBean.getShippingStatus() == 1) {
                            tvRefundStatue.setText("已发送未接收");
                        } else if (mBean.getShippingStatus() == 2) {
                            tvRefundStatue.setText("已收到");
                        }

                        // The stored picture path is turned into a full URL; the wide default
                        // image is passed for when no picture is shown.
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, mContext, R.mipmap.ic_default_wide);

                        tvName.setText(mBean.getGoodsName() + "");
                        tvPrice.setText(ArithUtils.saveSecond(mBean.getPrice()) + "");
                        tvNumber.setText(mBean.getNum() + "");
                        tvStyle.setText(mBean.getSkuName() + "");
                        // The refund quantity is filled from the same getNum value as the
                        // purchased quantity.
                        tvRefundNumber.setText(mBean.getNum() + "");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Shows the message the server returned with the error code.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network or IO failures get a fixed message from resources instead of the
                        // exception text.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick(R.id.llyt_bottom)
    public void onClick() {
        // When check() returns true the login screen is shown and no chat is opened.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
        } else {
            // Empty until the detail response supplies an account, so clicks before then are
            // ignored.
            if (StringUtils.isEmpty(mKfAccount)) {
                return;
            }
            // Opens ChatActivity with the shop name and customer-service account saved from the
            // response.
            EaseMobHelper.callChatIM(mContext, ChatActivity.class, mKfName, mKfAccount, true);
        }

    }
}
