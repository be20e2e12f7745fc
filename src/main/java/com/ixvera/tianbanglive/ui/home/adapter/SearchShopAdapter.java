/*
 * Shows search results for shops, one row per SearchShopBean: the logo, the name and the goods
 * count. Rows are created from item_search_shop and filled in setContent on each bind. A tap is
 * forwarded to the base adapter's item-click listener, when one is set, with the position and the
 * bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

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
import com.ixvera.tianbanglive.ui.home.bean.SearchShopBean;

/**
 * description：搜索-店铺结果
 */
public class SearchShopAdapter extends AFinalRecyclerViewAdapter<SearchShopBean> {

    public SearchShopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with the parent for layout parameters but not attached, because the
        // RecyclerView attaches it itself.
        return new ShopViewHolder(m_Inflater.inflate(R.layout.item_search_shop, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ShopViewHolder) holder).setContent(getItem(position), position);
    }

    protected class ShopViewHolder extends BaseRecyclerViewHolder {

        ImageView ivImg;
        TextView tvName;
        TextView tvNumber;

        public ShopViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }

        /**
         * Called on every bind, so all three views are overwritten and a recycled row shows no
         * stale data.
         */
        private void setContent(SearchShopBean mBean, int position) {
            // The logo path goes through createPhotoUrl, and the default header image is the
            // fallback.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivImg, m_Activity, R.mipmap.ic_default_header);
            // Appending "" converts the name to a String; a null name is shown as the text "null".
            tvName.setText(mBean.getShopName() + "");
            // The count is placed inside fixed text: a goods number of 12 gives "商品12件".
            tvNumber.setText("商品" + mBean.getGoodsNum() + "件");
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
