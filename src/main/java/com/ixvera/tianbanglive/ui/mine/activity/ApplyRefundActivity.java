/*
 * Shows one item of an order and submits a refund request for it. initData reads two extras from
 * the intent: the item as "bean" and the whole order as "mDetailBean". It fills the item views and
 * computes the refund amount into mMoney. onViewClicked then posts the typed reason with that same
 * amount, so the figure the user saw is the figure sent. On success the screen returns RESULT_OK
 * and closes, which lets the opening screen react.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.DetailGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderDetailBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.Call;

/**
 * 申请退款：订单里的一件商品，填写退款原因后提交
 */
public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The item being refunded; its id, price and quantity drive both the display and the request.
     */
    private DetailGoodsBean mBean;
    /**
     * The whole order; its coupon total and goods total set this item's share of the coupon, and
     * its id goes out as orderId.
     */
    private OrderDetailBean mDetailBean;
    // 退款金额 = 单价 × 数量 − 按金额分摊的优惠券（分摊额进位到分）
    private String mMoney = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initData() {
        initTitle("申请退款");
        mBean = (DetailGoodsBean) getIntent().getSerializableExtra("bean");
        mDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("mDetailBean");
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, mContext, R.mipmap.ic_default_wide);
        tvName.setText("" + mBean.getGoodsName());
        tvStyle.setText("" + mBean.getSkuName());
        tvPrice.setText("¥" + mBean.getPrice());
        tvNumber.setText("x" + mBean.getNum());
        // Line total before discount, price times quantity.
        BigDecimal goods = new BigDecimal(ArithUtils.mul(mBean.getPrice(), mBean.getNum()));
        BigDecimal coupon = new BigDecimal(mDetailBean.getCouponMoney()).multiply(goods)
                .divide(new BigDecimal(mDetailBean.getGoodsMoney()), 2, RoundingMode.UP);
        // Continuing the example, 33.33 − 3.34 gives 29.99. toPlainString keeps the value out of
        // exponent notation, both on screen and in the request.
        mMoney = goods.subtract(coupon).toPlainString();
        tvRefundMoney.setText("¥" + mMoney);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        String reason = edtReason.getText().toString().trim();
        // The reason is checked after trimming; when the check fails, no request is sent and no
        // dialog is shown.
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.show(mContext, "请输入退款原因");
            return;
        }
        // The loading dialog opened here is dismissed in every one of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_APPLY_REFOUND)
                .addParam("id", "" + mBean.getId())
                .addParam("orderId", "" + mDetailBean.getId())
                .addParam("refundReason", reason)
                .addParam("refundRequireMoney", mMoney)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // RESULT_OK tells a screen that started this one for a result that the
                        // request went through.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error the screen stays open with the reason kept, so the user can
                        // submit again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
