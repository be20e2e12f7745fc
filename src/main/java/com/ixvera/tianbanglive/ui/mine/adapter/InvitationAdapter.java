/*
 * Supplies item_invitation rows for a list of InvitationBean. onCreateCustomerViewHolder wraps
 * each inflated row in IncitationViewHolder, and onBindCustomerViewHolder hands the item at each
 * position to that holder's setContent.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.bean.InvitationBean;

public class InvitationAdapter extends AFinalRecyclerViewAdapter<InvitationBean> {

    public InvitationAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new IncitationViewHolder(m_Inflater.inflate(R.layout.item_invitation, parent, false));
    }

    protected class IncitationViewHolder extends BaseRecyclerViewHolder {

        public IncitationViewHolder(View itemView) {
            super(itemView);
            // This holder declares no @BindView fields, so the bind has no views to assign.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final InvitationBean mBean, final int position) {

        }
    }
    /**
     * The cast holds because onCreateCustomerViewHolder creates only IncitationViewHolder.
     */
    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        ((IncitationViewHolder) viewHolder).setContent(getItem(position), position);
    }
}
