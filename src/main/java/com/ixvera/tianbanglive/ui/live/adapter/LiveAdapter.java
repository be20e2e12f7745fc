/*
 * Shows the list of live streams, one row each with a cover, the host's avatar and nickname, a
 * viewer count and a title. Rows are created from item_home_live and bound by position through
 * LiveViewHolder. A tap is forwarded to the listener registered on the adapter, and this class
 * takes no other action on it.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.live.bean.LiveInfoBean;

/**
 * description：直播列表
 */
public class LiveAdapter extends AFinalRecyclerViewAdapter<LiveInfoBean> {

    public LiveAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the RecyclerView without being attached, so the list
        // supplies its layout params.
        return new LiveViewHolder(m_Inflater.inflate(R.layout.item_home_live, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((LiveViewHolder) holder).setContent(getItem(position), position);
    }

    protected class LiveViewHolder extends BaseRecyclerViewHolder {

        ImageView ivImg;
        ImageView ivHeader;
        TextView tvNumber;
        TextView tvName;
        TextView tvTitle;

        /**
         * The five child views are looked up once per holder and reused on every later bind.
         */
        public LiveViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        private void setContent(LiveInfoBean mBean, int position) {
            // The cover and the avatar each get their own default resource, so a missing avatar
            // shows the default header image, not the default picture.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getThumb()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            // The count is joined with the unit "人", so a value of 25 shows as "25人".
            tvNumber.setText(mBean.getNums() + "人");
            tvName.setText(mBean.getNickname());
            tvTitle.setText(mBean.getTitle());
            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed on is the one captured at bind time. Without a
                    // registered listener, the tap is ignored.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }
}
