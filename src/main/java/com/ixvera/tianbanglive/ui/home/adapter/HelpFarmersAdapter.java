/*
 * Lists HelpFarmersBean goods through AFinalRecyclerViewAdapter, which calls
 * onCreateCustomerViewHolder and onBindCustomerViewHolder. Each row is a HelpFarmersViewHolder
 * whose views ButterKnife binds in its constructor. On bind, the item at the position goes to
 * setContent, which fills the text and image and hides the parts of item_home_selected this list
 * does not use. Row taps are passed to the base adapter's mOnItemClickListener together with the
 * position and the bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.HelpFarmersBean;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class HelpFarmersAdapter extends AFinalRecyclerViewAdapter<HelpFarmersBean> {

    public HelpFarmersAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets layout params for that parent.
        return new HelpFarmersViewHolder(m_Inflater.inflate(R.layout.item_home_selected, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((HelpFarmersViewHolder) holder).setContent(getItem(position), position);
    }

    protected class HelpFarmersViewHolder extends BaseRecyclerViewHolder {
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

        public HelpFarmersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs for every bind, including holders reused from another item, so every view it
         * touches is set again and the click listener from the earlier item is replaced.
         */
        private void setContent(HelpFarmersBean mBean, int position) {
            tvTitle.setText(mBean.getGoodsName() + "");
            // Example: a promotion price of 9.9 shows as "¥9.9"; the original price below uses the
            // same format but is struck through.
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity,10, R.mipmap.ic_default_shape);
            // Example: 25 real sales give "已售25件".
            tvSaleNumber.setText("已售" + mBean.getRealSales() + "件");
            tvOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces the whole flag set with strike-through alone, so anti-aliasing has
            // to be switched on again on the next line.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
            // This list uses none of the play icon, coupon block or video time, so they are hidden
            // on every bind, also in reused rows.
            ivStart.setVisibility(View.GONE);
            llytCoupon.setVisibility(View.GONE);
            tvVideoTime.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after binding still gets the
                    // tap; position and mBean are the values captured when the row was bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
