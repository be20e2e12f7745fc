/*
 * Lists goods categories in a RecyclerView, one row per GoodsClassifyBean, and marks the selected
 * ones with a white background and a visible line. Row clicks are forwarded with position and bean
 * to the adapter's item click listener; the selection flag itself is only read here.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.home.bean.GoodsClassifyBean;

public class GoodsClassifyAdapter extends AFinalRecyclerViewAdapter<GoodsClassifyBean> {

    public GoodsClassifyAdapter(Activity mContext) {
        super(mContext);


    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsClassifyViewHolder(m_Inflater.inflate(R.layout.item_goods_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        ((GoodsClassifyViewHolder) baseViewHolder).setContent(getItem(position), position);
    }

    protected class GoodsClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.llyt_item)
        LinearLayout llytItem;

        public GoodsClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void setContent(final GoodsClassifyBean mBean, final int position) {
            tvTitle.setText(mBean.getCategoryName() + "");
            // Both branches set both the line and the background because rows are recycled;
            // setting only one would let a row keep the look of the item it showed before.
            if (mBean.isSelect()) {
                viewLine.setVisibility(View.VISIBLE);
                llytItem.setBackgroundResource(R.color.white);
            } else {
                llytItem.setBackgroundResource(R.color.bg_color);
                // INVISIBLE hides the line but keeps its space, so selected and unselected rows
                // keep the same layout.
                viewLine.setVisibility(View.INVISIBLE);
            }

            // Reset on every bind so the captured position and bean match the item now shown.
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
