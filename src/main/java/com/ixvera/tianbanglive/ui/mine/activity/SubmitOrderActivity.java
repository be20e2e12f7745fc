/*
 * Drives order confirmation. It reads the purchase source from the launching intent, asks the
 * server for a preview of address, goods, totals and coupons, lets the user change the address or
 * coupon, and finally creates the order. Every request goes through orderParams, so the preview,
 * the freight recalculation and the create call all carry the same purchase parameters, and the
 * latter two add addressId and couponId. mConfirmBean holds the preview and is updated in place
 * when an address is picked, and mCouponId carries the chosen coupon across recalculations. A
 * created order opens either the points payment screen or the money payment screen, depending on
 * isIntegral.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.GoodsDiscountPopup;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;
import com.ixvera.tianbanglive.ui.mine.bean.ConfirmOrderBean;
import com.ixvera.tianbanglive.ui.mine.bean.SubmitOrderBusinessBean;
import com.ixvera.tianbanglive.ui.mine.bean.UseDiscountBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * 确认订单（提交订单）
 * 立即购买：type=1, number, specId, orderType, [isTeam=1, teamId], [isIntegral]
 * 购物车结算/再次购买：type=2, carId=“id1,id2”
 */
public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.edt_message)
    EditText edtMessage;
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Purchase source. "2" sends the cart ids; any other value sends the single-item fields (see
     * orderParams).
     */
    private String mType = "1";
    private String mCarId = "";
    private String mSpecId = "";
    private int mNumber = 1;
    private String mOrderType = "";
    private int mIsTeam = 0;
    private String mTeamId = "";
    /**
     * Points purchase. It switches price labels to a points suffix, hides the coupon row and
     * routes order creation to the integral endpoint.
     */
    private boolean isIntegral = false;
    /**
     * Preview from the confirm request. It stays null until that request succeeds, and each click
     * path that needs it checks for null first.
     */
    private ConfirmOrderBean mConfirmBean;
    /**
     * Chosen coupon id, empty when none. It is cleared when the server rejects a recalculation, so
     * the rejected coupon is not sent with the order.
     */
    private String mCouponId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected void initData() {
        initTitle("确认订单");
        // getStringExtra returns null for a missing key, so these lines overwrite the field
        // defaults. Only mOrderType is normalised back to empty below, and mTeamId is null-guarded
        // in orderParams.
        mType = getIntent().getStringExtra("type");
        mCarId = getIntent().getStringExtra("carId");
        mSpecId = getIntent().getStringExtra("specId");
        mNumber = getIntent().getIntExtra("number", 1);
        mOrderType = getIntent().getStringExtra("orderType");
        mIsTeam = getIntent().getIntExtra("isTeam", 0);
        mTeamId = getIntent().getStringExtra("teamId");
        isIntegral = getIntent().getBooleanExtra("isIntegral", false);
        if (StringUtils.isEmpty(mOrderType)) {
            mOrderType = "";
        }
        getConfirm();
    }

    /**
     * 下单参数：两种入口共用
     */
    private BaseOkHttpClient.Builder orderParams(BaseOkHttpClient.Builder builder) {
        builder.addParam("type", "" + mType);
        // Cart checkout sends only carId. Direct buy sends spec, quantity, group-buy and points
        // fields, with isIntegral encoded as "1" or "0".
        if ("2".equals(mType)) {
            builder.addParam("carId", "" + mCarId);
        } else {
            builder.addParam("specId", "" + mSpecId)
                    .addParam("number", "" + mNumber)
                    .addParam("orderType", "" + mOrderType)
                    .addParam("isTeam", "" + mIsTeam)
                    .addParam("teamId", "" + (mTeamId == null ? "" : mTeamId))
                    .addParam("isIntegral", isIntegral ? "1" : "0");
        }
        // The same builder is returned so callers can chain their own url, extra params and the
        // HTTP method.
        return builder;
    }

    /**
     * 确认订单信息：地址、商品、金额
     */
    private void getConfirm() {
        // The loading dialog is dismissed in every callback branch below.
        StyledDialogUtils.getInstance().loading(mContext);
        orderParams(BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CONFIRM_SUBMIT))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mConfirmBean = JSONUtils.jsonString2Bean(data, ConfirmOrderBean.class);
                        // A null parse leaves the screen unfilled and mConfirmBean null, so a
                        // later submit tap retries this request.
                        if (mConfirmBean != null) {
                            showConfirm();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // A server error closes the screen because there is nothing to confirm. A
                        // network failure keeps it open, and the user can retry through the submit
                        // button.
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void showConfirm() {
        showAddress(mConfirmBean.getAddress());
        // Cleared first so a repeated preview does not append the goods rows a second time.
        llGoods.removeAllViews();
        if (mConfirmBean.getShopList() != null) {
            for (SubmitOrderBusinessBean shop : mConfirmBean.getShopList()) {
                // Goods rows are flattened across all shops into one list, and no per-shop header
                // is added.
                for (SubmitOrderBusinessBean.GoodsListBean goods : shop.getGoodsList()) {
                    View item = getLayoutInflater().inflate(R.layout.item_submit_goods, llGoods, false);
                    ((TextView) item.findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName());
                    ((TextView) item.findViewById(R.id.tv_spec)).setText(goods.getSkuName());
                    ((TextView) item.findViewById(R.id.tv_price)).setText(priceText(goods.getPrice()));
                    ((TextView) item.findViewById(R.id.tv_num)).setText("x" + goods.getNum());
                    llGoods.addView(item);
                }
            }
        }
        tvGoodsTotal.setText(priceText(mConfirmBean.getGoodsTotal()));
        // Freight is always prefixed with ¥, even in points mode, whereas the goods total and the
        // grand total go through priceText.
        tvFreight.setText("¥" + ArithUtils.saveSecond(mConfirmBean.getFreight()));
        // The first total is goods plus freight with no coupon applied. For example, goods 99.5
        // and freight 10 give 109.5 before formatting.
        tvTotal.setText(priceText(mConfirmBean.getGoodsTotal() + mConfirmBean.getFreight()));
        // This row only reports how many coupons are usable. The discount amount appears once a
        // coupon is picked and useDiscount succeeds.
        int coupons = mConfirmBean.getCouponList() == null ? 0 : mConfirmBean.getCouponList().size();
        tvDiscount.setText(coupons > 0 ? "优惠券：" + coupons + "张可用" : "优惠券：暂无可用");
        tvDiscount.setVisibility(isIntegral ? View.GONE : View.VISIBLE);
    }

    private void showAddress(AddressBean address) {
        // With no address only the address line changes, so the name and phone keep their previous
        // text.
        if (address != null) {
            tvName.setText("" + address.getReciverName());
            tvPhone.setText("" + address.getReciverTelephone());
            tvAddress.setText(address.getAreap() + address.getAreac() + address.getAreax() + address.getDetailedAddress());
        } else {
            tvAddress.setText("请添加收货地址");
        }
    }

    /**
     * 换了收货地址或优惠券：重新计算运费、优惠和应付金额
     */
    private void useDiscount() {
        StyledDialogUtils.getInstance().loading(mContext);
        orderParams(BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_FRIEGHT))
                .addParam("addressId", "" + (mConfirmBean.getAddress() == null ? "" : mConfirmBean.getAddress().getId()))
                .addParam("couponId", mCouponId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        UseDiscountBean bean = JSONUtils.jsonString2Bean(data, UseDiscountBean.class);
                        if (bean != null) {
                            tvFreight.setText("¥" + ArithUtils.saveSecond(bean.getFreight()));
                            // The coupon line is rewritten only when a coupon is chosen, so an
                            // address change without a coupon keeps the "available" text.
                            if (!StringUtils.isEmpty(mCouponId)) {
                                tvDiscount.setText("优惠券：-¥" + ArithUtils.saveSecond(bean.getCouponMoney()));
                            }
                            // The payable total comes from the server's afterDeduction string
                            // rather than from local arithmetic.
                            tvTotal.setText(priceText(Double.parseDouble(bean.getAfterDeduction())));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A rejected coupon is dropped, so the next recalculation and the final
                        // order go without it. The coupon label keeps whatever it last showed.
                        mCouponId = "";
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code used to open AddressActivity. The preview must exist
        // because the picked address is stored into it.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && mConfirmBean != null) {
            mConfirmBean.setAddress((AddressBean) data.getSerializableExtra("bean"));
            showAddress(mConfirmBean.getAddress());
            // Totals are recalculated right away with the new address and the current coupon,
            // since the freight request takes the address id.
            useDiscount();
        }
    }

    private String priceText(double money) {
        // In points mode the amount is followed by the points suffix; otherwise it is prefixed
        // with ¥. In both cases the amount is formatted by ArithUtils.saveSecond first.
        return isIntegral ? ArithUtils.saveSecond(money) + "积分" : "¥" + ArithUtils.saveSecond(money);
    }

    @OnClick({R.id.tv_address, R.id.tv_discount, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                // Opened with isSelect=true and request code 101. The picked address comes back in
                // the "bean" extra, which onActivityResult handles.
                MyApplication.openActivityForResult(mContext, AddressActivity.class, bundle, 101);
                break;
            case R.id.tv_discount:
                // No popup appears when the preview is missing or lists no coupons.
                if (mConfirmBean == null || mConfirmBean.getCouponList() == null || mConfirmBean.getCouponList().isEmpty()) {
                    return;
                }
                GoodsDiscountPopup popup = new GoodsDiscountPopup(mContext, mConfirmBean.getCouponList(), bean -> {
                    // Picking a coupon stores its id and immediately asks the server for new
                    // totals.
                    mCouponId = bean.getId();
                    useDiscount();
                });
                popup.showAtLocation(tvDiscount, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_submit:
                // Without a preview there is no address id to send, so this tap re-requests the
                // preview instead of submitting.
                if (mConfirmBean == null) {
                    getConfirm();
                    return;
                }
                if (mConfirmBean.getAddress() == null) {
                    toast("请选择收货地址");
                    return;
                }
                submitOrder();
                break;
        }
    }

    /**
     * 提交订单，成功后去支付
     */
    private void submitOrder() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // The endpoint is chosen in this order: points first, then group buy when isTeam is 1,
        // else a normal order. A points purchase that is also a group buy therefore goes to the
        // points endpoint.
        if (isIntegral) {
            builder.url(NetUrlUtils.ORDER_CREATE_INTEGRAL);
        } else if (mIsTeam == 1) {
            builder.url(NetUrlUtils.GROUP_CREATE_ORDER);
        } else {
            builder.url(NetUrlUtils.ORDER_CREAT);
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // The address is non-null here because onViewClicked returns early without one.
        orderParams(builder)
                .addParam("addressId", "" + mConfirmBean.getAddress().getId())
                .addParam("couponId", mCouponId)
                .addParam("buyerMessage", edtMessage.getText().toString().trim())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Points orders pass the response's integral and orderNo to the points
                        // payment screen, and this screen closes.
                        if (isIntegral) {
                            Bundle bundle = new Bundle();
                            bundle.putString("integral", JSONUtils.getNoteJson(data, "integral"));
                            bundle.putString("orderNo", JSONUtils.getNoteJson(data, "orderNo"));
                            MyApplication.openActivity(mContext, PayIntegralActivity.class, bundle);
                            finish();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The key names cross over: the response's orderNo goes under orderId, its
                        // orderId goes under orderPayId, and the intent's order type is forwarded
                        // as activityId. Unlike the points branch, this screen stays open under
                        // the payment screen.
                        bundle.putString("orderId", JSONUtils.getNoteJson(data, "orderNo"));
                        bundle.putString("orderPayId", JSONUtils.getNoteJson(data, "orderId"));
                        bundle.putString("orderMoney", JSONUtils.getNoteJson(data, "payMoney"));
                        bundle.putString("endTime", JSONUtils.getNoteJson(data, "endTime"));
                        bundle.putString("isBalance", "1");
                        bundle.putString("activityId", mOrderType);
                        MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
