/*
 * Shows earn-money goods in a RecyclerView through the project's AFinalRecyclerViewAdapter base,
 * which supplies the inflater, context, item lookup and click listener. This class inflates
 * item_money rows. On each bind it hands the item at that position to the holder, which fills the
 * row's views and wires the row click.
 */
package com.ixvera.tianbanglive.ui.money.adapter;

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
import com.ixvera.tianbanglive.ui.money.bean.ItemMoneyBean;

/**
 * 赚钱页商品adapter
 */
public class ItemMoneyAdapter extends AFinalRecyclerViewAdapter<ItemMoneyBean> {

    public ItemMoneyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ItemMoneyViewHolder(m_Inflater.inflate(R.layout.item_money, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ItemMoneyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class ItemMoneyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;

        public ItemMoneyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ItemMoneyBean mBean, int position) {
            // The stored picture path is expanded to a full URL by NetUrlUtils before ImageUtils
            // loads it into ivImg.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Context, R.mipmap.ic_default_wide);
            // Concatenating with an empty string turns a null name into the text null instead of
            // passing null to setText.
            tvTitle.setText(mBean.getGoodsName() + "");
            tvPrice.setText("¥" + mBean.getPrice());
            //佣金
            tvCommission.setText("赚¥" + mBean.getCommission());
            tvSaleNumber.setText("已售" + mBean.getSales() + "件");

            // Every bind sets a new listener that replaces the previous item's, so a click reports
            // the current position and bean. mOnItemClickListener is read at click time, so it can
            // be set after binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }
}
