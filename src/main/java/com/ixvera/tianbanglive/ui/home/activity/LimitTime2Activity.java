/*
 * Shows the shop's time-limited sale screen. A three-column strip lists time slots, a large card
 * shows the first item of the chosen slot, and a list below shows all of that slot's items.
 * getTitleList loads the slots and gives each one a not-started, running or ended status from its
 * start and end times. It then selects the first slot and calls getDataList. That call fills the
 * list, sets mTimeStatue through timeJudge, and then draws the card through refreshData. Reminder
 * requests go through remindMe, and when a countdown ends, getTitleList runs again.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.LimitTimeAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.LimitTimeTitieAdapter;
import com.ixvera.tianbanglive.ui.home.bean.LimitTimeBean;
import com.ixvera.tianbanglive.ui.home.bean.LimitTitleBean;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//商城限时购的
public class LimitTime2Activity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<LimitTimeBean> {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.seek_progress)
    AppCompatSeekBar seekProgress;
    @BindView(R.id.rv_limit)
    CustomRecyclerView rvLimit;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_time)
    RecyclerView rlvTime;
    @BindView(R.id.iv_hot_img)
    ImageView ivHotImg;
    @BindView(R.id.tv_hot_name)
    TextView tvHotName;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    EasyCountDownTextureView tvTime;
    @BindView(R.id.tv_hot_number)
    TextView tvHotNumber;
    @BindView(R.id.tv_hot_price)
    TextView tvHotPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_snapped_up_immediately)
    TextView tvSnappedUpImmediately;
    @BindView(R.id.llyt_time)
    LinearLayout llytTime;
    @BindView(R.id.llyt_time_goods)
    LinearLayout llytTimeGoods;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.iv_clock_txt)
    ImageView ivClockTxt;
    @BindView(R.id.iv_sold_out)
    ImageView ivSoldOut;
    @BindView(R.id.llyt_time2)
    LinearLayout llytTime2;
    /**
     * Adapter for the lower item list; remindMe reads and changes its items directly by position.
     */
    private LimitTimeAdapter mTimeAdapter;
    private int mStatusBarHeight;
    /**
     * Holds only the most recent page returned by getDataList, not every page shown so far,
     * because each response replaces it.
     */
    private List<LimitTimeBean> mTimeBeans = new ArrayList<>();
    private List<LimitTitleBean> mTitleBeans = new ArrayList<>();
    /**
     * Page sent to the server: 1 means replace the list, and a higher page means add to it.
     * Pull-to-refresh and slot changes reset it to 1, and load-more increments it.
     */
    private int mPage = 1;
    /**
     * Id of the selected time slot, sent as "scekillTimeId" with each item-list request.
     */
    private String mTimeId = "";
    private LimitTimeTitieAdapter mTitieAdapter;
    private TimerUtil mTimerUtil;
    private int mIndex = 0;
    /**
     * Goods id and sale id of the item shown in the card, taken from it in refreshData and used by
     * the card's button.
     */
    private String mGoodsId = "";
    private String mSkillId = "";
    private boolean isToSnapUp = false;
    /**
     * Status code of the card's item, set by timeJudge: "1" not started, "2" running, "3" ended.
     * refreshData branches on it.
     */
    private String mTimeStatue = "";

    private int type=0;//0 首页， 1 我的


    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_time2;
    }

    @Override
    protected void initData() {
        // Gives the placeholder view the measured status-bar height so content starts below the
        // bar, which is drawn transparent.
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;


        // Refuses vertical scrolling, so this list does not handle vertical scroll gestures
        // itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLimit.setLayoutManager(linearLayoutManager);
        rvLimit.setFocusable(false);
        mTimeAdapter = new LimitTimeAdapter(mContext);
        rvLimit.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener(this);

        // Time slots are laid out three per row.
        rlvTime.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTitieAdapter = new LimitTimeTitieAdapter(mContext);
        rlvTime.setAdapter(mTitieAdapter);
        mTitieAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LimitTitleBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(View view, int position, LimitTitleBean limitTitleBean) {
                // Tapping the slot that is already selected does nothing, so it does not trigger a
                // repeat request.
                if (limitTitleBean.isSelect()) {
                    return;
                }
                mIndex = position;
                // Clears every flag before setting the tapped one, so exactly one slot stays
                // selected.
                for (int i = 0; i < mTitleBeans.size(); i++) {
                    mTitleBeans.get(i).setSelect(false);
                }
                limitTitleBean.setSelect(true);
                mTimeId = limitTitleBean.getId();
                // A new slot starts again from page 1, so the response replaces the list and the
                // card instead of adding to them.
                mPage = 1;
                getDataList();
                mTitieAdapter.notifyDataSetChanged();
            }


            @Override
            public void onItemLongClick(View view, int position, LimitTitleBean limitTitleBean) {

            }
        });

        // The refresh listeners are in place before the first load starts the fetch chain.
        initRefreshLayout();
        getTitleList();
    }

    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_LIMIT_TIME_TITLE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Replaces the whole slot list, so a repeat call after a countdown
                        // rebuilds every slot's status from the current time.
                        mTitleBeans = JSONUtils.jsonString2Beans(data, LimitTitleBean.class);
                        if (mTitleBeans != null && mTitleBeans.size() > 0) {
                            for (int i = 0; i < mTitleBeans.size(); i++) {
                                // Each slot is cleared, and index 0 is then selected and its items
                                // requested. The request is sent before the loop has worked out
                                // the statuses of the later slots.
                                mTitleBeans.get(i).setSelect(false);//只有第一个选中
                                if (i == 0) {
                                    mTitleBeans.get(i).setSelect(true);
                                    mTimeId = mTitleBeans.get(i).getId();
                                    mPage = 1;
                                    getDataList();
                                }
                                //判断是开始时间 还是 结束时间
                                long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mTitleBeans.get(i).getStartTime()));
                                long nowTime = System.currentTimeMillis();
                                // Worked example: a start 90,000 ms ahead gives status "1". A
                                // start already passed with an end still ahead gives "2".
                                // Otherwise the slot gets "3".
                                if (startTime - nowTime > 0) {//说明还没开始,此时显示的是还有多久开始抢
                                    mTitleBeans.get(i).setIsTimeStatus("1");
                                } else {
                                    long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(mTitleBeans.get(i).getEndTime()));
                                    if (endTime - nowTime > 0) {//开始抢但是没结束
                                        mTitleBeans.get(i).setIsTimeStatus("2");
                                    } else {//已经抢完了
                                        mTitleBeans.get(i).setIsTimeStatus("3");
                                    }
                                }
                            }
                            // The adapter only gets the list after every slot has a status. On an
                            // empty or unparsable response the old slots stay shown.
                            mTitieAdapter.refreshList(mTitleBeans);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * Loads one page of items for mTimeId at mPage and ends the refresh or load-more state to
     * match the page.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // The launching intent's "type" extra picks the endpoint: 1 uses the SELF list, and any
        // other value, including a missing extra, uses the general list.
        if (getIntent().getIntExtra("type", 0) == 1) {
            builder.url(NetUrlUtils.KONG_LIMIT_GOODS_LIST_SELF);
        } else {
            builder.url(NetUrlUtils.KONG_LIMIT_GOODS_LIST);
        }
        builder.addParam("scekillTimeId", "" + mTimeId)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the "records" array out of the response.
                        mTimeBeans = JSONUtils.parserArray(data, "records", LimitTimeBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mTimeBeans != null && mTimeBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mTimeAdapter.refreshList(mTimeBeans);
                                // timeJudge must run before refreshData, because refreshData
                                // chooses its layout from the mTimeStatue that timeJudge sets from
                                // the first item.
                                timeJudge(mTimeBeans.get(0).getStartTime(), mTimeBeans.get(0).getEndTime());
                                llytTimeGoods.setVisibility(View.VISIBLE);
                                refreshData(mTimeBeans.get(0));
                            } else {
                                // An empty first page hides the card, empties the list and blocks
                                // further load-more.
                                llytTimeGoods.setVisibility(View.GONE);
                                mTimeAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // On later pages, new items are added to the end, and an empty page
                            // marks the end of the data. The card is not redrawn for these pages.
                            refreshLayout.finishLoadMore();
                            if (mTimeBeans != null && mTimeBeans.size() > 0) {
                                mTimeAdapter.appendToList(mTimeBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On failure, page 1 clears the list. A later page stops load-more, but
                        // mPage keeps its incremented value.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mTimeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mTimeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // Both listeners take over the shared mPage before fetching, so the response callback can
        // tell a refresh from a load-more.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getDataList();
        });
    }


    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    /**
     * Decides by the tapped item's start time: before the start it toggles a reminder, and after
     * it opens the goods detail.
     */
    @Override
    public void onItemClick(View view, int position, LimitTimeBean limitTimeBean) {

        long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(limitTimeBean.getStartTime()));
        long nowTime = System.currentTimeMillis();
        // The reminder call uses type 2, so only this list row is toggled and the list is redrawn;
        // the card is left as it is.
        if (startTime - nowTime > 0) {//还没开始
            //点击提醒我
            remindMe(limitTimeBean.getId(), limitTimeBean.getGoodsId(), position, 2);
        } else {//开始了
            Bundle bundle = new Bundle();
            // orderType "4" is passed with the goods id on both routes into GoodsDetailActivity.
            bundle.putString("id", limitTimeBean.getGoodsId() + "");
            bundle.putString("orderType", "4");

            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, LimitTimeBean limitTimeBean) {

    }

    /**
     * Sets mTimeStatue with the same three-way rule that getTitleList applies to slots. The end
     * time is only parsed when the start has already passed.
     */
    private void timeJudge(String sTime, String eTime) {
        //判断是开始时间 还是 结束时间
        long startTime = DateUtils.getTime(DateUtils.YmdHmsToDate(sTime));
        long nowTime = System.currentTimeMillis();
        if (startTime - nowTime > 0) {//说明还没开始,此时显示的是还有多久开始抢
            mTimeStatue = "1";
        } else {
            long endTime = DateUtils.getTime(DateUtils.YmdHmsToDate(eTime));
            if (endTime - nowTime > 0) {//开始抢但是没结束
                mTimeStatue = "2";
            } else {//已经抢完了
                mTimeStatue = "3";
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_snapped_up_immediately})
    @SuppressLint("NewApi")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_snapped_up_immediately:
                //点击提醒我的
                if (!tvSnappedUpImmediately.getText().toString().trim().equals("立即抢购")) {
                    // The card's button opens the goods detail only when its label is exactly the
                    // running-sale text set in refreshData. Any other label sends a reminder
                    // request with type 1 for list position 0, the item the card was drawn from.
                    remindMe(mSkillId, mGoodsId, 0, 1);
                } else {
                    //进入商品详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mGoodsId + "");
                    bundle.putString("orderType", "4");
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 抢购完成后的处理
     */
    private void purchaseFinish() {
        // Marks the sale as taken, stops and drops the timer, shows zeros on the hour, minute and
        // second views, and hides the card's button.
        isToSnapUp = true;
        if (mTimerUtil != null) {//结束定时
            mTimerUtil.onDestroy();
            mTimerUtil = null;
        }
        tvHour.setText("00");
        tvMinute.setText("00");
        tvSecond.setText("00");
        tvSnappedUpImmediately.setVisibility(View.GONE);
    }

    private void refreshBottomData() {
        // Copies the isToSnapUp flag onto each bean of the latest page.
        for (int i = 0; i < mTimeBeans.size(); i++) {
            mTimeBeans.get(i).setToSnapUp(isToSnapUp);
        }
    }

    /**
     * Draws the card for one item. It runs after timeJudge has set mTimeStatue and from remindMe,
     * which reuses the status already stored.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshData(LimitTimeBean timeBean) {
        //刷新 头部的新
        tvHotName.setText(timeBean.getGoodsName() + "");
        tvHotPrice.setText("¥" + timeBean.getSeckillPrice());
        tvOldPrice.setText("¥" + timeBean.getGoodsPrice());
        // Sets the strike-through flag on the paint so the old price is shown crossed out.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿

        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(timeBean.getGoodsPicture()), ivHotImg, mContext, 10, R.mipmap.ic_default_wide);

        tvHotNumber.setText("已抢" + timeBean.getSeckillNum() + "件");
        mGoodsId = timeBean.getGoodsId();
        mSkillId = timeBean.getId();
        // Milliseconds for the countdown. It stays 0 if mTimeStatue matches none of the three
        // codes, and then the countdown is stopped.
        long timeTh = 0;
        // Not started: count down to the start and offer a reminder. The label shows the cancel
        // text when the item's isRemind is "1".
        if ("1".equals(mTimeStatue)) {//未开始，获取开抢时间
            timeTh = getDownTime(timeBean.getStartTime());
            seekProgress.setProgressDrawable(mContext.getDrawable(R.drawable.progress_1de21b));
            if ("1".equals(timeBean.getIsRemind())) {
                tvSnappedUpImmediately.setText("取消提醒");
            } else {
                tvSnappedUpImmediately.setText("提醒我");
            }
            tvSnappedUpImmediately.setBackgroundResource(R.drawable.shape_25radius_1de21b);
            tvEndTime.setText("距开始还有");
            tvSnappedUpImmediately.setEnabled(true);
        } else if ("2".equals(mTimeStatue)) {//获取结束时间
            timeTh = getDownTime(timeBean.getEndTime());
            tvEndTime.setText("距结束还剩");
            seekProgress.setProgressDrawable(mContext.getDrawable(R.drawable.progress_theme));

            tvSnappedUpImmediately.setText("立即抢购");
            tvSnappedUpImmediately.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvSnappedUpImmediately.setEnabled(true);
        } else if ("3".equals(mTimeStatue)) {//已经结束了 所以也不需要进度条走和 倒计时了
            timeTh = getDownTime(timeBean.getEndTime());
            tvEndTime.setText("已结束");
            seekProgress.setProgressDrawable(mContext.getDrawable(R.drawable.progress_theme));
            tvSnappedUpImmediately.setText("已结束");
            tvSnappedUpImmediately.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvSnappedUpImmediately.setEnabled(false);
        }

        //进度条配置
        seekProgress.setEnabled(false);
        seekProgress.setMax(100);
        // Worked example: a ratio of 0.379 gives 37.9, and the cast cuts it to 37.
        seekProgress.setProgress((int) (timeBean.getSeckillRatio() * 100));

        //设置时间
        tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
            @Override
            public void onCountDownStart() {

            }

            @Override
            public void onCountDownStop(long leaveTime) {

            }

            @Override
            public void onCountDownCompleted() {
                // When the countdown reaches zero the slots are reloaded, so statuses are worked
                // out again, the first slot is reselected and the card is redrawn.
                getTitleList();
            }

            @Override
            public void onCountDownTimeError() {

            }
        });

        // Starts the countdown only for a positive remaining time, so a zero result from
        // getDownTime stops any countdown still running.
        if (timeTh > 0) {
            tvTime.setTime(timeTh);
            tvTime.start();
        } else {
            tvTime.stop();
        }
        // Runs after the status branch, so zero stock overrides any label, colour and enabled
        // state set there and marks the item sold out.
        if (timeBean.getStock() == 0) {
            ivSoldOut.setVisibility(View.VISIBLE);
            seekProgress.setProgressDrawable(mContext.getDrawable(R.drawable.progress_bfbfbf));
            tvSnappedUpImmediately.setText("已抢完");
            tvSnappedUpImmediately.setBackgroundResource(R.drawable.shape_25radius_bfbfbf);
            tvSnappedUpImmediately.setEnabled(false);
        } else {
            ivSoldOut.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and drops the view reference, so no countdown keeps running after
        // the screen is gone.
        isToSnapUp = false;
        if (tvTime != null) {
            tvTime.stop();
            tvTime = null;
        }
    }

    /**
     * Milliseconds from now until the given time, clamped at zero. Example: a target 5,000 ms
     * ahead gives 5000, and one 2,000 ms past gives 0.
     */
    private long getDownTime(String startTime) {
        long stetTime = DateUtils.getTime(DateUtils.YmdHmsToDate(startTime));
        long nowTime = System.currentTimeMillis();
        long differenceOfTime = stetTime - nowTime;
        if (differenceOfTime <= 0) {
            differenceOfTime = 0;
        }
        return differenceOfTime;
    }

    /**
     * @param seckillId
     * @param position
     * @param type      1修改头部的 2 修改底部推荐的
     */
    private void remindMe(String seckillId, String goodsId, int position, int type) {
        // Sends the toggle request with only the sale id. The local isRemind flag is switched only
        // after the server reports success.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_SECKILL_WORN)
                .addParam("seckillId", "" + seckillId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Type 1 toggles the row at position, which the card's caller passes as 0,
                        // and then redraws the card from row 0 with the unchanged mTimeStatue.
                        if (type == 1) {
                            if ("1".equals(mTimeAdapter.getList().get(position).getIsRemind())) {
                                mTimeAdapter.getList().get(position).setIsRemind("");
                            } else {
                                mTimeAdapter.getList().get(position).setIsRemind("1");
                            }
                            //加载头部数据
                            refreshData(mTimeAdapter.getList().get(0));
                        } else {
                            // Type 2 toggles the tapped row and only redraws the list, so the card
                            // keeps its label even when row 0 was the one tapped.
                            if ("1".equals(mTimeAdapter.getList().get(position).getIsRemind())) {
                                mTimeAdapter.getList().get(position).setIsRemind("");
                            } else {
                                mTimeAdapter.getList().get(position).setIsRemind("1");
                            }
                            //刷新底部列表
                            mTimeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure shows a fixed service-error string instead of a server
                        // message, and no reminder flag changes.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

}
