/*
 * Shows the detail page for one order, reads its id and a points-order flag from the launching
 * Intent, and loads the order from the server with getDetail. getDetail fills the address, price,
 * payment, goods-list and group-buy sections, and maps the order status code to the status text
 * and to the labels and visibility of two bottom buttons, tvCancel and tvPay. onViewClicked then
 * reads those button labels back to choose the request to send (cancel, delete, confirm receipt,
 * confirm order, buy again) or the screen to open. Each request shows a shared loading dialog and
 * dismisses it in every callback. Screens opened with request code 101 trigger a reload when they
 * return RESULT_OK.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.CancelOrderPopup;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.mine.adapter.DetailGoodsAdapter;
import com.ixvera.tianbanglive.ui.mine.adapter.TeamHeaderAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.DetailGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderDetailBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<DetailGoodsBean> {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.rlv_detail)
    CustomRecyclerView rlvDetail;

    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;

    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;

    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;

    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;

    /**
     * Holds the order number set by getDetail; the copy button reads its text, not mDetailBean, so
     * it copies whatever is currently displayed.
     */
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;

    /**
     * Its label is written by getDetail per status ("删除订单" for closed or cancelled orders), and
     * onViewClicked compares that label to decide between the cancel-reason popup and the delete
     * confirmation.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Like tvCancel, its text doubles as state: onViewClicked matches "确认收货", "重新购买" or "确认订单",
     * and any other label, such as "去付款", falls through to opening the payment screen.
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.iv_location)
    ImageView ivLocation;

    /**
     * Only shown for unpaid orders whose payment deadline is still in the future; it is the view
     * the countdown timer writes into.
     */
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;

    @BindView(R.id.tv_liushuihao)
    TextView tvLiushuihao;

    @BindView(R.id.tv_statue)
    TextView tvStatue;

    @BindView(R.id.tv_refund_statue)
    TextView tvRefundStatue;

    @BindView(R.id.iv_refund_img)
    ImageView ivRefundImg;

    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;

    @BindView(R.id.tv_refund_explain)
    TextView tvRefundExplain;

    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;

    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;

    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;

    @BindView(R.id.llyt_refund)
    LinearLayout llytRefund;

    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.rlyt_pay_way)
    RelativeLayout rlytPayWay;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.rlyt_pay_time)
    RelativeLayout rlytPayTime;
    @BindView(R.id.rlyt_order_number)
    RelativeLayout rlytOrderNumber;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.rlyt_pay_price)
    RelativeLayout rlytPayPrice;
    @BindView(R.id.rlyt_remarks)
    RelativeLayout rlytRemarks;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.rlyt_liushuihao)
    RelativeLayout rlytLiushuihao;
    /**
     * Hidden when the order is a points order, alongside the shop name.
     */
    @BindView(R.id.ll_no_integral)
    LinearLayout llNoIntegral;
    @BindView(R.id.tv_cancel_apply)
    TextView tvCancelApply;
    /**
     * Horizontal list of group-buy member avatars, padded with placeholders up to the required
     * group size.
     */
    @BindView(R.id.rlv_team)
    CustomRecyclerView rlvTeam;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.rlyt_team)
    RelativeLayout rlytTeam;
    @BindView(R.id.view_team)
    View viewTeam;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;


    /**
     * Goods adapter; getDetail feeds it the goods list, order status, overdue flag and team flag,
     * and its refund callback opens the refund screen.
     */
    private DetailGoodsAdapter mGoodsAdapter;

    /**
     * Order id from the Intent extra "id"; it is sent as the id parameter for detail, cancel,
     * delete and re-purchase requests.
     */
    private String mId = "";

    /**
     * Null until the first successful detail response; the pay button and item clicks check it and
     * reload the detail instead of acting when it is missing.
     */
    private OrderDetailBean mDetailBean;

    /**
     * Rebuilt on each tap of the cancel button while it reads "取消订单"; its callback passes the
     * chosen reason to cancelOrder.
     */
    private CancelOrderPopup mCancelOrderPopup;

    // 是否是积分
    private boolean isIntegral = false;
    /**
     * Adapter for rlvTeam; receives the member list built in getDetail for group-buy orders.
     */
    private TeamHeaderAdapter mHeaderAdapter;


    /**
     * Reads the Intent extras, sets up both lists and their callbacks, starts the detail request,
     * then applies the points-order visibility rules and tells the goods adapter about them.
     */
    @Override
    protected void initData() {
        initTitle("订单详情");
        mId = getIntent().getStringExtra("id");
        isIntegral = getIntent().getBooleanExtra("isIntegral", false);
        // A layout manager that refuses vertical scrolling, so the goods list never scrolls by
        // itself inside the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvDetail.setLayoutManager(layoutManager);
        // Keeps the goods list from taking focus.
        rlvDetail.setFocusable(false);
        mGoodsAdapter = new DetailGoodsAdapter(mContext);
        // The adapter's refund callback sends the tapped item together with the whole order bean
        // to the refund screen.
        mGoodsAdapter.setOnReFundListener(new DetailGoodsAdapter.onReFundListener() {
            @Override
            public void onAddress(DetailGoodsBean bean) {
                Intent intent = new Intent(mContext, ApplyRefundActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("mDetailBean", mDetailBean);

                // Request code 101 is shared with the evaluate screen; onActivityResult reloads
                // the detail when either one returns RESULT_OK.
                startActivityForResult(intent, 101);
            }
        });
        rlvDetail.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(this);

        //团队表头数据
        rlvTeam.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Header adapter must be attached here before getDetail refreshes it with members.
        mHeaderAdapter = new TeamHeaderAdapter(mContext);
        rlvTeam.setAdapter(mHeaderAdapter);

        // Sent after both adapters exist, because the response handler writes into both of them.
        getDetail();
        // Points orders hide the shop name and the llNoIntegral block regardless of what the
        // response contains.
        if (isIntegral) {
            tvShopName.setVisibility(View.GONE);
            llNoIntegral.setVisibility(View.GONE);
        }
        mGoodsAdapter.setIntegral(isIntegral);

    }

    /**
     * Loads the order by mId and, on success, parses the body into mDetailBean and redraws every
     * section; if parsing gives null, nothing on screen changes. Errors and transport failures
     * only dismiss the loading dialog and show a toast.
     */
    private void getDetail() {
        // The loading dialog comes from a shared singleton, so every callback below must dismiss
        // it or it stays on screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DETAIL).addParam("id", "" + mId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Replaces the previous bean, so later clicks act on the freshest data after each
                // reload.
                mDetailBean = JSONUtils.jsonString2Bean(data, OrderDetailBean.class);
                // A null bean (unparsable body) skips all UI updates, leaving earlier values in
                // place.
                if (mDetailBean != null) {
                    //地址表头数据
                    if (mDetailBean.getAddress() != null) {
                        // The province, city, district and street parts are joined with no
                        // separator between them.
                        tvAddress.setText(mDetailBean.getAddress().getAreap() + mDetailBean.getAddress().getAreac() + mDetailBean.getAddress().getAreax() + mDetailBean.getAddress().getDetailedAddress());
                        tvName.setText("收货人：" + mDetailBean.getAddress().getReciverName());
                        // The phone number is shown with a "+" placed in front of the stored
                        // value.
                        tvPhone.setText("+" + mDetailBean.getAddress().getReciverTelephone());
                    }
                    //价格明细数据
                    tvAllPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getGoodsMoney()));
                    // Goods total, coupon, freight and amount paid are each passed through
                    // ArithUtils.saveSecond and prefixed with the yuan sign; the coupon line gets
                    // a leading minus here.
                    tvDiscountPrice.setText("-¥" + ArithUtils.saveSecond(mDetailBean.getCouponMoney()));
                    tvFreightPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getShippingMoney()));
                    tvRealPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPayMoney()));

                    // Parsing the last refund time can throw; the catch lets the rest of the page
                    // still render when it does.
                    try {
                        if (!StringUtils.isEmpty(mDetailBean.getLastRefundTime())) {
                            // Remaining refund window in milliseconds: deadline minus now. For a
                            // deadline one hour ahead, s is 3,600,000; for one already passed, s
                            // is negative.
                            long s = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getLastRefundTime())) - System.currentTimeMillis();
                            LogUtils.e("TAG", "s=" + s);
                            // Zero or negative means the refund window has closed, so the adapter
                            // is told the items are overdue with the flag "1".
                            if (s <= 0) {
                                mGoodsAdapter.setmOverdue("1");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //商品数据
                    if (mDetailBean.getOrderGoodsDetailsVOList() != null && mDetailBean.getOrderGoodsDetailsVOList().size() > 0) {
                        // The status is passed before the list is refreshed so the rows are drawn
                        // for the current order state.
                        mGoodsAdapter.setmOrderStatue(mDetailBean.getOrderStatus());
                        mGoodsAdapter.refreshList(mDetailBean.getOrderGoodsDetailsVOList());
                    }
                    //店铺名字
                    if (mDetailBean.getShopDetailsVO() != null) {
                        tvShopName.setText("" + mDetailBean.getShopDetailsVO().getShopName());
                    }
                    // These two writes replace the freight and discount texts set above, so the
                    // discount shown is the one formatted here, without the minus sign.
                    tvFreightPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getShippingMoney()));
                    tvDiscountPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getCouponMoney()));
                    //备注和支付方式
                    if (isIntegral) {
                        // Points orders show orderMoney with the points unit; other orders show
                        // payMoney with the yuan unit.
                        tvPayPrice.setText(ArithUtils.saveSecond(mDetailBean.getOrderMoney()) + "积分");
                    } else {
                        tvPayPrice.setText(ArithUtils.saveSecond(mDetailBean.getPayMoney()) + "元");
                    }
                    tvRemarks.setText("" + mDetailBean.getBuyerMessage());
                    // Payment type codes map to labels: 1 balance, 2 Alipay, 3 WeChat, 4 points;
                    // any other value leaves the label blank.
                    if (mDetailBean.getPaymentType() == 2) {
                        tvPayWay.setText("支付宝");
                    } else if (mDetailBean.getPaymentType() == 3) {
                        tvPayWay.setText("微信");
                    } else if (mDetailBean.getPaymentType() == 1) {
                        tvPayWay.setText("余额");
                    } else if (mDetailBean.getPaymentType() == 4) {
                        tvPayWay.setText("积分支付");
                    } else {
                        tvPayWay.setText("");
                    }
                    // A missing pay time shows an empty field instead of the text "null".
                    if (mDetailBean.getPayTime() != null) {
                        tvPayTime.setText("" + mDetailBean.getPayTime());
                    } else {
                        tvPayTime.setText("");
                    }
                    // Prefixing with an empty string makes a null order number show as "null"; the
                    // copy button then copies that text as well.
                    tvOrderNumber.setText("" + mDetailBean.getOrderNo());
                    //底部状态
                    if ("1".equals(mDetailBean.getOrderStatus())) {
                        //待付款
                        tvStatue.setText("待付款");
                        // Unpaid orders hide the pay time and pay method rows and relabel the
                        // amount as amount due.
                        rlytPayTime.setVisibility(View.GONE);
                        rlytPayWay.setVisibility(View.GONE);
                        tvPayState.setText("应付金额");
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_money, 0, 0, 0);
                        tvLogistics.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPay.setText("去付款");
                        tvPay.setVisibility(View.VISIBLE);
                        // The countdown appears only when a payment deadline is present and still
                        // ahead; otherwise the countdown view is hidden.
                        if (!StringUtils.isEmpty(mDetailBean.getWaitPayTime())) {
                            // Milliseconds left to pay, for example a deadline ten minutes ahead
                            // gives 600,000, which is above zero and starts the countdown.
                            long s = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getWaitPayTime())) - System.currentTimeMillis();
                            if (s > 0) {
                                tvDownTime.setVisibility(View.VISIBLE);
                                // The remaining time is assigned to TimerUtil's static field
                                // before the timer is created and started on tvDownTime.
                                TimerUtil.millisInFuture = s;
                                new TimerUtil(tvDownTime, "剩余支付时间").halfHourTimers();
                            } else {
                                tvDownTime.setVisibility(View.GONE);
                            }
                        } else {
                            tvDownTime.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(mDetailBean.getOrderStatus())) {
                        //待发货
                        tvStatue.setText("待发货");
                        tvDownTime.setVisibility(View.GONE);
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_deliver, 0, 0, 0);
                        tvLogistics.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        // Awaiting shipment: the pay button gets a label but is hidden, and
                        // neither cancel nor logistics is offered.
                        tvPay.setText("去付款");
                        tvPay.setVisibility(View.GONE);
                    } else if ("3".equals(mDetailBean.getOrderStatus())) {
                        //待收货
                        tvStatue.setText("待收货");
                        tvDownTime.setVisibility(View.GONE);
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_receiver, 0, 0, 0);
                        tvLogistics.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setText("确认收货");
                        tvPay.setVisibility(View.VISIBLE);
                    } else if ("4".equals(mDetailBean.getOrderStatus())) {
                        //待评价
                        tvStatue.setText("待评价");
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_refund_complete, 0, 0, 0);
                        tvLogistics.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                    } else if ("5".equals(mDetailBean.getOrderStatus())) {
                        //交易完成
                        tvStatue.setText("已完成");
                        tvDownTime.setVisibility(View.GONE);
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_refund_complete, 0, 0, 0);
                        tvLogistics.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                    } else if ("6".equals(mDetailBean.getOrderStatus())) {
                        //交易关闭
                        tvStatue.setText("已关闭");
                        // Closed orders offer buy-again and delete, and hide the payment rows like
                        // unpaid orders.
                        tvDownTime.setVisibility(View.GONE);
                        tvPay.setText("重新购买");
                        tvPay.setVisibility(View.VISIBLE);
                        tvLogistics.setVisibility(View.GONE);
                        // Setting this label is what routes a tap on tvCancel to the delete
                        // confirmation instead of the cancel-reason popup.
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        rlytPayTime.setVisibility(View.GONE);
                        rlytPayWay.setVisibility(View.GONE);
                    } else if ("0".equals(mDetailBean.getOrderStatus())) {
                        // Cancelled orders hide the payment rows and offer the same delete and
                        // buy-again actions as closed ones.
                        rlytPayTime.setVisibility(View.GONE);
                        rlytPayWay.setVisibility(View.GONE);
                        //已取消
                        tvStatue.setText("已取消");
                        tvDownTime.setVisibility(View.GONE);
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_cancel, 0, 0, 0);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvLogistics.setVisibility(View.GONE);
                        tvPay.setText("重新购买");
                        tvPay.setVisibility(View.VISIBLE);

                    } else if ("9".equals(mDetailBean.getOrderStatus())) {
                        //待确认
                        tvStatue.setText("订单待确认");
                        tvDownTime.setVisibility(View.GONE);
                        tvStatue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_order_receiver, 0, 0, 0);
                        tvLogistics.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setText("确认订单");
                        tvPay.setVisibility(View.VISIBLE);

                    }
                    // Only orders with isTeam equal to 1 show the group-buy section; for others it
                    // keeps its layout visibility and the header list stays empty.
                    if (mDetailBean.getIsTeam() == 1) {
                        rlytLiushuihao.setVisibility(View.VISIBLE);
                        tvLiushuihao.setText(""+mDetailBean.getTeamFundId());
                        mGoodsAdapter.setmIsTeam(mDetailBean.getIsTeam());
                        viewTeam.setVisibility(View.VISIBLE);
                        rlytTeam.setVisibility(View.VISIBLE);
                        // The needer count labels the group size, for example 3 gives "3人团".
                        tvTeamNum.setText(mDetailBean.getNeeder() + "人团");
                        List<OrderDetailBean.UserInfoListBean> list = new ArrayList<>();
                        list.addAll(mDetailBean.getUserInfoList());
                        // 空位用占位头像补齐
                        for (int i = 0; i < mDetailBean.getNeeder() - mDetailBean.getUserInfoList().size(); i++) {
                            // Each placeholder bean is marked empty so the header adapter can draw
                            // a vacant slot. With needer 3 and one joined member, the loop adds 2
                            // placeholders for 3 slots; when the member count already reaches
                            // needer it adds none.
                            OrderDetailBean.UserInfoListBean bean = new OrderDetailBean.UserInfoListBean();
                            bean.setEmpty(true);
                            list.add(bean);
                        }
                        // The list is a new copy, so the placeholders never get added into the
                        // bean's own member list.
                        mHeaderAdapter.refreshList(list);
                        // The team state is appended after the status text chosen above, e.g.
                        // "待发货" becomes "待发货  拼团中"; status 0 and unknown values leave the text as
                        // is.
                        switch (mDetailBean.getTeamStatus()) {
                            case 0:
                                break;
                            case 1://拼团中
                                tvStatue.setText(tvStatue.getText().toString().trim()+"  拼团中");
                                break;
                            case 2://拼团成功
                                tvStatue.setText(tvStatue.getText().toString().trim()+"  成团成功");
                                break;
                            case 3://拼团失败
                                tvStatue.setText(tvStatue.getText().toString().trim()+"  成团失败");
                                break;
                        }
                    }
                }
            }

            // Server-reported error: the server's message is shown and the page keeps whatever it
            // showed before.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            // Network or I/O failure: a generic service-error string is shown.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Handles the four bottom actions; for the two buttons, the choice of action comes from their
     * current labels set by getDetail.
     */
    @OnClick({R.id.tv_cancel,R.id.tv_copy_code, R.id.tv_pay,R.id.tv_logistics})
    public void onViewClicked(View view) {
        // One bundle serves both the payment and logistics screens; only the branch taken fills
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_cancel:
                // "取消订单" is never written by this class, so this branch depends on the label the
                // button already has before getDetail changes it.
                if ("取消订单".equals(tvCancel.getText().toString().trim())) {
                    mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                        @Override
                        public void onCancelCallback(String reason) {
                            cancelOrder(reason);
                        }
                    });
                    mCancelOrderPopup.showAtLocation(tvCancel, Gravity.BOTTOM, 0, 0);
                } else if ("删除订单".equals(tvCancel.getText().toString().trim())) {
                    // The delete confirmation popup calls deleteOrder on submit; cancel does
                    // nothing and just lets the popup close.
                    WornPopup wornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            // Deletes by mId, the Intent id, not the id inside mDetailBean.
                            deleteOrder(mId);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    wornPopup.setTitle("确定删除吗？");
                    wornPopup.showAtLocation(tvPay, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_copy_code:
                // Copies from the displayed order number; an empty field only shows a toast.
                if (StringUtils.isEmpty(tvOrderNumber.getText().toString().trim())) {
                    toast("订单编号为空");
                } else {
                    // The order number is placed on the system clipboard as plain text.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", tvOrderNumber.getText().toString().trim());
                    cm.setPrimaryClip(mClipData);
                    toast("复制成功");
                }
                break;
            case R.id.tv_pay:
                // Without a loaded order the tap only shows a toast and retries the detail
                // request.
                if (mDetailBean == null){
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getDetail();
                    return;
                }
                // Receipt confirmation goes through a confirmation popup; submit sends
                // mDetailBean's id.
                if ("确认收货".equals(tvPay.getText().toString().trim())) {
                    WornPopup wornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            confirmOrder("" + mDetailBean.getId());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    wornPopup.setTitle("确定收货吗？");
                    wornPopup.showAtLocation(tvPay, Gravity.CENTER, 0, 0);

                } else if ("重新购买".equals(tvPay.getText().toString().trim())) {
                    //订单重新购买
                    rePurchase("" + mId);
                } else if ("确认订单".equals(tvPay.getText().toString().trim())) {
                    //确认订单
                    confirmOrderNew(mDetailBean.getId());
                } else {
                    //去支付
                    bundle.putString("orderId", "" + mDetailBean.getOrderNo());
                    // Payment screen receives the order number, the amount as text, isBalance "1",
                    // the raw payment deadline and mId under orderPayId; a null deadline arrives
                    // as "null".
                    bundle.putString("orderMoney", "" + mDetailBean.getPayMoney());
                    bundle.putString("isBalance", "1");
                    bundle.putString("endTime", "" + mDetailBean.getWaitPayTime());
                    bundle.putString("orderPayId", "" + mId);
                    // Opens the payment screen without a result code, so this page does not reload
                    // when payment finishes.
                    MyApplication.openActivity(mContext, PlayMoenyActivity.class, bundle);
                }
                break;
            // Logistics uses mId, the same id the detail request used.
            case R.id.tv_logistics:
                bundle.putString("id", "" + mId);
                MyApplication.openActivity(mContext, LogisticsDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server to rebuild the order's goods; a successful response is a list of strings
     * joined by commas and handed to the submit-order screen with type "2".
     */
    private void rePurchase(String id) {
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts with the order id; the server's message is toasted on success even when no ids
        // come back.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_REPURCHASE).addParam("id", "" + id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // An empty or unparsable list opens nothing after the toast.
                List<String> beans = JSONUtils.jsonString2Beans(data, String.class);
                if (beans != null && beans.size() > 0) {
                    String obj = "";
                    for (int i = 0; i < beans.size(); i++) {
                        // Joins ids with commas: ["a","b","c"] becomes "a,b,c". Because the check
                        // is on an empty accumulator, an empty first element makes the next
                        // element start without a comma.
                        if ("".equals(obj)) {
                            obj = beans.get(i);
                        } else {
                            obj = obj + "," + beans.get(i);
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The joined string is passed under the carId key.
                    bundle.putString("carId", "" + obj);
                    // Type "2" is the value sent to SubmitOrderActivity for buy-again.
                    bundle.putString("type", "2");
                    MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                }
            }

            // Re-purchase failures leave this page as it was.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 取消订单 code：取消原因
     *
     * @param code
     */
    private void cancelOrder(String code) {
        // Posts mId with the reason chosen in the popup as the code parameter.
        StyledDialogUtils.getInstance().loading(mContext);
        // Both values are prefixed with an empty string, so a null reason is sent as "null".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CANCEL_NO_PAY).addParam("id", "" + mId).addParam("code", "" + code).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Closes the page after a successful cancel without setting a result, unlike
                // confirm and delete.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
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

    /**
     * Item callback from the goods adapter; only the row button with id tv_pay opens the evaluate
     * screen, and other views are ignored.
     */
    @Override
    public void onItemClick(View view, int position, DetailGoodsBean bean) {
        if (view.getId() == R.id.tv_pay) {
            // Needs both the loaded order and its shop; otherwise it toasts and reloads the
            // detail.
            if (mDetailBean != null && mDetailBean.getShopDetailsVO() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + bean.getId());
                bundle.putString("shopId", "" + mDetailBean.getShopDetailsVO().getId());
                bundle.putString("goodsId", "" + bean.getGoodsId());
                bundle.putSerializable("shop", mDetailBean.getShopDetailsVO());
                bundle.putSerializable("goods", bean);
                // Request code 101 makes onActivityResult reload the order once the evaluation
                // returns RESULT_OK.
                MyApplication.openActivityForResult(mContext, PublicEvaluateActivity.class, bundle, 101);
            } else {
                ToastUtils.show(mContext, "数据异常，请稍后再试");
                getDetail();
            }
        }
    }

    /**
     * Long presses on goods rows are not handled.
     */
    @Override
    public void onItemLongClick(View view, int position, DetailGoodsBean bean) {

    }

    /**
     * Both the refund screen and the evaluate screen return on code 101; a RESULT_OK from either
     * one reloads the detail so the item states update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the page unchanged.
        if (resultCode == RESULT_OK && requestCode == 101) {
            getDetail();
        }
    }

    /**
     * 确认收货
     */
    private void confirmOrder(String id) {
        // Confirms receipt of the given order id and, on success, returns RESULT_OK and closes the
        // page so the caller can react.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CONFRIM_RECEIPT).addParam("id", "" + id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The result is set before finish so the launching screen receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 确认订单
     */
    private void confirmOrderNew(String id) {
        // Confirms an order awaiting confirmation (status 9); success returns RESULT_OK and closes
        // the page.
        StyledDialogUtils.getInstance().loading(mContext);
        // Uses mDetailBean's id, passed by the caller, rather than mId.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_CONFRIM_ORDER).addParam("id", "" + id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String id) {
        // Deletes the order with the given id; success toasts the server message, returns
        // RESULT_OK and closes.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DELETE).addParam("id", "" + id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Setting RESULT_OK lets the caller remove or refresh the deleted order.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate; until it runs, every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource whose view ids match the @BindView and @OnClick ids above; renaming an
        // id there breaks binding here.
        return R.layout.activity_order_detail;
    }

}
