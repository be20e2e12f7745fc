/*
 * Shows recommended goods as rows with a picture, name and price, and hands row taps to the shared
 * item click listener with the row's position and bean. Binding goes through the holder's
 * setContent. It fills the views and replaces the click listener, so the listener always refers to
 * the item currently shown.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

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
import com.ixvera.tianbanglive.ui.mine.bean.MineLikeBean;

/**
 * 猜你喜欢
 */
public class MineLikeAdapter extends AFinalRecyclerViewAdapter<MineLikeBean> {

    public MineLikeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MineLikeViewHolder(m_Inflater.inflate(R.layout.item_mine_like, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MineLikeViewHolder) holder).setContent(getItem(position), position);
    }

    protected class MineLikeViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_like_pic)
        ImageView ivLikePic;
        @BindView(R.id.tv_like_name)
        TextView tvLikeName;
        @BindView(R.id.tv_like_price)
        TextView tvLikePrice;

        public MineLikeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(MineLikeBean mBean, int position) {
            // The stored picture path goes through NetUrlUtils.createPhotoUrl before ImageUtils
            // loads it into ivLikePic.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivLikePic, m_Activity, R.mipmap.ic_default_pic);
            tvLikeName.setText(mBean.getGoodsName() + "");
            // The price is shown as stored after a yen sign, with no formatting. For example, a
            // price of 12.5 reads ¥12.5.
            tvLikePrice.setText("¥" + mBean.getPrice());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional. With none set, taps are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
