/*
 * Shows order messages in a RecyclerView. The base adapter calls onCreateCustomerViewHolder to
 * inflate item_order_message into an OrderMessageViewHolder. It then calls
 * onBindCustomerViewHolder, which takes the item at that position and passes it to setContent.
 * setContent fills the title, content and time text. It also installs click and long-click
 * handlers that pass the view, position and bean to the adapter's shared mOnItemClickListener when
 * one is set.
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
import com.ixvera.tianbanglive.ui.message.bean.OrderMessageBean;

/**
 * 订单消息列表（点击、长按交给 OnItemClickListener）
 */
public class OrderMessageAdapter extends AFinalRecyclerViewAdapter<OrderMessageBean> {
    public OrderMessageAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets layout params from the RecyclerView without being
        // added to it; RecyclerView attaches the row itself.
        return new OrderMessageViewHolder(m_Inflater.inflate(R.layout.item_order_message, parent, false));
    }

    protected class OrderMessageViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_order_title)
        TextView tvOrderTitle;
        @BindView(R.id.tv_order_content)
        TextView tvOrderContent;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;

        public OrderMessageViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; without this, setContent would call
            // setText on null views.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final OrderMessageBean mBean, final int position) {
            // The "" + prefix turns a null getter result into the text "null" instead of passing
            // null to setText.
            tvOrderTitle.setText("" + mBean.getTitle());
            tvOrderContent.setText("" + mBean.getContent());
            tvOrderTime.setText("" + mBean.getCreateTime());
            // The listeners are replaced on every bind, so the captured position and bean are
            // those of the latest item bound to this holder.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, mBean);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, position, mBean);
                }
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click is delivered after it.
                return true;
            });
        }
    }

    /**
     * The cast holds because onCreateCustomerViewHolder above creates only OrderMessageViewHolder
     * instances.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((OrderMessageViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
