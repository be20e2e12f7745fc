/*
 * Shows a list of AlcoholBean items as recycler rows with a picture, name, promotional price,
 * struck-through original price and a progress bar for units sold. The base adapter calls
 * onCreateCustomerViewHolder to inflate item_alcohol and onBindCustomerViewHolder to fill a row.
 * The holder's setContent does all the mapping from bean to views. Its buy button opens
 * GoodsDetailActivity for that item.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.bean.AlcoholBean;

public class AlcoholAdapter extends AFinalRecyclerViewAdapter<AlcoholBean> {
    public AlcoholAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AlcoholViewHolder(m_Inflater.inflate(R.layout.item_alcohol, parent, false));
    }

    protected class AlcoholViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_hot_img)
        ImageView ivHotImg;
        @BindView(R.id.tv_hot_name)
        TextView tvHotName;
        @BindView(R.id.tv_hot_price)
        TextView tvHotPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.seek_progress)
        AppCompatSeekBar seekProgress;

        @BindView(R.id.tv_hot_number)
        TextView tvHotNumber;

        public AlcoholViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row; setContent depends on them being set first.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(AlcoholBean mBean, int position) {
            // The seek bar only displays progress, so it is disabled to stop the user from
            // dragging it.
            seekProgress.setEnabled(false);
            // The max is set before the progress because a progress bar clamps progress to its
            // current max. For example, a recycled row left with max 10 would clamp a new progress
            // of 50 (of 200) to 10 if the order were swapped.
            seekProgress.setMax(mBean.getGoodsAmount());
            seekProgress.setProgress(mBean.getPurchasedGoodsAmount());
            ImageUtils.getCircularPic(
                    NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivHotImg, m_Activity,
                    10, R.mipmap.ic_default_wide);
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            tvHotName.setText(mBean.getGoodSName() + "");
            tvHotPrice.setText("¥" + mBean.getPromotionPrice());
            // The purchased count is shown between the two fixed strings; 50 becomes "已抢50件".
            tvHotNumber.setText("已抢" + mBean.getPurchasedGoodsAmount() + "件");
            tvOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces every paint flag with the strike-through flag alone, so
            // anti-aliasing has to be turned back on in the next line.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);

            // The listener is set again on every bind, so a recycled row always opens the bean it
            // currently shows. The id is passed as a string under the key "id".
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
        AlcoholViewHolder mHolder = (AlcoholViewHolder) holder;
        // The cast holds because onCreateCustomerViewHolder only ever creates AlcoholViewHolder
        // instances.
        mHolder.setContent(getItem(position), position);
    }
}
