/*
 * Lists tracking entries as content and time text, and shows a status label only on the first row.
 * The label's wording comes from a flag set through setIsCheck. Items appear in the order given,
 * with no sorting here.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.bean.LogisticsBean;

/**
 * 物流轨迹，最新一条在最上面；已签收时第一条显示“已签收”
 */
public class LogisticsAdapter extends AFinalRecyclerViewAdapter<LogisticsBean> {
    /**
     * Defaults to "0", so until setIsCheck is called the first row reads 运输中.
     */
    private String mIsCheck = "0";

    public LogisticsAdapter(Activity mActivity) {
        super(mActivity);
    }

    /**
     * Only stores the flag. Rows that are already bound keep their old label until they are bound
     * again.
     */
    public void setIsCheck(String isCheck) {
        mIsCheck = isCheck;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsViewHolder(m_Inflater.inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        LogisticsViewHolder viewHolder = (LogisticsViewHolder) holder;
        LogisticsBean bean = getItem(position);
        viewHolder.tvContent.setText("" + bean.getContext());
        viewHolder.tvTime.setText("" + bean.getTime());
        if (position == 0) {
            viewHolder.tvState.setVisibility(View.VISIBLE);
            // Only "1" shows 已签收. Any other value, null included, shows 运输中.
            viewHolder.tvState.setText("1".equals(mIsCheck) ? "已签收" : "运输中");
        } else {
            // Hiding the label on other rows is needed because holders are reused. A holder first
            // bound at position 0 would otherwise keep its visible label.
            viewHolder.tvState.setVisibility(View.GONE);
        }
    }

    protected class LogisticsViewHolder extends BaseRecyclerViewHolder {
        TextView tvState;
        TextView tvContent;
        TextView tvTime;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            tvState = itemView.findViewById(R.id.tv_state);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
