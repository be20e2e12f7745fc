/*
 * Shows coupons as rows with amount, minimum-spend title, expiry text, scope label, a
 * state-dependent button with matching backgrounds, and an expandable detail text. Each
 * DiscountBean keeps its own expanded flag, so a row recycled for another coupon shows that
 * coupon's state. Tapping the detail toggle flips the flag and rebinds every row, and setContent
 * then shows or hides the detail text from the flag.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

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
import com.ixvera.tianbanglive.ui.mine.bean.DiscountBean;

public class DisCountAdapter extends AFinalRecyclerViewAdapter<DiscountBean> {

    public DisCountAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new DisCountViewHolder(m_Inflater.inflate(R.layout.item_item_discount, parent, false));
    }

    protected class DisCountViewHolder extends BaseRecyclerViewHolder {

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
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_detail_message)
        TextView tvDetailMessage;

        public DisCountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final DiscountBean mBean, final int position) {
            tvMoney.setText("" + mBean.getMoney());
            tvDetailMessage.setText("" + mBean.getDetailMessage());
            // Builds the "满…可用" (usable from a spend of …) title; atLeast 100 gives "满100可用".
            tvTitle.setText("满" + mBean.getAtLeast() + "可用");
            // Drops the "00:00:00" time part and keeps the date with a trailing space. getEndTime
            // must not return null here, because replace is called on it.
            tvTime.setText("有效期至：" + mBean.getEndTime().replace("00:00:00", ""));
            if (mBean.isShow()) {
                tvDetailMessage.setVisibility(View.VISIBLE);
            } else {
                tvDetailMessage.setVisibility(View.GONE);
            }
            // rangeType is compared as a string; any value other than "1" or "2" leaves tvType
            // with its earlier text.
            if ("1".equals(mBean.getRangeType())) {//1 全场可用2 部分商品可用
                tvType.setText("全场通用");
            } else if ("2".equals(mBean.getRangeType())) {
                tvType.setText("部分商品可用");
            }
            //1未使用2已使用3已过期
            if (mBean.getState() == 1) {
                tvReceive.setBackgroundResource(R.drawable.gradation_theme_bg);
                rlytLift.setBackgroundResource(R.drawable.discount_lift_bg);
                tvReceive.setText("使用");
            } else if (mBean.getState() == 2) {
                tvReceive.setBackgroundResource(R.drawable.gradation_gray_bg);
                rlytLift.setBackgroundResource(R.drawable.discount_lift_gray_bg);
                tvReceive.setText("已使用");
            } else if (mBean.getState() == 3) {
                tvReceive.setBackgroundResource(R.drawable.gradation_gray_bg);
                rlytLift.setBackgroundResource(R.drawable.discount_lift_gray_bg);
                tvReceive.setText("已过期");
            }
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag and calling notifyDataSetChanged rebinds all rows, and
                    // this row's detail visibility is then set from the new flag.
                    mBean.setShow(!mBean.isShow());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The cast holds because onCreateCustomerViewHolder creates only DisCountViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((DisCountViewHolder) viewHolder).setContent(getItem(position), position);
    }

}
