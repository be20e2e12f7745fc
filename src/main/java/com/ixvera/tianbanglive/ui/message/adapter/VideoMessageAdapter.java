/*
 * Shows video messages in a RecyclerView. Rows are inflated from item_video_message into
 * VideoMessageViewHolder. onBindCustomerViewHolder passes the item at each position to setContent.
 * setContent writes the nickname, content and time, starts loading the avatar image from a URL
 * built out of the bean's avatar value, and forwards click and long-click with position and bean
 * to the adapter's shared mOnItemClickListener.
 */
package com.ixvera.tianbanglive.ui.message.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.message.bean.VideoMessageBean;

/**
 * 视频消息列表（评论、点赞）（点击、长按交给 OnItemClickListener）
 */
public class VideoMessageAdapter extends AFinalRecyclerViewAdapter<VideoMessageBean> {
    public VideoMessageAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent; RecyclerView adds it itself.
        return new VideoMessageViewHolder(m_Inflater.inflate(R.layout.item_video_message, parent, false));
    }

    protected class VideoMessageViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_video_head)
        CircleImageView ivVideoHead;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.tv_video_content)
        TextView tvVideoContent;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;

        public VideoMessageViewHolder(View itemView) {
            super(itemView);
            // Fills the four bound fields, including the CircleImageView used for the avatar.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final VideoMessageBean mBean, final int position) {
            // "" + shows a null nickname, content or time as the text "null".
            tvVideoName.setText("" + mBean.getNickname());
            tvVideoContent.setText("" + mBean.getContent());
            tvVideoTime.setText("" + mBean.getCreateTime());
            // The raw avatar value goes through NetUrlUtils.createPhotoUrl first.
            // ImageUtils.getPic then receives the holder's image view, the activity and
            // R.mipmap.ic_default_header. A new load starts on every bind, including binds of
            // recycled holders.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivVideoHead, m_Activity, R.mipmap.ic_default_header);
            // The listeners are replaced on each bind, so the captured position and bean belong to
            // the current item.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, mBean);
                }
                // Returning true consumes the long press even with no listener set.
                return true;
            });
        }
    }

    /**
     * The cast is valid because this adapter creates only VideoMessageViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((VideoMessageViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
