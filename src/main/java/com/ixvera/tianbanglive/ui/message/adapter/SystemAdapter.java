/*
 * Shows system messages in a RecyclerView. Each row is inflated from item_system into a
 * SystemViewHolder. onBindCustomerViewHolder passes the item at the row's position to setContent.
 * setContent shows only the title and time, and routes click and long-click to the adapter's
 * shared mOnItemClickListener along with the position and bean.
 */
package com.ixvera.tianbanglive.ui.message.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.message.bean.SystemBean;

/**
 * 系统消息列表（点击、长按交给 OnItemClickListener）
 */
public class SystemAdapter extends AFinalRecyclerViewAdapter<SystemBean> {
    public SystemAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached; RecyclerView adds it later.
        return new SystemViewHolder(m_Inflater.inflate(R.layout.item_system, parent, false));
    }

    protected class SystemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_system_title)
        TextView tvSystemTitle;
        @BindView(R.id.tv_system_time)
        TextView tvSystemTime;

        public SystemViewHolder(View itemView) {
            super(itemView);
            // Binds tvSystemTitle and tvSystemTime; setContent depends on this having run.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final SystemBean mBean, final int position) {
            // "" + shows a null title or time as the text "null" rather than passing null to
            // setText.
            tvSystemTitle.setText("" + mBean.getTitle());
            tvSystemTime.setText("" + mBean.getCreateTime());
            // Rebinding replaces both listeners, so a recycled holder reports its newest position
            // and bean.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, mBean);
                }
                // The long press is always consumed, whether or not a listener is set.
                return true;
            });
        }
    }

    /**
     * The cast is valid only because onCreateCustomerViewHolder returns SystemViewHolder for every
     * view type.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((SystemViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
