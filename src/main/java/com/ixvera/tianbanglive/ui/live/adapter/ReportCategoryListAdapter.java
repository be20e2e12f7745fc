/*
 * Lists report categories by title. A click on a row hands the view, the bound position and the
 * ReportCategoryBean to the base adapter's item click listener. Inflation and item lookup come
 * from AFinalRecyclerViewAdapter's m_Inflater and getItem.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.live.bean.ReportCategoryBean;

/**
 * description：举报分类列表
 */
public class ReportCategoryListAdapter extends AFinalRecyclerViewAdapter<ReportCategoryBean> {

    public ReportCategoryListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates item_report_category into the same holder type.
        return new ReportViewHolder(m_Inflater.inflate(R.layout.item_report_category, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ReportViewHolder) holder).setContent(getItem(position), position);
    }

    protected class ReportViewHolder extends BaseRecyclerViewHolder {

        TextView tvTitle;

        public ReportViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

        /**
         * The listener field is read at click time, so a listener set after binding still gets
         * clicks. The position is the bound one and is not refreshed if rows shift.
         */
        private void setContent(ReportCategoryBean mBean, int position) {
            tvTitle.setText(mBean.getTitle());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }
}
