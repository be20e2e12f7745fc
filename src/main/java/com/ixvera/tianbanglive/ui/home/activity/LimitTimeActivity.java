/*
 * Drives a timed-sale screen: three session tabs across the top, a featured-goods card with a
 * countdown and sold-stock bar, and a paged list of goods for the chosen session. initData
 * prepares the views and requests the session titles. That response labels the tabs, makes the
 * session at index 1 current, fills its card and then loads its goods list. Tapping a tab resets
 * paging, repaints the tabs, refills the card and countdown from that session and reloads the
 * list. mTimeId and mGoodsId choose what the list request and the card button target, isToSnapUp
 * is stamped onto every list bean, and mTimerUtil holds the one running countdown.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.LimitTimeAdapter;
import com.ixvera.tianbanglive.ui.home.bean.LimitTimeBean;
import com.ixvera.tianbanglive.ui.home.bean.LimitTitleBean;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/***
 * 限时精品
 */
public class LimitTimeActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<LimitTimeBean> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.iv_clock_txt)
    ImageView ivClockTxt;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_0_statue)
    TextView tv0Statue;
    @BindView(R.id.llyt_time)
    LinearLayout llytTime;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_10_statue)
    TextView tv10Statue;
    @BindView(R.id.llyt_time2)
    LinearLayout llytTime2;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_12_statue)
    TextView tv12Statue;
    @BindView(R.id.llyt_12)
    LinearLayout llyt12;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.iv_hot_img)
    ImageView ivHotImg;
    @BindView(R.id.tv_hot_name)
    TextView tvHotName;
    @BindView(R.id.tv_hot_price)
    TextView tvHotPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_hot_number)
    TextView tvHotNumber;
    @BindView(R.id.seek_progress)
    AppCompatSeekBar seekProgress;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    @BindView(R.id.tv_snapped_up_immediately)
    TextView tvSnappedUpImmediately;
    @BindView(R.id.llyt_time_goods)
    LinearLayout llytTimeGoods;
    @BindView(R.id.rv_limit)
    CustomRecyclerView rvLimit;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Pixel height read in initData and copied onto statusBarView so content starts below the
     * transparent status bar.
     */
    private int mStatusBarHeight;

    /**
     * Holds only the page most recently received, not the whole adapter content, because each list
     * response replaces it.
     */
    private List<LimitTimeBean> mTimeBeans = new ArrayList<>();

    /**
     * Session titles from the last successful title request; indices 0, 1 and 2 map to the three
     * tabs, and any further entries are ignored.
     */
    private List<LimitTitleBean> mTitleBeans = new ArrayList<>();

    /**
     * Built in initData; page 1 results replace its rows and later pages are appended.
     */
    private LimitTimeAdapter mTimeAdapter;

    //当前页数
    private int mPage = 1;

    /**
     * Session id sent as the scekillTimeId parameter of every list request; set from the title
     * response and on each tab tap.
     */
    private String mTimeId = "";
    // 当前选中场次的商品id
    private String mGoodsId = "";

    /**
     * The single live countdown; every path that starts a new one destroys the old one first, so
     * two timers never write to the same four text views.
     */
    private TimerUtil mTimerUtil;

    /**
     * Set false while the current session is counting down to its end, and true when it has ended,
     * has no goods, or is the upcoming third tab; copied onto list beans by refreshBottomData.
     */
    private boolean isToSnapUp = false;

    /**
     * Original button text, background and progress drawable, captured in initData so
     * restoreSnapUpStyle can undo the third tab's changes.
     */
    private CharSequence mSnapUpText;

    private Drawable mSnapUpBackground;

    private Drawable mProgressDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_time;
    }

    @Override
    protected int getStatusBarColor() {
        // Transparent, so the header is drawn behind the status bar and statusBarView acts as
        // padding.
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        // Vertical scrolling is switched off on the manager, so the RecyclerView never scrolls by
        // itself; more rows arrive through the refresh layout's load-more callback.
        LinearLayoutManager llm = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLimit.setLayoutManager(llm);
        rvLimit.setFocusable(false);
        mTimeAdapter = new LimitTimeAdapter(mContext);
        rvLimit.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener(this);
        // Captured before any tab can change them, so restoreSnapUpStyle always restores the
        // layout's initial look.
        mSnapUpText = tvSnappedUpImmediately.getText();
        mSnapUpBackground = tvSnappedUpImmediately.getBackground();
        mProgressDrawable = seekProgress.getProgressDrawable();

        // Dims all tabs, then brightens the second one to full white as the default choice,
        // matching getTitleList, which makes index 1 current.
        refreshTopTimeLayout();
        tv10.setTextColor(Color.argb(255, 255, 255, 255));
        tv10Statue.setTextColor(Color.argb(255, 255, 255, 255));
        initRefreshLayout();
        getTitleList();
    }

    /**
     * 顶部时间列表
     */
    private void getTitleList() {
        // A loading dialog is shown here and dismissed in every callback, success, error or
        // failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_LIMIT_TIME_TITLE).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseObj, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mTitleBeans = JSONUtils.jsonString2Beans(responseObj, LimitTitleBean.class);
                // A null or empty result hides the whole featured-goods block; the tabs keep their
                // layout text and no list request is made.
                if (mTitleBeans != null && mTitleBeans.size() > 0) {
                    llytTimeGoods.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mTitleBeans.size(); i++) {
                        // Index 0 only gets its label and status. If its end time is already past,
                        // purchaseFinish runs, but index 1 is processed later in the same loop and
                        // resets the countdown state for the current session.
                        if (i == 0) {
                            tv0.setText(mTitleBeans.get(i).getTime() + "");
                            if (mTitleBeans.get(i).getSeckill() != null) {
                                // Remaining time in milliseconds: an end time one hour from now
                                // gives 3,600,000; a negative value means the session is over.
                                long time = DateUtils.getTime(DateUtils.YmdHmsToDate(mTitleBeans.get(i).getEndTime())) - System.currentTimeMillis();
                                if (time < 0) {
                                    purchaseFinish();
                                } else {
                                    tv0Statue.setText("已开抢");
                                }
                            }
                        }
                        // Index 2 only gets its label here; its card is filled when its tab is
                        // tapped.
                        if (i == 2) {
                            tv12.setText(mTitleBeans.get(i).getTime() + "");
                        }
                        if (i == 1) {
                            // Index 1 becomes the current session: its id drives the list request
                            // and its goods id drives the card button.
                            mTimeId = mTitleBeans.get(i).getId();
                            if (mTitleBeans.get(i).getSeckill() != null) {
                                mGoodsId = mTitleBeans.get(i).getSeckill().getGoodsId();
                            } else {
                                mGoodsId = "";
                            }

                            tv10.setText(mTitleBeans.get(i).getTime() + "");
                            if (mTitleBeans.get(1).getSeckill() != null) {
                                LimitTitleBean.SeckillBean goodsInfo = mTitleBeans.get(1).getSeckill();
                                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(goodsInfo.getGoodsPicture()), ivHotImg, mContext, 10, R.mipmap.ic_default_wide);
                                tvHotName.setText(goodsInfo.getGoodsName() + "");
                                tvHotPrice.setText("¥" + goodsInfo.getSeckillPrice());
                                tvOldPrice.setText("¥" + goodsInfo.getGoodsPrice());
                                // setFlags replaces every paint flag with strike-through, so
                                // anti-aliasing has to be switched back on afterwards.
                                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tvOldPrice.getPaint().setAntiAlias(true);
                                tvHotNumber.setText("已抢" + goodsInfo.getSeckillNum() + "件");
                                // Disabled so the user cannot drag it; it only shows sold versus
                                // original stock. For example, stock 100 with 35 sold fills 35
                                // percent of the bar.
                                seekProgress.setEnabled(false);
                                seekProgress.setMax(goodsInfo.getOriginalStock());
                                seekProgress.setProgress(goodsInfo.getSeckillNum());
                                long time = DateUtils.getTime(DateUtils.YmdHmsToDate(goodsInfo.getEndTime())) - System.currentTimeMillis();
                                // Only a future end time starts a countdown; zero or negative
                                // falls to purchaseFinish, which zeroes the clock and hides the
                                // button.
                                if (time > 0) {
                                    isToSnapUp = false;
                                    if (mTimerUtil != null) {
                                        mTimerUtil.onDestroy();
                                        mTimerUtil = null;
                                    }
                                    // TimerUtil's constructor receives only the views, so the
                                    // duration is handed over through this static field and must
                                    // be set before the new instance is built.
                                    TimerUtil.millisInFuture = time;
                                    mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond);
                                    mTimerUtil.halfMillSecondTimers();
                                } else {
                                    purchaseFinish();
                                }
                            } else {
                                purchaseFinish();
                            }
                            // The goods list is requested only from the index 1 branch, so with
                            // fewer than two sessions no list is loaded at start.
                            getDataList();
                        }
                    }
                } else {
                    llytTimeGoods.setVisibility(View.GONE);
                }
            }

            // On error or failure only the dialog is dismissed; the tabs and card keep what the
            // layout shows.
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


    //获取列表数据
    private void getDataList() {
        // The request carries the current session id, the page number and the shared page size, so
        // callers must set mTimeId and mPage first.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_LIMIT_GOODS_LIST)
                .addParam("scekillTimeId", "" + mTimeId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseObj, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Beans are stamped with isToSnapUp before they reach the adapter, so every row
                // shows the same snap-up state as the card.
                mTimeBeans = JSONUtils.parserArray(responseObj, "records", LimitTimeBean.class);
                refreshBottomData();
                // Page 1 replaces the adapter rows, and an empty page 1 clears them and stops
                // further loading. A later page is appended, and an empty later page marks the
                // end.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mTimeBeans != null && mTimeBeans.size() > 0) {
                        // Re-enables load-more after an earlier session ran out of pages, for
                        // example after switching tabs.
                        refreshLayout.resetNoMoreData();
                        mTimeAdapter.refreshList(mTimeBeans);
                    } else {
                        mTimeAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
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
                // A failed first page leaves an empty list. A failed later page stops loading
                // more, and mPage is not rolled back.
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
        // Pull-down restarts at page 1 for the same session; load-more increments mPage before
        // requesting, so page numbers run 1, 2, 3.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage += 1;
            getDataList();
        });
    }

    /**
     * Suppressed because the third tab calls Context.getDrawable(int), which needs API 21.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.iv_back, R.id.llyt_0, R.id.llyt_10, R.id.llyt_12,
            R.id.tv_snapped_up_immediately})
    public void onViewClicked(View view) {
        // Runs for every click, including back and the card button, so all three tabs are dimmed
        // before any case re-highlights one.
        refreshTopTimeLayout();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.llyt_0:
                // Switching session always restarts paging, and the button text, background and
                // progress drawable from the third tab are restored.
                mPage = 1;
                restoreSnapUpStyle();
                tv0.setTextColor(Color.argb(255, 255, 255, 255));
                tv0Statue.setTextColor(Color.argb(255, 255, 255, 255));
                // Session 0 becomes current only when titles exist; otherwise the tab is
                // highlighted but the old session id and card stay.
                if (mTitleBeans != null && mTitleBeans.size() > 0) {
                    mTimeId = mTitleBeans.get(0).getId();
                    if (mTitleBeans.get(0).getSeckill() != null) {
                        mGoodsId = mTitleBeans.get(0).getSeckill().getGoodsId();
                    } else {
                        mGoodsId = "";
                    }
                    if (mTitleBeans.get(0).getSeckill() != null) {
                        LimitTitleBean.SeckillBean goodsInfo = mTitleBeans.get(0).getSeckill();
                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(goodsInfo.getGoodsPicture()), ivHotImg, mContext, 10, R.mipmap.ic_default_wide);
                        tvHotName.setText(goodsInfo.getGoodsName() + "");
                        tvHotPrice.setText("¥" + goodsInfo.getSeckillPrice());
                        tvOldPrice.setText("¥" + goodsInfo.getGoodsPrice());
                        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.getPaint().setAntiAlias(true);
                        tvHotNumber.setText("已抢" + goodsInfo.getSeckillNum() + "件");
                        seekProgress.setEnabled(false);
                        seekProgress.setMax(goodsInfo.getOriginalStock());
                        seekProgress.setProgress(goodsInfo.getSeckillNum());
                        long time = DateUtils.getTime(DateUtils.YmdHmsToDate(goodsInfo.getEndTime())) - System.currentTimeMillis();
                        if (time > 0) {
                            isToSnapUp = false;
                            if (mTimerUtil != null) {
                                mTimerUtil.onDestroy();
                                mTimerUtil = null;
                            }
                            // The header label is set to the ends-in wording because the third tab
                            // changes it to a starts-in wording.
                            tvEndTime.setText("距离结束还剩");
                            TimerUtil.millisInFuture = time;
                            mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond);
                            mTimerUtil.halfMillSecondTimers();
                        } else{
                            purchaseFinish();
                        }
                    } else {
                        purchaseFinish();
                    }
                }
                // Stamps the new isToSnapUp onto the beans still held from the previous session
                // before the new page replaces them.
                refreshBottomData();
                getDataList();
                break;
            case R.id.llyt_10:
                mPage = 1;
                restoreSnapUpStyle();
                tv10.setTextColor(Color.argb(255, 255, 255, 255));
                tv10Statue.setTextColor(Color.argb(255, 255, 255, 255));
                // Needs at least two titles before index 1 is read.
                if (mTitleBeans != null && mTitleBeans.size() > 1) {
                    mTimeId = mTitleBeans.get(1).getId();
                    if (mTitleBeans.get(1).getSeckill() != null) {
                        mGoodsId = mTitleBeans.get(1).getSeckill().getGoodsId();
                    } else {
                        mGoodsId = "";
                    }
                    if (mTitleBeans.get(1).getSeckill() != null) {
                        LimitTitleBean.SeckillBean goodsInfo = mTitleBeans.get(1).getSeckill();
                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(goodsInfo.getGoodsPicture()), ivHotImg, mContext, 10, R.mipmap.ic_default_wide);
                        tvHotName.setText(goodsInfo.getGoodsName() + "");
                        tvHotPrice.setText("¥" + goodsInfo.getSeckillPrice());
                        tvOldPrice.setText("¥" + goodsInfo.getGoodsPrice());
                        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.getPaint().setAntiAlias(true);
                        tvHotNumber.setText("已抢" + goodsInfo.getSeckillNum() + "件");
                        seekProgress.setEnabled(false);
                        seekProgress.setMax(goodsInfo.getOriginalStock());
                        seekProgress.setProgress(goodsInfo.getSeckillNum());
                        long time = DateUtils.getTime(DateUtils.YmdHmsToDate(goodsInfo.getEndTime())) - System.currentTimeMillis();
                        if (time > 0) {
                            isToSnapUp = false;
                            if (mTimerUtil != null) {
                                mTimerUtil.onDestroy();
                                mTimerUtil = null;
                            }
                            tvEndTime.setText("距离结束还剩");
                            TimerUtil.millisInFuture = time;
                            mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond);
                            mTimerUtil.halfMillSecondTimers();
                            // The button is shown again here because purchaseFinish may have
                            // hidden it for an ended session.
                            tvSnappedUpImmediately.setVisibility(View.VISIBLE);
                        } else {
                            purchaseFinish();
                        }
                    } else {
                        purchaseFinish();
                    }
                }
                refreshBottomData();
                getDataList();
                break;
            // The upcoming session does not call restoreSnapUpStyle; it swaps in its own button
            // and progress styles below.
            case R.id.llyt_12:
                mPage = 1;
                tv12.setTextColor(Color.argb(255, 255, 255, 255));
                tv12Statue.setTextColor(Color.argb(255, 255, 255, 255));
                if (mTitleBeans != null && mTitleBeans.size() > 2) {
                    mTimeId = mTitleBeans.get(2).getId();
                    if (mTitleBeans.get(2).getSeckill() != null) {
                        mGoodsId = mTitleBeans.get(2).getSeckill().getGoodsId();
                    } else {
                        mGoodsId = "";
                    }
                    if (mTitleBeans.get(2).getSeckill() != null) {
                        LimitTitleBean.SeckillBean goodsInfo = mTitleBeans.get(2).getSeckill();
                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(goodsInfo.getGoodsPicture()), ivHotImg, mContext, 10, R.mipmap.ic_default_wide);
                        tvHotName.setText(goodsInfo.getGoodsName() + "");
                        tvHotPrice.setText("¥" + goodsInfo.getSeckillPrice());
                        tvOldPrice.setText("¥" + goodsInfo.getGoodsPrice());
                        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.getPaint().setAntiAlias(true);
                        tvHotNumber.setText("已抢" + goodsInfo.getSeckillNum() + "件");
                        seekProgress.setEnabled(false);
                        seekProgress.setMax(goodsInfo.getOriginalStock());
                        seekProgress.setProgress(goodsInfo.getSeckillNum());
                        // This tab counts down to the start time, not the end time, and the
                        // countdown starts without checking that the result is positive.
                        long time = DateUtils.getTime(DateUtils.YmdHmsToDate(goodsInfo.getStartTime())) - System.currentTimeMillis();
                        // Marked true so list rows for a session that has not opened show the same
                        // non-buyable state as ended ones.
                        isToSnapUp = true;
                        if (mTimerUtil != null) {
                            mTimerUtil.onDestroy();
                            mTimerUtil = null;
                        }
                        tvEndTime.setText("距离开始还有");
                        TimerUtil.millisInFuture = time;
                        mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond);
                        mTimerUtil.halfMillSecondTimers();
                        tvSnappedUpImmediately.setVisibility(View.VISIBLE);
                        // Button and progress bar take the reminder style; tabs 0 and 1 put the
                        // captured originals back through restoreSnapUpStyle.
                        tvSnappedUpImmediately.setBackgroundResource(R.drawable.remind_me_button_click);
                        tvSnappedUpImmediately.setText("提醒我");
                        seekProgress.setProgressDrawable(getDrawable(R.drawable.progress_1de21b));
                    } else {
                        purchaseFinish();
                    }
                }
                refreshBottomData();
                getDataList();
                break;
            // Opens goods detail for the current session's featured item with only its id, unlike
            // list taps, which also send an order type.
            case R.id.tv_snapped_up_immediately:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id","" + mGoodsId);
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle1);
                break;
        }
    }

    /**
     * Unselected tabs use alpha 153 of 255, about 60 percent opaque white; the selected tab is
     * then set back to full alpha 255.
     */
    private void refreshTopTimeLayout() {
        tv0.setTextColor(Color.argb(153, 255, 255, 255));
        tv10.setTextColor(Color.argb(153, 255, 255, 255));
        tv12.setTextColor(Color.argb(153, 255, 255, 255));
        tv0Statue.setTextColor(Color.argb(153, 255, 255, 255));
        tv10Statue.setTextColor(Color.argb(153, 255, 255, 255));
        tv12Statue.setTextColor(Color.argb(153, 255, 255, 255));
    }

    /**
     * Used when a session has ended or has no goods: stops and drops the timer, shows 00 for
     * hours, minutes and seconds, and hides the button. The millisecond view is left as it is.
     */
    private void purchaseFinish() {
        isToSnapUp = true;
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
            mTimerUtil = null;
        }
        tvHour.setText("00");
        tvMinute.setText("00");
        tvSecond.setText("00");
        tvSnappedUpImmediately.setVisibility(View.GONE);
    }

    /**
     * Puts back the values captured in initData, undoing the reminder style applied by the third
     * tab.
     */
    private void restoreSnapUpStyle() {
        tvSnappedUpImmediately.setText(mSnapUpText);
        tvSnappedUpImmediately.setBackground(mSnapUpBackground);
        seekProgress.setProgressDrawable(mProgressDrawable);
    }

    /**
     * Copies the current isToSnapUp onto every bean of the latest page; it is called both before
     * and after a new page arrives.
     */
    private void refreshBottomData() {
        for (int i = 0; i < mTimeBeans.size(); i++) {
            mTimeBeans.get(i).setToSnapUp(isToSnapUp);
        }
    }

    /**
     * A list tap opens goods detail with that row's goods id and an order type of 4.
     */
    @Override
    public void onItemClick(View item, int position, LimitTimeBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("id","" + data.getGoodsId());
        bundle.putString("orderType", "4");
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    /**
     * Long presses on list rows are ignored.
     */
    @Override
    public void onItemLongClick(View item, int position, LimitTimeBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the flag is reset here; mTimerUtil is not destroyed in this method.
        isToSnapUp = false;
    }
}
