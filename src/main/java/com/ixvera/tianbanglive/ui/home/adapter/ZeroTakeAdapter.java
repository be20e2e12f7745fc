/*
 * Shows a list of ZeroTakeBean items, one row each, inflated from item_zero_take.
 * onCreateCustomerViewHolder builds a row, whose constructor binds its views through ButterKnife.
 * onBindCustomerViewHolder passes the item at that position to setContent. setContent loads the
 * picture, writes the name and the action label, and sends row clicks to the inherited item click
 * listener.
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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.ZeroTakeBean;

/**
 * 砍价0元拿商品列表
 */
public class ZeroTakeAdapter extends AFinalRecyclerViewAdapter<ZeroTakeBean> {

    public ZeroTakeAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout's root params while
        // leaving RecyclerView to attach the row itself.
        return new ZeroTakeViewHolder(m_Inflater.inflate(R.layout.item_zero_take, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((ZeroTakeViewHolder) viewHolder).setContent(getItem(position), position);
    }

    /**
     * It is a non-static inner class so it can use the adapter's m_Activity and
     * mOnItemClickListener directly.
     */
    protected class ZeroTakeViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_take)
        TextView tvTake;

        public ZeroTakeViewHolder(View itemView) {
            super(itemView);
            // Fills ivImg, tvTitle and tvTake from itemView. setContent relies on these fields
            // being set before it runs.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ZeroTakeBean mBean, int position) {
            // The picture path becomes a full URL through NetUrlUtils.createPhotoUrl, and
            // ic_default_wide is given as the fallback image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvTitle.setText("" + mBean.getGoodsName());
            // 已参与砍价的显示进度入口
            tvTake.setText(StringUtils.isEmpty(mBean.getZeroId()) ? "免费拿" : "查看进度");
            // The listener is replaced on every bind, so a recycled row reports the position and
            // bean of its latest bind. With no listener registered, a click does nothing.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
