/*
 * Shows LiveDataBean entries as item_home_live rows through AFinalRecyclerViewAdapter, which calls
 * onCreateCustomerViewHolder and onBindCustomerViewHolder. HomeSelectedViewHolder binds its views
 * with ButterKnife. setContent loads the avatar and cover images, sets the title and nickname, and
 * chooses which viewer count to show. Taps go to the base class's mOnItemClickListener with the
 * position and the bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.LiveDataBean;
import com.ixvera.tianbanglive.widget.CustomImageView150;

public class HomeLiveAdapter extends AFinalRecyclerViewAdapter<LiveDataBean> {

    public HomeLiveAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params while leaving it
        // to RecyclerView to attach the row.
        return new HomeSelectedViewHolder(m_Inflater.inflate(R.layout.item_home_live, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HomeSelectedViewHolder) holder).setContent(getItem(position), position);
    }

    /**
     * The fields are not private because the binding class assigns them directly.
     */
    protected class HomeSelectedViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView150 ivImg;
        @BindView(R.id.llyt_img)
        LinearLayout llytImg;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.llyt_name)
        LinearLayout llytName;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public HomeSelectedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, so a reused holder has its images, texts and click listener replaced
         * by this item's.
         */
        private void setContent(LiveDataBean mBean, int position) {
            // Each image falls back to its own placeholder: the header image for the avatar and
            // the default picture for the cover.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, m_Context, R.mipmap.ic_default_header);
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getThumb()), ivImg, m_Context, R.mipmap.ic_default_pic);
            tvTitle.setText(mBean.getTitle());
            tvName.setText(mBean.getNickname());
            // getNumber wins when it is non-empty; otherwise getUserCount is shown. Example: a
            // number of "30" gives "30人", while an empty number with a user count of 12 gives
            // "12人".
            if (!StringUtils.isEmpty(mBean.getNumber())) {
                tvNumber.setText(mBean.getNumber() + "人");
            } else {
                tvNumber.setText(mBean.getUserCount() + "人");
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time; position and mBean are the values captured
                    // when the row was bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
