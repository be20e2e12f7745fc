/*
 * Lists goods in a RecyclerView, one row per FreeShipBean, showing picture, name, promotion price,
 * sales count and the regular price struck through. Each bind reattaches a click listener that
 * forwards the row's position and bean to the adapter's item click listener.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.FreeShipBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class FreeShipAdapter extends AFinalRecyclerViewAdapter<FreeShipBean> {

    public FreeShipAdapter(Activity mContext) {
        super(mContext);

    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new FreeShipViewHolder(m_Inflater.inflate(R.layout.item_free_ship, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        ((FreeShipViewHolder) baseViewHolder).setContent(getItem(position), position);
    }

    protected class FreeShipViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;

        public FreeShipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void setContent(final FreeShipBean mBean, final int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvTitle.setText(mBean.getGoodsName() + "");
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            // The sales count is formatted by ArithUtils.showNumber and placed between fixed
            // prefix and suffix text.
            tvSaleNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");
            tvOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces every paint flag rather than adding one, so this also clears
            // anti-aliasing.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线样式
            // Restores the anti-aliasing that the previous line cleared; swapping these two lines
            // would leave only the strike-through flag.
            tvOldPrice.getPaint().setAntiAlias(true);

            // A new listener is set on each bind so a recycled row reports its current position
            // and bean, not those of an earlier item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered on the adapter the click is ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

        }
    }
}
