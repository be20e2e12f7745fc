/*
 * Fills a grid of evaluation photos from PhotoBean items. Each cell loads its image through
 * createPhotoUrl and shows the play marker only when the item is a video. Clicks go to the
 * item-click listener from the base adapter, together with the position and the bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.PhotoBean;

/**
 * 评价里的图片/视频九宫格（视频显示封面和播放标记）
 */
public class PhotoAdapter extends AFinalRecyclerViewAdapter<PhotoBean> {

    public PhotoAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        // The item is inflated with the parent for layout parameters but not attached, because the
        // RecyclerView attaches it itself.
        return new PhotoViewHolder(m_Inflater.inflate(R.layout.item_evaluate_photo, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((PhotoViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    protected class PhotoViewHolder extends BaseRecyclerViewHolder {
        ImageView ivPhoto;
        ImageView ivVideo;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivVideo = itemView.findViewById(R.id.iv_video);
        }

        /**
         * Runs on every bind of a recycled holder, so each view state is reset from the current
         * bean.
         */
        private void setContent(PhotoBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivPhoto, m_Activity, R.mipmap.ic_default_wide);
            // Both branches set the visibility, so a recycled cell that showed a video marker does
            // not keep it for a photo.
            ivVideo.setVisibility(mBean.isVideo() ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind so that it captures this bind's position and
            // bean; a null listener makes clicks do nothing.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }
}
