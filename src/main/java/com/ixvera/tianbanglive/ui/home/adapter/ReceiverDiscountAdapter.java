/*
 * Lists ReceiverDiscountBean coupons as item_receiver_discount rows showing name, amount, expiry
 * and a receive button. The button's label and enabled state follow the coupon's state code.
 * Binding takes the bean at the position, and the holder writes every field. Taps on the receive
 * view go, with the position and bean, to the base adapter's listener.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.home.bean.ReceiverDiscountBean;

public class ReceiverDiscountAdapter extends AFinalRecyclerViewAdapter<ReceiverDiscountBean> {
    public ReceiverDiscountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ReceiverDiscountViewHolder(m_Inflater.inflate(R.layout.item_receiver_discount, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ReceiverDiscountViewHolder viewHolder = (ReceiverDiscountViewHolder) holder;
        final ReceiverDiscountBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);
    }

    protected class ReceiverDiscountViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rlyt_lift)
        RelativeLayout rlytLift;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ReceiverDiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final ReceiverDiscountBean mBean, final int position) {
            tvTitle.setText(mBean.getCouponName() + "");

            tvType.setText(mBean.getCouponName() + "");

            tvMoney.setText(mBean.getMoney() + "");

            // The literal "00:00:00" is removed wherever it appears in the end time. An end time
            // whose time part is exactly midnight shows only its date part plus the separating
            // space; any other time is shown whole after the "valid until" prefix.
            tvTime.setText("有效期至" + mBean.getEndTime().replace("00:00:00", ""));

            // State codes map to labels: 0 is waiting to be claimed and stays clickable, 1 is
            // claimed, 2 is used and 3 is expired. The last three disable the button, so it no
            // longer responds to taps.
            if (mBean.getState() == 0) {
                tvReceive.setText("待领取");
                tvReceive.setEnabled(true);
            } else if (mBean.getState() == 1) {
                tvReceive.setText("已领取");
                tvReceive.setEnabled(false);
            } else if (mBean.getState() == 2) {
                tvReceive.setText("已使用");
                tvReceive.setEnabled(false);
            } else if (mBean.getState() == 3) {
                tvReceive.setText("已过期");

                tvReceive.setEnabled(false);
            }

            // The listener is set whatever the state; only the enabled flag set above decides
            // whether taps reach it.
            tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
