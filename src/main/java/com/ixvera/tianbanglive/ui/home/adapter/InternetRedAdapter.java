/*
 * Adapts a list of InternetRedBean items to a RecyclerView using item_internet_red rows. The
 * create hook inflates the layout into an InternetRedViewHolder, whose constructor binds its nine
 * view fields through ButterKnife. The bind hook then casts the holder back and calls setContent
 * with the item at that position and its index.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.home.bean.InternetRedBean;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class InternetRedAdapter extends AFinalRecyclerViewAdapter<InternetRedBean> {

    public InternetRedAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row.
        return new InternetRedViewHolder(m_Inflater.inflate(R.layout.item_internet_red, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holderParent, int position) {
        // The cast is valid because onCreateCustomerViewHolder only ever returns an
        // InternetRedViewHolder.
        InternetRedViewHolder holder = (InternetRedViewHolder) holderParent;
        holder.setContent(getItem(position), position);
    }


    protected class InternetRedViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.iv_start)
        ImageView ivStart;
        @BindView(R.id.tv_video_time)
        TextView tvVideoTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_coupon_money)
        TextView tvCouponMoney;
        @BindView(R.id.llyt_coupon)
        LinearLayout llytCoupon;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;

        public InternetRedViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, including the CustomImageView, from itemView before any
            // bind.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(InternetRedBean mBean, int position) {

        }
    }
}
