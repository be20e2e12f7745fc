/*
 * Lists team-buy goods in a RecyclerView, one DailyGoodViewHolder per row, each filled from a
 * DailyGoodBean. When the bean's team has an end time that is still in the future, the row shows
 * the team count and a TimerUtil drives a countdown in tvSaleNumber. Each holder keeps its own
 * timer and calls onDestroy on it at the start of every rebind. The team views are hidden when
 * there is no team, no end time or no time left, and row clicks go to the adapter's item click
 * listener.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.DailyGoodBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;

public class GroupListAdapter extends AFinalRecyclerViewAdapter<DailyGoodBean> {
    public GroupListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        View convertView = m_Inflater.inflate(R.layout.item_group_list, parent,
                false);
        return new DailyGoodViewHolder(convertView);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((DailyGoodViewHolder) holder).setContent(getItem(position), position);
    }

    protected class DailyGoodViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.cv_img)
        CardView cvImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_shengyu)
        TextView tvShengyu;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.llyt_num)
        LinearLayout llytNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        /**
         * Holds the timer started by this holder's latest bind, so that the next bind can call
         * onDestroy on it before the recycled row gets new content.
         */
        private TimerUtil halfHourTime;
        public DailyGoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(DailyGoodBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvName.setText(""+mBean.getGoodsName());
            tvContent.setText(""+mBean.getIntroduction());
            // The team price goes through ArithUtils.saveSecond, and the team sales count goes
            // through showNumber; the sales text is written into tvOldPrice.
            tvPrice.setText("¥"+ ArithUtils.saveSecond(mBean.getTeamPrice()));
            tvOldPrice.setText("已拼"+ArithUtils.showNumber(mBean.getTeamSales())+"件");
            // Runs before the new content decides on a countdown, so the timer left from the
            // holder's previous item gets onDestroy whether or not a new timer is started.
            if (halfHourTime != null) {
                halfHourTime.onDestroy();
            }
            if (mBean.getTeamVo()!=null&&!StringUtils.isEmpty(mBean.getTeamVo().getEndTime())){
                try {
                    // Remaining time is the parsed end time in milliseconds minus now. An end time
                    // one minute ahead gives 60000 and starts the countdown; an end time already
                    // passed gives zero or less and hides the team views.
                    long time = DateUtils.getTime(DateUtils.YmdHmsToDate(mBean.getTeamVo().getEndTime()));
                    long systemTime = System.currentTimeMillis();
                    long russiaTime = time - systemTime;    //剩余毫秒
                    if (russiaTime>0){
                        tvNumber.setText(""+mBean.getTeamVo().getNum());
                        tvNumber.setVisibility(View.VISIBLE);
                        tvShengyu.setVisibility(View.VISIBLE);
                        llytNum.setVisibility(View.VISIBLE);
                        tvSaleNumber.setVisibility(View.VISIBLE);
                        // millisInFuture is a static field shared by every TimerUtil and every
                        // holder, so it is set immediately before this item's timer is created.
                        TimerUtil.millisInFuture=russiaTime;
                        halfHourTime = new TimerUtil(tvSaleNumber, "");
                        halfHourTime.halfHourTimers();
                    }else {
                        tvNumber.setVisibility(View.INVISIBLE);
                        tvShengyu.setVisibility(View.INVISIBLE);
                        tvSaleNumber.setVisibility(View.INVISIBLE);
                        llytNum.setVisibility(View.INVISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                tvNumber.setVisibility(View.INVISIBLE);
                tvShengyu.setVisibility(View.INVISIBLE);
                tvSaleNumber.setVisibility(View.INVISIBLE);
                llytNum.setVisibility(View.INVISIBLE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
