/*
 * Fills a RecyclerView with rows inflated from item_assistance, one per AssistanceBean in the
 * list. Binding writes nothing, so every row shows the layout exactly as inflated.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.bean.AssistanceBean;

/**
 * 支付成功页：邀请好友助力的空位
 */
public class AssistanceAdapter extends AFinalRecyclerViewAdapter<AssistanceBean> {

    public AssistanceAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new AssistanceViewHolder(m_Inflater.inflate(R.layout.item_assistance, viewGroup, false));
    }

    /**
     * Left empty: the item count alone decides how many rows appear, and no bean data is read.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
    }

    protected class AssistanceViewHolder extends BaseRecyclerViewHolder {
        public AssistanceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
