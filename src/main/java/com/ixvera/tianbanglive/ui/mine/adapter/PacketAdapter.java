/*
 * Shows packet records in a RecyclerView, one row per PacketBean. Each bind writes the remaining
 * and help amounts, then shows either an expired style or a live countdown that ticks each second
 * until the bean's expiry time; a nested list in the row shows the bean's goods through a fresh
 * PacketGoodsAdapter. The holder keeps its current bean, position and timer, so it can stop the
 * countdown when the row leaves the window and rebuild it when the row returns. A finished
 * countdown marks the bean expired and redraws the whole list.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.ui.mine.bean.PacketBean;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class PacketAdapter extends AFinalRecyclerViewAdapter<PacketBean> {

    public PacketAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the row itself.
        return new PacketViewHolder(m_Inflater.inflate(R.layout.item_packet, parent, false));

    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        PacketAdapter.PacketViewHolder viewHolder = (PacketAdapter.PacketViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }

    protected class PacketViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_cash_money)
        TextView tvCashMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rlv_goods)
        CustomRecyclerView rlvGoods;
        @BindView(R.id.tv_up_money)
        TextView tvUpMoney;
        @BindView(R.id.tv_stop)
        TextView tvStop;
        @BindView(R.id.tv_pull_packet)
        TextView tvPullPacket;
        /**
         * Running countdown for the bound bean, or null when the row shows no countdown or has
         * been detached.
         */
        private CountDownTimer mTimer;
        /**
         * True only after a detach cancelled a running timer; it tells the attach listener to
         * rebind.
         */
        private boolean mTimerPaused;
        /**
         * Bean and position from the last setContent, kept so the attach listener can redraw the
         * row.
         */
        private PacketBean mBoundBean;
        private int mBoundPosition;

        public PacketViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Detaching stops the timer so it stops writing to an off-screen row. Reattaching
            // rebinds the same bean, which recomputes the remaining time from the clock, so the
            // countdown resumes without drift.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mTimerPaused && mBoundBean != null) {
                        setContent(mBoundBean, mBoundPosition);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                        mTimerPaused = true;
                    }
                }
            });
        }

        private void setContent(PacketBean mBean, int position) {
            // A recycled holder may still own the previous bean's timer; cancelling it first keeps
            // two timers from writing to the same tvTime.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            mTimerPaused = false;
            mBoundBean = mBean;
            mBoundPosition = position;
            tvCashMoney.setText("¥" + mBean.getLastMoney());
            tvUpMoney.setText("¥" + mBean.getHelpMoney());
            // A bean already flagged "1" skips the clock check and goes straight to the grey
            // delete-record style.
            if ("1".equals(mBean.getWhetherExpired())) {
                tvTime.setVisibility(View.GONE);
                tvPullPacket.setBackgroundResource(R.drawable.shape_12radius_white_border_999999);
                tvPullPacket.setText("删除记录");
                tvPullPacket.setTextColor(m_Activity.getResources().getColor(R.color.color_999999));
            } else {
                // Milliseconds left until the expiry time; zero or less falls to the same grey
                // style below, even though the bean is not flagged.
                long diff = DateUtils.getTime(DateUtils.YmdHmsToDate(mBean.getExpiredTime())) - System.currentTimeMillis();
                if (diff > 0) {
                    tvTime.setVisibility(View.VISIBLE);
                    // Ticks once per second for diff milliseconds; start() is chained so the
                    // stored timer is already running.
                    mTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // shows the remaining time as HH:mm:ss
                            long hour = (millisUntilFinished / 3600000);
                            // Example: with 3725000 ms left, hour is 1, minute is 125000 / 60000 =
                            // 2 and second is 5000 / 1000 = 5, shown as 01:02:05.
                            long minute = (millisUntilFinished - hour * 60 * 60 * 1000) / 60000;
                            long second = ((millisUntilFinished - hour * 60 * 60 * 1000) - minute * 60 * 1000) / 1000;
                            if (second >= 60) {
                                long secondDu = second % 60;
                                long minDu = second / 60;
                                second = secondDu;
                                minute = minute + minDu;
                            }
                            if (minute >= 60) {
                                long minuteDu = minute % 60;
                                long hourDu = minute / 60;
                                minute = minuteDu;
                                hour = hour + hourDu;

                            }
                            // Values under 10 get a leading zero; the hour part grows past two
                            // digits when 100 or more hours remain.
                            String time_s = (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
                            tvTime.setText(time_s);
                        }

                        @Override
                        public void onFinish() {
                            // Flags the bean as expired and redraws every row, so this row is
                            // rebound into the grey style and its rebind drops the finished timer.
                            mBean.setWhetherExpired("1");
                            notifyDataSetChanged();
                        }
                    }.start();
                    tvPullPacket.setBackgroundResource(R.drawable.button_settlement_bg);
                    tvPullPacket.setText("找好友拆红包");
                    tvPullPacket.setTextColor(m_Activity.getResources().getColor(R.color.white));
                } else {
                    tvTime.setVisibility(View.GONE);
                    tvPullPacket.setBackgroundResource(R.drawable.shape_12radius_white_border_999999);
                    tvPullPacket.setText("删除记录");
                    tvPullPacket.setTextColor(m_Activity.getResources().getColor(R.color.color_999999));
                }
            }

            // A new layout manager and goods adapter are built on every bind, so the nested list
            // never keeps a previous bean's goods.
            rlvGoods.setLayoutManager(new LinearLayoutManager(m_Activity));
            PacketGoodsAdapter adapter = new PacketGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(adapter);
            adapter.refreshList(mBean.getOrderGoodsDetailsVOList());

            // The listener captures this bind's position and bean and hands them, with the clicked
            // view, to the adapter's item click listener when one is set.
            tvPullPacket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });

        }
    }

}
