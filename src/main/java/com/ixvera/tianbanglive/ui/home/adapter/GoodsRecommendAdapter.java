/*
 * Shows recommended goods in a RecyclerView list. Each row is inflated from item_goods_recommend
 * and wrapped in a GoodsRecommendViewHolder, whose views are filled from the GoodsRecommendBean at
 * that position. Clicks on a row go to the adapter's item click listener with the position and the
 * bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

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
import com.ixvera.tianbanglive.ui.home.bean.GoodsRecommendBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class GoodsRecommendAdapter extends AFinalRecyclerViewAdapter<GoodsRecommendBean> {
    public GoodsRecommendAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView itself attaches the row.
        View convertView = m_Inflater.inflate(R.layout.item_goods_recommend, parent,
                false);
        return new GoodsRecommendViewHolder(convertView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsRecommendViewHolder) holder).setContent(getItem(position), position);
    }

    protected class GoodsRecommendViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.iv_start)
        ImageView ivStart;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        public GoodsRecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(GoodsRecommendBean mBean, int position) {
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, 10 , R.mipmap.ic_default_wide);
            // String concatenation makes a null name show as the text null instead of throwing.
            tvTitle.setText(""+mBean.getGoodsName());
            tvPrice.setText("¥"+mBean.getPromotionPrice());
            // The real sales count is formatted by ArithUtils.showNumber and placed between the 已售
            // and 件 labels.
            tvSaleNumber.setText("已售"+ ArithUtils.showNumber(mBean.getRealSales())+"件");
            // A new listener is set on every bind and replaces the previous one, so a recycled row
            // reports the position and bean captured at this bind. If the listener field is null
            // at click time, the click does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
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
