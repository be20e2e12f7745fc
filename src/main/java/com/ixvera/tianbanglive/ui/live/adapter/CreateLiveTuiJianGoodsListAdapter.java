/*
 * Shows the goods already chosen for a new live stream, one row each with a picture and a name.
 * Rows are created from item_create_live_goods and bound by position. A tap on a row is forwarded
 * to the listener registered on the adapter, along with the row's position and bean. The adapter
 * itself never changes the list, so any removal is up to that listener.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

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
import com.ixvera.tianbanglive.ui.live.bean.LiveAddGoodsBean;

/**
 * description：创建直播 - 已选的直播商品（点击移除）
 */
public class CreateLiveTuiJianGoodsListAdapter extends AFinalRecyclerViewAdapter<LiveAddGoodsBean> {

    public CreateLiveTuiJianGoodsListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the RecyclerView without being attached, so its layout
        // params come from the list.
        return new GoodsViewHolder(m_Inflater.inflate(R.layout.item_create_live_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsViewHolder) holder).setContent(getItem(position), position);
    }

    protected class GoodsViewHolder extends BaseRecyclerViewHolder {

        ImageView ivImg;
        TextView tvName;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        private void setContent(LiveAddGoodsBean mBean, int position) {
            // The photo path is turned into a full address before loading. The default picture
            // resource is passed alongside for when there is no image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPhoto()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            tvName.setText(mBean.getGoodsName());
            // A new listener replaces the old one each time a recycled row is bound. The position
            // it reports is the one from this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a registered listener, taps do nothing.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }
}
