/*
 * Adapts MessageBean items to rows of the message center list. onCreateCustomerViewHolder inflates
 * one row layout and binds its views. onBindCustomerViewHolder hands the item at that position to
 * the holder, which fills the texts and sets the row's click handler.
 */
package com.ixvera.tianbanglive.ui.message.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.message.bean.MessageBean;

/**
 * 消息中心：每类消息一行（名称、最新一条、时间、未读数），点击交给 OnItemClickListener
 */
public class MessageAdapter extends AFinalRecyclerViewAdapter<MessageBean> {
    public MessageAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(m_Inflater.inflate(R.layout.item_message, parent, false));
    }

    protected class MessageViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final MessageBean mBean, final int position) {
            tvTitle.setText("" + mBean.getTitle());
            // Empty content shows the placeholder "暂无消息", and an empty time shows nothing.
            tvContent.setText(StringUtils.isEmpty(mBean.getContent()) ? "暂无消息" : mBean.getContent());
            tvTime.setText(StringUtils.isEmpty(mBean.getCreateTime()) ? "" : mBean.getCreateTime());
            // Counts above 99 are capped for display: 150 shows 99+ and 42 shows 42; zero or less
            // hides the badge.
            tvNum.setText(mBean.getUnreadNum() > 99 ? "99+" : "" + mBean.getUnreadNum());
            tvNum.setVisibility(mBean.getUnreadNum() > 0 ? View.VISIBLE : View.GONE);
            // The handler is replaced on each bind, so it always holds the bean and position the
            // row shows now.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
        }
    }

    /**
     * The cast holds because onCreateCustomerViewHolder only creates MessageViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((MessageViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
