/*
 * Shows AnchorBean items as recycler rows made of a cover image, a name and a play count. The base
 * adapter inflates item_anchor for each holder and calls setContent on bind. A tap on the row is
 * passed to the base adapter's item-click listener, if one has been set, along with the position
 * and the bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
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
import com.ixvera.tianbanglive.ui.home.bean.AnchorBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView45;

public class AnchorAdapter extends AFinalRecyclerViewAdapter<AnchorBean> {
    public AnchorAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AnchorAdapter.AnchorViewHolder(m_Inflater.inflate(R.layout.item_anchor, parent, false));
    }

    protected class AnchorViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView45 ivImg;
        @BindView(R.id.tv_play_number)
        TextView tvPlayNumber;
        @BindView(R.id.tv_name)
        TextView tvName;

        public AnchorViewHolder(View itemView) {
            super(itemView);
            // Must run before setContent so the three @BindView fields are not null.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(AnchorBean mBean, int position) {
            tvName.setText(mBean.getGoodsName()+"");
            // The play count is formatted by ArithUtils.showNumber and then followed by the fixed
            // suffix "播放".
            tvPlayNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "播放");
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_wide);

            // The row's position and bean are captured when it is bound and are set again on each
            // rebind. When mOnItemClickListener is null, taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        AnchorViewHolder mHolder = (AnchorViewHolder) holder;
        // The cast holds because this adapter only creates AnchorViewHolder instances.
        mHolder.setContent(getItem(position), position);
    }
}
