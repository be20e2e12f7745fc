/*
 * Lists HomeClassifyBean categories as item_pop_classify rows, each a title with an underline.
 * Binding fetches the bean at the position, and the holder styles the row from its select flag and
 * sets the category name. A tap anywhere on the row reports the view, position and bean to the
 * base adapter's listener. The selection lives only in the beans, so the tap handler must change
 * them and refresh the list for the highlight to move.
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
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;

public class PopClassifyAdapter extends AFinalRecyclerViewAdapter<HomeClassifyBean> {
    public PopClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PopClassifyViewHolder(m_Inflater.inflate(R.layout.item_pop_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        PopClassifyViewHolder viewHolder = (PopClassifyViewHolder) holder;
        final HomeClassifyBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);

    }

    protected class PopClassifyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_line)
        View viewLine;

        public PopClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final HomeClassifyBean mBean, final int position) {

            // Both branches set the color and the visibility, so a recycled row never keeps the
            // highlight of a bean bound earlier. INVISIBLE keeps the line's space, so titles do
            // not shift between selected and unselected rows.
            if (mBean.isSelect()) {
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.theme));
                viewLine.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(m_Activity.getResources().getColor(R.color.color_333333));
                viewLine.setVisibility(View.INVISIBLE);
            }

            tvTitle.setText(mBean.getCategoryName() + "");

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
