/*
 * Feeds a list of ItemVideoBean items into RecyclerView cells that show a cover image, a caption
 * and a play count. The base adapter creates holders through onCreateCustomerViewHolder and fills
 * them through onBindCustomerViewHolder. That method passes the item at the position to the
 * holder's setContent. Taps on a cell go to the base adapter's mOnItemClickListener when one is
 * set.
 */
package com.ixvera.tianbanglive.ui.video.adapter;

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
import com.ixvera.tianbanglive.ui.video.bean.ItemVideoBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;

/**
 * 视频列表（两列网格）：封面、内容、播放量
 */
public class ItemVideoAdapter extends AFinalRecyclerViewAdapter<ItemVideoBean> {
    public ItemVideoAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView, not the inflater, adds the cell
        // to the parent.
        return new ItemVideoAdapter.ItemVideoViewHolder(m_Inflater.inflate(R.layout.item_video, parent, false));
    }

    protected class ItemVideoViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_play_number)
        TextView tvPlayNumber;

        public ItemVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ItemVideoBean mBean, int position) {
            // Appending an empty string means a null caption is shown as the text "null" instead
            // of passing null to setText.
            tvContent.setText(mBean.getVideoContent() + "");
            // The count goes through ArithUtils.showNumber, which formats a null or non-numeric
            // string count as 0.
            tvPlayNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "播放");
            // The stored cover path is turned into a full address by NetUrlUtils.createPhotoUrl,
            // and ic_default_wide is passed as the default image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_wide);

            // The listener is replaced on every bind, so a recycled cell always reports the
            // position and bean of its latest binding.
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
        ItemVideoViewHolder mHolder = (ItemVideoViewHolder) holder;
        // The cast relies on every holder passed here having come from onCreateCustomerViewHolder
        // above.
        mHolder.setContent(getItem(position), position);
    }
}
