/*
 * Lists EnsureBean items, one text row each, on top of AFinalRecyclerViewAdapter. The base class
 * supplies the inflater, the item lookup and the holder flow. This class inflates the row layout,
 * and its holder writes the bean's name into the text view.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.pop.bean.EnsureBean;

public class EnsureAdapter extends AFinalRecyclerViewAdapter<EnsureBean> {
    public EnsureAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new EnsureViewHolder(m_Inflater.inflate(R.layout.item_ensure,viewGroup,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((EnsureViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    protected class EnsureViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_ensure)
        TextView tvEnsure;

        public EnsureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(EnsureBean mBean, int position) {
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            tvEnsure.setText("" + mBean.getName());
        }
    }
}
