/*
 * Shows ZeroBean items in a RecyclerView through the AFinalRecyclerViewAdapter base. The base asks
 * for a holder through onCreateCustomerViewHolder, which inflates item_zero and binds its views.
 * onBindCustomerViewHolder then hands the item at each position to that holder. Tapping a row's
 * tv_zero_take view opens FreeTakeActivity.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.activity.FreeTakeActivity;
import com.ixvera.tianbanglive.ui.mine.bean.ZeroBean;

public class ZeroAdapter extends AFinalRecyclerViewAdapter<ZeroBean> {


    public ZeroAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the row itself.
        return new ZeroViewHolder(m_Inflater.inflate(R.layout.item_zero, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast assumes the holder came from onCreateCustomerViewHolder above.
        final ZeroViewHolder viewHolder = (ZeroViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }


    /**
     * A non-static inner class, so the click handler can reach the adapter's m_Context.
     */
    protected class ZeroViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_zero)
        ImageView ivZero;
        @BindView(R.id.tv_zero_name)
        TextView tvZeroName;
        @BindView(R.id.tv_zero_piece)
        TextView tvZeroPiece;
        @BindView(R.id.tv_zero_take)
        TextView tvZeroTake;

        public ZeroViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; they stay null if this call is
            // skipped.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ZeroBean zeroBean, int pos) {
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous position.
            tvZeroTake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.openActivity(m_Context, FreeTakeActivity.class);
                }
            });
        }

    }

}
