/*
 * Shows the avatars of a group order's members in a RecyclerView. Entries flagged empty show the
 * default header image; other entries load their avatar URL with the same image as placeholder.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.OrderDetailBean;

/**
 * 拼团订单详情：团员头像，空位显示占位图
 */
public class TeamHeaderAdapter extends AFinalRecyclerViewAdapter<OrderDetailBean.UserInfoListBean> {

    public TeamHeaderAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new TeamHeaderViewHolder(m_Inflater.inflate(R.layout.item_team_header, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Both branches set the image on every bind, so a recycled view never keeps the avatar of
        // the item it showed before.
        OrderDetailBean.UserInfoListBean bean = getItem(position);
        ImageView ivHeader = ((TeamHeaderViewHolder) holder).ivHeader;
        // An empty slot ignores its avatar field entirely.
        if (bean.isEmpty()) {
            ivHeader.setImageResource(R.mipmap.ic_default_header);
        } else {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()), ivHeader, m_Activity, R.mipmap.ic_default_header);
        }
    }

    protected class TeamHeaderViewHolder extends BaseRecyclerViewHolder {
        ImageView ivHeader;

        public TeamHeaderViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
        }
    }
}
