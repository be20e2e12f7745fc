/*
 * Shows group-buy goods as grid cards from SuperSpellingBean items. Each card has the picture, the
 * name, the team price, the regular price struck through and the group sales count. Each bind
 * overwrites every view of the recycled holder. A tap is forwarded, when a listener is set, to the
 * base adapter's item-click listener with the position and the bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellingBean;

/**
 * description：超值拼团
 */
public class SuperSpellingAdapter extends AFinalRecyclerViewAdapter<SuperSpellingBean> {

    public SuperSpellingAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with the parent for layout parameters but not attached, because the
        // RecyclerView attaches it itself.
        return new SpellingViewHolder(m_Inflater.inflate(R.layout.item_goods_grid, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SpellingViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SpellingViewHolder extends BaseRecyclerViewHolder {

        ImageView ivImg;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvOldPrice;
        TextView tvSaleNumber;

        public SpellingViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldPrice = itemView.findViewById(R.id.tv_old_price);
            tvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
        }

        /**
         * Called on every bind; all five views are set here, so a recycled card shows no stale
         * values.
         */
        private void setContent(SuperSpellingBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            tvTitle.setText(mBean.getGoodsName() + "");
            // The team price is the main price: a team price of 19.9 is shown as "¥19.9".
            tvPrice.setText("¥" + mBean.getTeamPrice());
            // The regular price is shown next to the team price for comparison, with the same "¥"
            // prefix.
            tvOldPrice.setText("¥" + mBean.getPrice());
            // Strike-through is applied on each bind; recycled cards all use this same view for
            // the regular price.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The group sales count is placed inside fixed text: a count of 30 gives "已拼30件".
            tvSaleNumber.setText("已拼" + mBean.getTeamSales() + "件");
            //点击事件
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
