/*
 * Shows LimitTimeBean goods in a RecyclerView. Each row gets a rounded picture, name, sale price,
 * struck-through original price, a progress bar and a buy button whose look depends on stock and
 * start time. Holders are recycled, so setContent sets every state it may change on each bind:
 * button enabled, sold-out badge visibility, background, label and progress drawable. Taps on the
 * button go to the inherited mOnItemClickListener with the position and bean, and the listener
 * decides what the tap does.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.LimitTimeBean;

public class LimitTimeAdapter extends AFinalRecyclerViewAdapter<LimitTimeBean> {

    public LimitTimeAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new LimitTimeViewHolder(m_Inflater.inflate(R.layout.item_limit_time, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holderParent, int position) {
        LimitTimeViewHolder holder = (LimitTimeViewHolder) holderParent;
        holder.setContent(getItem(position), position);
    }


    protected class LimitTimeViewHolder extends BaseRecyclerViewHolder {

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
        @BindView(R.id.iv_sold_out)
        ImageView ivSoldOut;

        public LimitTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * NewApi is suppressed for the Activity.getDrawable(int) calls, which the platform added
         * in API 21.
         */
        @SuppressLint("NewApi")
        private void setContent(LimitTimeBean mBean, int position) {
            //设置进度条不可滑动
            seekProgress.setEnabled(false);
            // With the maximum at 100, the ratio becomes a percentage truncated by the int cast.
            // For example, 0.356 gives 35.6 and so 35, and values above 1 are clamped to 100 by
            // the bar.
            seekProgress.setMax(100);
            seekProgress.setProgress((int) (mBean.getSeckillRatio() * 100.0));

            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivHotImg, m_Activity, 10,
                    R.mipmap.ic_default_wide);

            tvHotName.setText("" + mBean.getGoodsName());
            tvHotPrice.setText("¥" + mBean.getSeckillPrice());

            tvOldPrice.setText("¥" + mBean.getGoodsPrice());
            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is turned back on in the next line.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿

            tvHotNumber.setText("已抢" + mBean.getSeckillNum() + "件");

            // Re-enabled on each bind because a recycled holder may still carry the disabled state
            // from a sold-out item.
            tvBuy.setEnabled(true);
            // Only a stock of exactly zero counts as sold out, and that branch takes precedence
            // over the start-time check.
            if (mBean.getStock() == 0) {
                ivSoldOut.setVisibility(View.VISIBLE);
                tvBuy.setBackgroundResource(R.drawable.shape_25radius_bfbfbf);
                tvBuy.setText("抢完啦");
                tvBuy.setEnabled(false);
                seekProgress.setProgressDrawable(m_Activity.getResources().getDrawable(R.drawable.progress_bfbfbf));

            } else {
                ivSoldOut.setVisibility(View.GONE);
                //尚未开始
                if (DateUtils.getTime(DateUtils.YmdHmsToDate(mBean.getStartTime())) - System.currentTimeMillis() > 0) {
                    tvBuy.setBackgroundResource(R.drawable.remind_me_button_click);
                    tvBuy.setText("提醒我");
                    seekProgress.setProgressDrawable(m_Activity.getDrawable(R.drawable.progress_1de21b));
                    //提醒
                    if ("1".equals(mBean.getIsRemind())) {
                        tvBuy.setText("取消提醒");
                    }
                } else {
                    tvBuy.setBackgroundResource(R.drawable.shape_25radius_theme);
                    tvBuy.setText("立即购买");
                    seekProgress.setProgressDrawable(m_Activity.getDrawable(R.drawable.progress_theme));
                }
            }

            // A new listener is set on each bind, so the captured position and bean belong to the
            // item just bound.
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
