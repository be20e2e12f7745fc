/*
 * Shows the values of one spec group as rounded text rows whose look follows the bean's stock and
 * selection flags. A tap on a row is reported to the base adapter's item click listener.
 * GoodsSpecAdapter creates one of these per group row and forwards its taps upward.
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
import com.ixvera.tianbanglive.pop.bean.SubClassSpecBean;

public class SubclassSpecAdapter extends AFinalRecyclerViewAdapter<SubClassSpecBean> {
    public SubclassSpecAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new SubclassSpecViewHolder(m_Inflater.inflate(R.layout.item_subclass_spec, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((SubclassSpecViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    protected class SubclassSpecViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public SubclassSpecViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(SubClassSpecBean mBean, int position) {
            tvSpec.setText("" + mBean.getSpec_value_name());
            // Out-of-stock values get a dark background and white text and are disabled. Stock is
            // checked before selection, so an out-of-stock value looks the same whether it is
            // selected or not.
            if (!mBean.isStock()) {
                tvSpec.setBackgroundResource(R.drawable.shape_25radius_333333);
                tvSpec.setTextColor(m_Context.getResources().getColor(R.color.white));
                tvSpec.setEnabled(false);
            } else {
                // Re-enabled here because a recycled view may have been disabled while it showed
                // an out-of-stock value.
                tvSpec.setEnabled(true);
                if (mBean.isSelect()) {
                    tvSpec.setBackgroundResource(R.drawable.shape_25radius_theme);
                    tvSpec.setTextColor(m_Context.getResources().getColor(R.color.white));
                } else {
                    tvSpec.setBackgroundResource(R.drawable.shape_25radius_border_bfbfbf);
                    tvSpec.setTextColor(m_Context.getResources().getColor(R.color.color_bfbfbf));
                }
            }
            // Set for every value, including out-of-stock ones; the callback gets the position and
            // bean captured at this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
