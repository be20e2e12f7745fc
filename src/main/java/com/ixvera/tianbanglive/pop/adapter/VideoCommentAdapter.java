/*
 * Shows a list of ResponseBean replies as rows with an avatar, a nickname and text. The base
 * adapter calls onCreateCustomerViewHolder to inflate item_video_comment into a
 * VideoCommentViewHolder, whose constructor binds its view fields. It then calls
 * onBindCustomerViewHolder, which passes the item at the position to setContent.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.video.bean.ResponseBean;

public class VideoCommentAdapter extends AFinalRecyclerViewAdapter<ResponseBean> {
    public VideoCommentAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false so the row gets layout params from the
        // parent without being added to it yet.
        return new VideoCommentViewHolder(m_Inflater.inflate(R.layout.item_video_comment, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder commonViewHolder, int i) {
        // The cast holds because every holder of this adapter comes from
        // onCreateCustomerViewHolder.
        VideoCommentViewHolder mHolder = (VideoCommentViewHolder) commonViewHolder;
        mHolder.setContent(getItem(i), i);
    }

    protected class VideoCommentViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.llyt_name)
        LinearLayout llytName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public VideoCommentViewHolder(View itemView) {
            super(itemView);
            // This must run before setContent, because the annotated fields stay null until it
            // fills them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ResponseBean mBean, int position) {
            // Concatenating with "" turns a null content or nickname into the text "null" rather
            // than throwing.
            tvContent.setText("" + mBean.getDiscussContent());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText("" + mBean.getNickname());
        }
    }
}
