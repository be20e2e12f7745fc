/*
 * Shows a list of DetailBean records as read-only rows with a title, an amount and a creation
 * time. The base adapter inflates item_detail through onCreateCustomerViewHolder, and each bind
 * copies the item at its position into the three text views. No click handling is set up.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.bean.DetailBean;

public class DetailAdapter extends AFinalRecyclerViewAdapter<DetailBean> {

    public DetailAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(m_Inflater.inflate(R.layout.item_detail, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        DetailViewHolder mHolder = (DetailViewHolder) holder;
        // The cast holds because every holder bound here is created by onCreateCustomerViewHolder.
        mHolder.setContent(getItem(position), position);
    }

    protected class DetailViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_detail_title)
        TextView tvDetailTitle;
        @BindView(R.id.tv_detail_money)
        TextView tvDetailMoney;
        @BindView(R.id.tv_detail_date)
        TextView tvDetailDate;

        public DetailViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields before setContent writes to them.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(DetailBean mBean, int position) {
            // Concatenating with "" makes a null title appear as the text "null".
            tvDetailTitle.setText(mBean.getTitle() + "");
            // The sign is placed directly before the change amount with no separator or currency
            // mark. With a string sign "-" and an amount of 20, the row reads "-20".
            tvDetailMoney.setText(mBean.getSign() + mBean.getChangeMoney());
            tvDetailDate.setText(mBean.getCreateTime() + "");
        }
    }
}
