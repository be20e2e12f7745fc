/*
 * Lists the goods of one order as RecyclerView rows, each with picture, name, SKU, quantity,
 * price, a refund button and a second action button that starts hidden. The owning screen sets
 * order status, overdue flag, points mode and team flag through setters, and these apply to every
 * row. setContent combines those shared fields with each item's refund status, order type and
 * evaluation flag to decide which buttons show and what they read. Refund taps go to the
 * onReFundListener and action-button taps go to the base adapter's item click listener, each with
 * the row's bean.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.DetailGoodsBean;

public class DetailGoodsAdapter extends AFinalRecyclerViewAdapter<DetailGoodsBean> {
    /**
     * Order status code, compared as a string; "0" until setmOrderStatue is called. The setters do
     * not refresh rows, so a change shows only in rows bound afterwards.
     */
    private String mOrderStatue = "0";
    /**
     * "1" hides the refund button in every row.
     */
    private String mOverdue = "0";
    /**
     * When true, prices read as points and both buttons are hidden.
     */
    private boolean isIntegral = false;
    /**
     * 1 hides the refund button in every row.
     */
    private int mIsTeam = 0;

    public DetailGoodsAdapter(Activity mActivity) {
        super(mActivity);
    }

    public void setmOrderStatue(String mOrderStatue) {
        this.mOrderStatue = mOrderStatue;
    }

    public void setmOverdue(String mOverdue) {
        this.mOverdue = mOverdue;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new DetailGoodsViewHolder(m_Inflater.inflate(R.layout.item_detail_goods, parent, false));
    }

    protected class DetailGoodsViewHolder extends BaseRecyclerViewHolder {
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
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public DetailGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Checks run in a fixed order: order status, refund label, overdue flag, order type,
         * points mode, team flag. After the status branch they only hide buttons, so any check
         * that sets GONE wins. Example: status "5", isEvaluate 0, refundStatus 0 and not in points
         * mode shows the "去评价" (write a review) button and an enabled "申请退款" (apply for refund)
         * button. With points mode on, both are hidden and a price of 120 reads "120积分".
         */
        private void setContent(final DetailGoodsBean mBean, final int position) {
            // The "" + prefix turns a null name into the text "null" instead of throwing.
            tvName.setText("" + mBean.getGoodsName());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvStyle.setText("" + mBean.getSkuName());
            tvNumber.setText("x" + mBean.getNum());
            // Set again on every bind so the captured bean matches the item now shown in this
            // recycled row.
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReFundListener != null) {
                        onReFundListener.onAddress(mBean);
                    }
                }
            });//申请退款
            //0待付款1待发货2待收货4待评价5交易成功6退款中7已取消
            tvPay.setVisibility(View.GONE);
            // tvPay was just hidden, so only status "5" with isEvaluate 0 makes it visible.
            if ("1".equals(mOrderStatue)) {//待发货
                tvRefund.setVisibility(View.GONE);
            } else if ("2".equals(mOrderStatue) || "3".equals(mOrderStatue) || "4".equals(mOrderStatue)) {
            } else if ("5".equals(mOrderStatue)) {//交易成功展示
                if (mBean.getIsEvaluate() == 0) {
                    tvPay.setVisibility(View.VISIBLE);
                    tvPay.setText("去评价");
                }
            } else if ("6".equals(mOrderStatue)) {//退款中
                tvRefund.setVisibility(View.GONE);
            } else if ("0".equals(mOrderStatue)) {//待付款
                tvRefund.setVisibility(View.GONE);
            }
            //0 未退款1 退款中2 退款失败 3 退款成功
            if (mBean.getRefundStatus() == 0) {
                tvRefund.setEnabled(true);
                tvRefund.setText("申请退款");
            } else if (mBean.getRefundStatus() == 1) {
                tvRefund.setEnabled(false);
                tvRefund.setText("申请中");
            } else if (mBean.getRefundStatus() == 2) {
                tvRefund.setEnabled(false);
                tvRefund.setText("退款失败");
            } else if (mBean.getRefundStatus() == 3) {
                tvRefund.setEnabled(false);
                tvRefund.setText("退款成功");
            }

            if ("1".equals(mOverdue)) {
                tvRefund.setVisibility(View.GONE);
            }
            // The order type is compared as the string "8".
            if ("8".equals(mBean.getOrderType())) {
                //团购订单不支持退款
                tvRefund.setVisibility(View.GONE);
            }
            // Passes the tapped view, position and bean to the base adapter's listener when one is
            // set.
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            // The points colour comes from color_integral_money. In the other branch the price
            // only gets a "¥" prefix and its colour is not set.
            if (isIntegral) {
                tvRefund.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvPrice.setText(mBean.getPrice() + "积分");
                tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_integral_money));
            } else {
                tvPrice.setText("¥" + mBean.getPrice());
            }
            if (mIsTeam == 1) {
                //团队信息不能退款
                tvRefund.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The cast holds because onCreateCustomerViewHolder creates only DetailGoodsViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((DetailGoodsViewHolder) viewHolder).setContent(getItem(position), position);
    }

    /**
     * Callback for refund taps; onAddress receives the bean of the row whose refund button was
     * tapped.
     */
    public interface onReFundListener {
        void onAddress(DetailGoodsBean bean);
    }

    /**
     * Null until setOnReFundListener is called; refund taps are ignored while it is null.
     */
    private onReFundListener onReFundListener;


    public void setIntegral(boolean integral) {
        isIntegral = integral;
    }

    public void setmIsTeam(int mIsTeam) {
        this.mIsTeam = mIsTeam;
    }

    public void setOnReFundListener(DetailGoodsAdapter.onReFundListener onReFundListener) {
        this.onReFundListener = onReFundListener;
    }

}
