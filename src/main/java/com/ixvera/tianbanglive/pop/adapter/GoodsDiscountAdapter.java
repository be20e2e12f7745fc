/*
 * Lists discount coupons, each row showing the coupon name, amount, end date and an action label.
 * The action label's text depends on a mode flag held by the adapter, which every holder reads in
 * setContent. A tap on the action label goes to the base adapter's item click listener with the
 * row position and bean.
 */
package com.ixvera.tianbanglive.pop.adapter;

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
import com.ixvera.tianbanglive.pop.bean.GoodsDiscountBean;

public class GoodsDiscountAdapter extends AFinalRecyclerViewAdapter<GoodsDiscountBean> {

    /**
     * Mode flag shared by all rows: "0" makes the action label show the coupon's state, and any
     * other value shows one fixed label. setmIsUse does not redraw rows already on screen.
     */
    private String mIsUse = "0";

    public GoodsDiscountAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new GoodsDiscountViewHolder(m_Inflater.inflate(R.layout.item_goods_discount, viewGroup, false));
    }

    public void setmIsUse(String mIsUse) {
        this.mIsUse = mIsUse;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((GoodsDiscountViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    protected class GoodsDiscountViewHolder extends BaseRecyclerViewHolder {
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

        public GoodsDiscountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(GoodsDiscountBean mBean, int position) {
            tvTitle.setText("" + mBean.getCouponName());
            tvType.setText("" + mBean.getCouponName());
            tvMoney.setText("" + mBean.getMoney());
            // Strips a midnight time from the end time so only the date follows the fixed prefix;
            // any other time text is left in place.
            tvTime.setText("有效期至" + mBean.getEndTime().replace("00:00:00", ""));
            if (mIsUse.equals("0")) {
                // States 0 to 3 each map to their own label; for any other state no text is set
                // here.
                if (mBean.getState() == 0) {
                    tvReceive.setText("待领取");
                } else if (mBean.getState() == 1) {
                    tvReceive.setText("已领取");
                } else if (mBean.getState() == 2) {
                    tvReceive.setText("已使用");
                } else if (mBean.getState() == 3) {
                    tvReceive.setText("已过期");
                }
            }else {
                tvReceive.setText("使用");
            }
            // A new listener is set on every bind, so the captured position and bean match the
            // data this row now shows.
            tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
