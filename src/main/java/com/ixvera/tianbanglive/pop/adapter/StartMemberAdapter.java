/*
 * Lists team members, each row with an avatar, an optional label and a nickname. A filled member
 * shows the label only when it leads, and its avatar is loaded from a URL built by NetUrlUtils,
 * with a default image resource passed along. An empty slot hides the label and shows a fixed
 * question image.
 */
package com.ixvera.tianbanglive.pop.adapter;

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
import com.ixvera.tianbanglive.pop.bean.StartMemberBean;

public class StartMemberAdapter extends AFinalRecyclerViewAdapter<StartMemberBean> {
    public StartMemberAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new StartViewHolder(m_Inflater.inflate(R.layout.item_start_member, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((StartViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    protected class StartViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_name)
        TextView tvName;

        public StartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(StartMemberBean mBean, int position) {
            // Empty beans stand for open places. Both branches set the label's visibility, so a
            // recycled row never keeps the state of its previous member.
            if (!mBean.isEmpty()) {
                if (mBean.getIsLeader() == 1) {
                    tvLabel.setVisibility(View.VISIBLE);
                } else {
                    tvLabel.setVisibility(View.GONE);
                }
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getFollowUserHeadPic()), ivHeader, m_Activity,R.mipmap.ic_default_header);
            }else {
                tvLabel.setVisibility(View.GONE);
                ivHeader.setImageResource(R.mipmap.ic_team_question);
            }
            // The name is written for empty slots too; a null nickname shows as the text "null".
            tvName.setText(""+mBean.getFollowUserNickName());
        }
    }
}
