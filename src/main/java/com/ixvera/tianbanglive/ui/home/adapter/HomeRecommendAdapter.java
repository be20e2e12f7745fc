/*
 * Shows recommended goods rows in a RecyclerView. The adapter inflates item_home_selected for each
 * row, then fills its holder from the HomeRecommendBean at that position.
 * AFinalRecyclerViewAdapter supplies the inflater, getItem, m_Activity and the shared
 * mOnItemClickListener, and every row forwards its position and bean to that listener. Items of
 * type "1" are shown as videos, with a play badge, a duration and a cover picture; all other items
 * show their plain picture. A coupon strip appears only when the bean carries a non-zero coupon.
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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.HomeRecommendBean;
import com.ixvera.tianbanglive.widget.CustomImageView;

/**
 * 首页-精选
 */
public class HomeRecommendAdapter extends AFinalRecyclerViewAdapter<HomeRecommendBean> {

    public HomeRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the XML layout params apply.
        View view = m_Inflater.inflate(R.layout.item_home_selected, parent, false);
        return new HomeSelectedViewHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder returns only this holder type.
        HomeSelectedViewHolder homeSelectedViewHolder = (HomeSelectedViewHolder) holder;
        homeSelectedViewHolder.setContent(getItem(position), position);

    }

    /**
     * Declared as an inner, non-static class so it can read m_Activity and mOnItemClickListener
     * from the enclosing adapter.
     */
    protected class HomeSelectedViewHolder extends BaseRecyclerViewHolder {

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

        public HomeSelectedViewHolder(View itemView) {
            super(itemView);
            //ID绑定
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind of a recycled holder, so each view whose visibility depends on the
         * bean is set in both branches; otherwise a video row's badge would linger on a reused
         * plain row.
         */
        private void setContent(HomeRecommendBean mBean, int position) {
            //标题
            tvTitle.setText(mBean.getGoodsName() + "");
            //价格
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            //销量
            tvSaleNumber.setText("已售" + mBean.getRealSales() + "件");
            //原价
            tvOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces the whole paint flag set with strike-through alone, which is why
            // anti-aliasing has to be turned back on right after.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //设置抗锯齿
            tvOldPrice.getPaint().setAntiAlias(true);
            //视频时长
            if ("1".equals(mBean.getType())) {
                // Example: type "1" with duration 15 shows the play icon and "15s", and loads the
                // cover from getVideoPic instead of getPicture.
                ivStart.setVisibility(View.VISIBLE);
                tvVideoTime.setVisibility(View.VISIBLE);
                tvVideoTime.setText(mBean.getVideoDuration() + "s");
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            } else {
                ivStart.setVisibility(View.GONE);
                tvVideoTime.setVisibility(View.GONE);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_shape);
            }
            // The strip is hidden when StringUtils.isEmpty reports the coupon empty or the coupon
            // is exactly "0". A value such as "0.0" fails the string match and would still be
            // shown.
            if (StringUtils.isEmpty(mBean.getCoupon()) || "0".equals(mBean.getCoupon())) {
                llytCoupon.setVisibility(View.GONE);
            } else {
                llytCoupon.setVisibility(View.VISIBLE);
                tvCouponMoney.setText(mBean.getCoupon() + "");
            }

            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new listener is attached on each bind, so the captured position and bean
                    // always belong to the current data. Clicks do nothing until a listener is set
                    // on the adapter.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });

        }
    }
}
