/*
 * Lists the members of a group buy in a RecyclerView. Each MemberViewHolder shows a member's head
 * picture, nickname and number, and counts down to the bean's found end time in tvTime with its
 * own TimerUtil. Every bind calls onDestroy on the holder's previous timer and starts a new one
 * only while time remains. Row clicks go to the adapter's item click listener.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.GroupMemberBean;
import com.ixvera.tianbanglive.utils.TimerUtil;

public class GroupMemberAdapter extends AFinalRecyclerViewAdapter<GroupMemberBean> {
    public GroupMemberAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View convertView = m_Inflater.inflate(R.layout.item_group_member, parent,
                false);
        return new MemberViewHolder(convertView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((MemberViewHolder) holder).setContent(getItem(position), position);
    }

    protected class MemberViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.llyt_time)
        LinearLayout llytTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        private TimerUtil halfHourTime;
        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(GroupMemberBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getHeadPic()), ivHeader, m_Context, R.mipmap.ic_default_header);
            tvName.setText(""+mBean.getNickName());
            tvNumber.setText(""+mBean.getNum());
            // Cleared before the countdown logic, so when no timer starts, tvTime is empty rather
            // than holding text from the row's earlier item.
            tvTime.setText("");
            if (halfHourTime != null) {
                halfHourTime.onDestroy();
            }
            try {
                // Remaining milliseconds are the found end time minus now. A value of 90000 starts
                // a timer; zero or less starts none and leaves tvTime empty.
                long time = DateUtils.getTime(DateUtils.YmdHmsToDate(mBean.getFoundEndTime()));
                long systemTime = System.currentTimeMillis();
                long russiaTime = time - systemTime;    //剩余毫秒
                if (russiaTime>0){
                    // The static millisInFuture is shared by all users of TimerUtil, so it is
                    // written immediately before this holder's timer is built.
                    TimerUtil.millisInFuture=russiaTime;
                    halfHourTime = new TimerUtil(tvTime, "");
                    halfHourTime.halfHourTimers();
                }
            }catch (Exception e){
                e.printStackTrace();;
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
