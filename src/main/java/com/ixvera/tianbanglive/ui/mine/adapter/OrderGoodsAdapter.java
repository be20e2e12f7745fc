/*
 * Renders the goods of one order as RecyclerView rows on top of AFinalRecyclerViewAdapter, which
 * supplies the inflater, the activity, getItem and the optional item click listener used here.
 * Each row shows picture, name, SKU name, quantity and price. The isIntegral flag is shared by
 * every row and picks the price text format, so set it before the rows are bound or refresh the
 * list after changing it.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.OrderGoodsBean;

/**
 * 订单列表里一个订单的商品
 */
public class OrderGoodsAdapter extends AFinalRecyclerViewAdapter<OrderGoodsBean> {
    // 是否是积分订单
    private boolean isIntegral = false;

    public OrderGoodsAdapter(Activity mActivity) {
        super(mActivity);
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their old price text
     * until they are bound again.
     */
    public void setIntegral(boolean integral) {
        isIntegral = integral;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without attaching it; RecyclerView attaches the row itself.
        return new OrderGoodsViewHolder(m_Inflater.inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((OrderGoodsViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * Looks up the five child views once per inflated row, so each later bind only sets values on
     * them.
     */
    protected class OrderGoodsViewHolder extends BaseRecyclerViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvStyle;
        TextView tvPrice;
        TextView tvNumber;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStyle = itemView.findViewById(R.id.tv_style);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }

        /**
         * The "" + value concatenations turn a null name or SKU into the text "null" instead of
         * throwing. For a price of "12.5", a points order shows "12.5积分" and any other order shows
         * "¥12.5". A quantity of 3 shows "x3".
         */
        private void setContent(final OrderGoodsBean mBean, final int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvName.setText("" + mBean.getGoodsName());
            tvStyle.setText("" + mBean.getSkuName());
            tvNumber.setText("x" + mBean.getNum());
            tvPrice.setText(isIntegral ? mBean.getPrice() + "积分" : "¥" + mBean.getPrice());
            // The listener is replaced on every bind so the captured bean and position belong to
            // the row's current item, not to the item it showed before it was recycled.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; with none set, a tap on the row does nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
