/*
 * Lists FreeTakeBean entries as rows with avatar, nickname and amount. onCreateCustomerViewHolder
 * inflates item_free_take into a FreeTakeViewHolder, which binds its views with ButterKnife.
 * onBindCustomerViewHolder fetches the item at the position and passes it to setContent, which
 * fills the three views.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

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
import com.ixvera.tianbanglive.ui.mine.bean.FreeTakeBean;

public class FreeTakeAdapter extends AFinalRecyclerViewAdapter<FreeTakeBean> {
    public FreeTakeAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new FreeTakeViewHolder(m_Inflater.inflate(R.layout.item_free_take, parent, false));
    }

    protected class FreeTakeViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_freetake_head)
        CircleImageView ivFreetakeHead;
        @BindView(R.id.tv_freetake_name)
        TextView tvFreetakeName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public FreeTakeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(FreeTakeBean mBean, int position) {
            // The amount is changeMoney with a "¥" prefix, so 5 reads "¥5".
            tvPrice.setText("¥" + mBean.getChangeMoney());
            tvFreetakeName.setText("" + mBean.getNickName());
            // The avatar path becomes a full URL through NetUrlUtils.createPhotoUrl, and
            // ic_default_header is the fallback image passed to the loader.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivFreetakeHead, m_Activity, R.mipmap.ic_default_header);
        }
    }

    /**
     * The cast holds because onCreateCustomerViewHolder creates only FreeTakeViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((FreeTakeViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
