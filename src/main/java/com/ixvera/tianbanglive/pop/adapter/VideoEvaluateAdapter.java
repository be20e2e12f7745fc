/*
 * Shows a list of VideoEvaluateBean comments. Each row holds an avatar, name, time, text, a nested
 * list of replies and a "more" link. For each position, setContent fills the row and builds a
 * fresh VideoCommentAdapter for that comment's replies. It also wires two clicks: the more link
 * reports the comment id and position to the SetShowMoreComment given through setmShowMoreComment,
 * and the whole row reports to the base adapter's item click listener.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.AppDate;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.pop.bean.VideoEvaluateBean;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public class VideoEvaluateAdapter extends AFinalRecyclerViewAdapter<VideoEvaluateBean> {
    public void setmShowMoreComment(SetShowMoreComment mShowMoreComment) {
        this.mShowMoreComment = mShowMoreComment;
    }

    /**
     * Optional; while it is null, taps on the more link do nothing.
     */
    private SetShowMoreComment mShowMoreComment;

    public VideoEvaluateAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        return new VideoEvaluateViewHolder(m_Inflater.inflate(R.layout.item_video_evaluate, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder commonViewHolder, int i) {
        VideoEvaluateViewHolder mHolder = (VideoEvaluateViewHolder) commonViewHolder;
        mHolder.setContent(getItem(i), i);
    }

    protected class VideoEvaluateViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rlv_comment)
        CustomRecyclerView rlvComment;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public VideoEvaluateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(VideoEvaluateBean mBean, int position) {
            // AppDate.data turns the time string into the value given to new Date, and
            // DateUtils.getTimestampString formats it. A null or empty time skips this step
            // entirely.
            if (!StringUtils.isEmpty(mBean.getTime()))
                tvTime.setText(DateUtils.getTimestampString(new Date(AppDate.data(mBean.getTime()))));
            tvContent.setText("" + mBean.getDiscussContent());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText("" + mBean.getNickname());
            // The listener captures this bind's bean and position, and each rebind replaces it, so
            // a reused holder reports the item it currently shows.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mShowMoreComment != null) {
                        mShowMoreComment.setOnShow(mBean.getId(), position);
                    }
                }
            });
            // There are three cases. If replies are already present, the list shows and the link
            // hides. If none are present but replyNum > 0, only the link shows. If none are
            // present and replyNum is 0, both hide. For example, empty responseBeans with replyNum
            // 3 shows only the link.
            if (mBean.getResponseBeans() != null && mBean.getResponseBeans().size() > 0) {
                tvMore.setVisibility(View.GONE);
                rlvComment.setVisibility(View.VISIBLE);
            } else {
                rlvComment.setVisibility(View.GONE);
                if (mBean.getReplyNum() > 0) {
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setVisibility(View.GONE);
                }
            }
            // A new layout manager and VideoCommentAdapter are created on every bind, so the
            // nested list never keeps another comment's replies. refreshList receives whatever
            // getResponseBeans returns, null included.
            rlvComment.setLayoutManager(new LinearLayoutManager(m_Activity));
            VideoCommentAdapter mAdapter = new VideoCommentAdapter(m_Activity);
            rlvComment.setAdapter(mAdapter);
            mAdapter.refreshList(mBean.getResponseBeans());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnItemClickListener comes from the base adapter; if it is null, row taps
                    // are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }

    /**
     * Callback for the more link; it receives the comment's id and its adapter position.
     */
    public interface SetShowMoreComment {
        void setOnShow(String id, int position);
    }
}
