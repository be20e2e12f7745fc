/*
 * Renders a row of time slots from LimitTitleBean items. onCreateCustomerViewHolder inflates
 * item_limit_title into a LimitTitleViewHolder, and onBindCustomerViewHolder hands it the bean at
 * that position. setContent picks a status label from the bean's status code, shows the time,
 * colours both texts by the bean's selected flag, and makes the whole row report clicks to the
 * inherited mOnItemClickListener with its position and bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.home.bean.LimitTitleBean;

public class LimitTimeTitieAdapter extends AFinalRecyclerViewAdapter<LimitTitleBean> {

    public LimitTimeTitieAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LimitTitleViewHolder(m_Inflater.inflate(R.layout.item_limit_title, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holderParent, int position) {
        LimitTitleViewHolder holder = (LimitTitleViewHolder) holderParent;
        holder.setContent(getItem(position), position);
    }


    protected class LimitTitleViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_statue)
        TextView tvStatue;

        public LimitTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(LimitTitleBean mBean, int position) {
            // The codes "1", "2" and "3" each pick one of three labels. Any other value, including
            // null, leaves whatever text the recycled view showed last.
            if ("1".equals(mBean.getIsTimeStatus())) {
                tvStatue.setText("即将开始");
            } else if ("2".equals(mBean.getIsTimeStatus())) {
                tvStatue.setText("抢购中");
            } else if ("3".equals(mBean.getIsTimeStatus())) {
                tvStatue.setText("已开枪");
            }

            tvTime.setText("" + mBean.getTime());

            // Both text views share one colour chosen by isSelect(), and the else branch resets
            // the colour on recycled holders.
            if (mBean.isSelect()) {
                tvTime.setTextColor(m_Activity.getResources().getColor(R.color.color_time_select));
                tvStatue.setTextColor(m_Activity.getResources().getColor(R.color.color_time_select));
            } else {
                tvTime.setTextColor(m_Activity.getResources().getColor(R.color.color_time_no_select));
                tvStatue.setTextColor(m_Activity.getResources().getColor(R.color.color_time_no_select));
            }

            // The whole row is clickable, and the listener is skipped when none has been set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
