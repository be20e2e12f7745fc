/*
 * Shows SearchLabelBean items as item_search_label rows, using the same row layout as
 * SearchHotAdapter but reading each label from the bean's search name. onBindCustomerViewHolder
 * fetches the bean at the position. The holder sets the text and a row-wide click handler that
 * passes the view, position and whole bean to the base adapter's listener.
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
import com.ixvera.tianbanglive.ui.home.bean.SearchLabelBean;

public class SearchLabelAdapter extends AFinalRecyclerViewAdapter<SearchLabelBean> {
    public SearchLabelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new SearchLabelViewHolder(m_Inflater.inflate(R.layout.item_search_label, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        SearchLabelViewHolder viewHolder = (SearchLabelViewHolder) holder;
        final SearchLabelBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);

    }

    protected class SearchLabelViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;

        public SearchLabelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final SearchLabelBean mBean, final int position) {
            // A null search name shows as the text "null", because "" is appended before setText.
            tvLabel.setText(mBean.getSearch_name() + "");

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one registered after binding still
                    // receives taps; with none set, taps do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
