/*
 * Shows DailyGoodBean items as recycler rows with a picture, name, introduction, sold count,
 * promotional price and struck-through original price. The base adapter inflates item_daily_good
 * and calls setContent through onBindCustomerViewHolder. The buy button opens GoodsDetailActivity
 * with the item's id as a string extra.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.bean.DailyGoodBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

/**
 * description：首页-每日好物
 */

public class DailyGoodAdapter extends AFinalRecyclerViewAdapter<DailyGoodBean> {

    public DailyGoodAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new DailyGoodViewHolder(m_Inflater.inflate(R.layout.item_daily_good, parent, false));
    }

    protected class DailyGoodViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;

        public DailyGoodViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which setContent reads on every bind.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(DailyGoodBean mBean, int position) {

            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, 10, R.mipmap.ic_default_wide);

            // Both texts add an empty string, so a null name or introduction shows as "null".
            tvName.setText(mBean.getGoodsName()+"");
            tvContent.setText(mBean.getIntroduction()+"");
            // The purchased count is formatted by ArithUtils.showNumber and followed by the fixed
            // suffix "人已抢购".
            tvSaleNumber.setText(ArithUtils.showNumber(mBean.getPurchasedGoodsAmount()) + "人已抢购");
            // Prices are appended to the yen sign as they are; a promotion price of 59.9 becomes
            // "¥59.9".
            tvPrice.setText("¥" + mBean.getPromotionPrice());
            tvOldPrice.setText("¥" + mBean.getPrice());
            // setFlags overwrites all paint flags with the strike-through flag only, which is why
            // anti-aliasing is enabled again right after.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);

            // Set on each bind, so a recycled row opens the detail screen for the bean it
            // currently shows, under the key "id".
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mBean.getId() + "");
                    MyApplication.openActivity(m_Activity, GoodsDetailActivity.class, bundle);
                }
            });

        }

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        DailyGoodViewHolder mHolder = (DailyGoodViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only returns DailyGoodViewHolder
        // instances.
        mHolder.setContent(getItem(position), position);
    }
}
