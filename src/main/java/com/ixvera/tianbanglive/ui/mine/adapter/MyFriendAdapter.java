/*
 * Lists team friends with an avatar and nickname per row. Both taps and long presses go to the one
 * OnItemClickListener with the row view, position and bean. The holder binds its views in its
 * constructor. onBindCustomerViewHolder calls setContent, which refills the text and image and
 * replaces both listeners on each bind.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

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
import com.ixvera.tianbanglive.ui.mine.bean.MyFriendBean;

/**
 * 我的团队：好友列表（点击、长按交给 OnItemClickListener）
 */
public class MyFriendAdapter extends AFinalRecyclerViewAdapter<MyFriendBean> {
    public MyFriendAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MyFriendViewHolder(m_Inflater.inflate(R.layout.item_my_friend, parent, false));
    }

    protected class MyFriendViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_friend_head)
        CircleImageView ivFriendHead;
        @BindView(R.id.tv_friend_name)
        TextView tvFriendName;

        public MyFriendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final MyFriendBean mBean, final int position) {
            // Prefixing "" shows a null nickname as the text "null" rather than passing null to
            // setText.
            tvFriendName.setText("" + mBean.getNickname());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivFriendHead, m_Activity, R.mipmap.ic_default_header);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, mBean);
                }
                // Returning true consumes the long press even when no listener is set, so the same
                // gesture does not also fire the tap listener.
                return true;
            });
        }
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only ever creates MyFriendViewHolder
     * instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((MyFriendViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
