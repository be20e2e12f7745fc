/*
 * Builds the featured tab of the home screen: a top section (countdown, image banner with its own
 * dot row, a menu grid and two promo cards), a text marquee, a live-stream grid and a paged
 * recommendation grid. initData first wires up the adapters, the banner and the refresh listeners,
 * then sends four independent GET requests whose callbacks fill those views. The top section and
 * the first recommendation page keep their raw JSON in preferences, so a network failure can
 * redraw them from the last good response. mPage is the shared page counter: pull-to-refresh
 * resets it to 1, and load-more increments it and appends. Taps open goods, activity, live or web
 * screens, most of them only after a login check.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.ZeroTakePopup;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.home.activity.AlcoholActivity;
import com.ixvera.tianbanglive.ui.home.activity.DailyGoodActivity;
import com.ixvera.tianbanglive.ui.home.activity.FreeShipActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.HelpFarmersActivity;
import com.ixvera.tianbanglive.ui.home.activity.InternetRedActivity;
import com.ixvera.tianbanglive.ui.home.activity.LimitTime2Activity;
import com.ixvera.tianbanglive.ui.home.activity.NewPeopleActivity;
import com.ixvera.tianbanglive.ui.home.activity.SpecialOfferActivity;
import com.ixvera.tianbanglive.ui.home.activity.SpecialtyFoodActivity;
import com.ixvera.tianbanglive.ui.home.activity.SuperSpellingActivity;
import com.ixvera.tianbanglive.ui.home.activity.TodayNewActivity;
import com.ixvera.tianbanglive.ui.home.activity.ZeroTakeActivity;
import com.ixvera.tianbanglive.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.HomeClassifyAdapter2;
import com.ixvera.tianbanglive.ui.home.adapter.HomeLiveAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.MarqueeViewAdapter;
import com.ixvera.tianbanglive.ui.home.bean.ClassifyBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeBannerBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeLampBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeRecommendBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeSelectBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeSelectNewBean;
import com.ixvera.tianbanglive.ui.home.bean.LiveDataBean;
import com.ixvera.tianbanglive.ui.live.LiveListActivity;
import com.ixvera.tianbanglive.ui.live.LookLiveActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CollectionActivity;
import com.ixvera.tianbanglive.ui.video.activity.VideoGoodsActivity;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 精选
 */
public class HomeSelectedFragment extends LazyBaseFragments {
    private List<HomeRecommendBean> mHomeRecommendBeans = new ArrayList<>();
    private List<HomeClassifyBean> mHomeClassifyBeans = new ArrayList<>();
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private HomeClassifyAdapter mHomeClassifyAdapter;
    /**
     * Menu items for the grid in homeGridView; filled from the first top-section response that has
     * a non-empty menu list, and never replaced after that.
     */
    private List<ClassifyBean> mDatas = new ArrayList<>();
    /**
     * Last top-section data drawn on screen, whether it came from the server or from the cache.
     * The failure path treats null as "nothing shown yet", and the two promo-card click handlers
     * read their advertisement list from it.
     */
    private HomeSelectNewBean mSelectNewBean;

    private LayoutInflater mInflater;
    private int mPageSize = 10;
    private int mCurIndex = 0;
    /**
     * Index of the dot currently drawn as selected, so the next page change knows which dot to
     * shrink back.
     */
    private int mCurBannerIndex = 0;
    /**
     * Dot view currently drawn wide (12x4 dp) with the selected background.
     */
    private View mSelectDotView;
    private View mNoSelectDotView;
    /**
     * Same list that is handed to the banner as its images, so a click position from the banner
     * indexes straight into it.
     */
    private List<HomeBannerBean> mBannerBean = new ArrayList<>();

    @BindView(R.id.rv_live)
    CustomRecyclerView rvLive;
    @BindView(R.id.ll_go_live)
    LinearLayout llGoLive;
    @BindView(R.id.ll_live_data)
    LinearLayout llLiveData;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.upview2)
    XMarqueeView upView;
    @BindView(R.id.home_gridView)
    RecyclerView homeGridView;
    @BindView(R.id.llyt_load_more_no_data)
    LinearLayout llytLoadMoreNoData;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.tv_hot_content)
    TextView tvHotContent;
    @BindView(R.id.iv_hot3)
    ImageView ivHot3;
    @BindView(R.id.tv_hot_enter)
    TextView tvHotEnter;
    @BindView(R.id.rlyt_hot1)
    RelativeLayout rlytHot1;
    @BindView(R.id.rlyt_hot2)
    RelativeLayout rlytHot2;
    @BindView(R.id.iv_hot1)
    CustomImageView ivHot1;
    @BindView(R.id.iv_hot2)
    CustomImageView ivHot2;
    @BindView(R.id.iv_goods3)
    ImageView ivGoods3;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_content)
    TextView tvGoodContent;
    @BindView(R.id.tv_good_enter)
    TextView tvGoodEnter;
    @BindView(R.id.iv_good1)
    CustomImageView ivGood1;
    @BindView(R.id.iv_good2)
    CustomImageView ivGood2;
    @BindView(R.id.iv_start_1)
    ImageView ivStart1;
    @BindView(R.id.cv_img_1)
    CardView cvImg1;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.iv_start_2)
    ImageView ivStart2;
    @BindView(R.id.cv_img_2)
    CardView cvImg2;
    @BindView(R.id.tv_video_time_1)
    TextView tvVideoTime1;
    @BindView(R.id.tv_live_title_1)
    TextView tvLiveTitle1;
    @BindView(R.id.tv_live_title_2)
    TextView tvLiveTitle2;
    @BindView(R.id.tv_live_content_1)
    TextView tvLiveContent1;
    @BindView(R.id.tv_live_content_2)
    TextView tvLiveContent2;
    @BindView(R.id.iv_live_1)
    CustomImageView ivLive1;
    @BindView(R.id.iv_live_2)
    CustomImageView ivLive2;
    @BindView(R.id.tv_order)
    TextView tvOrder;

    /**
     * Countdown shown in the top section; after it completes, the top section is fetched again. It
     * is stopped and nulled in onDestroy.
     */
    @BindView(R.id.tv_time)
    EasyCountDownTextureView tvTime;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent; the base class is expected to keep mRootView as
        // this fragment's view.
        mRootView = inflater.inflate(R.layout.frag_home_recommend, null);
        return mRootView;
    }

    /**
     * One-based page number shared by the recommendation request and the marquee request; reset to
     * 1 on refresh and incremented on load-more.
     */
    private int mPage = 1;
    private String mClassifyId = "";
    private MarqueeViewAdapter mLampAdapter;
    private HomeLiveAdapter mLiveAdapter;
    /**
     * Popup tied to the red-packet claim; onResume and receiverRedPacket only act on it when it is
     * not null.
     */
    private ZeroTakePopup mZeroTakePopup;


    /**
     * Reloads the top section on return to this fragment, but only while the popup is non-null and
     * showing; in every other case resume changes nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mZeroTakePopup != null) {
            if (mZeroTakePopup.isShowing()) {
                getBannerList();
            }
        }
    }

    @Override
    public void initView() {

    }

    /**
     * The init calls run before the requests because the callbacks use mLiveAdapter,
     * mHomeRecommendAdapter and the banner's image loader, which only exist after initLive,
     * initRecommend and initBanner.
     */
    @Override
    public void initData() {
        initClassify();
        initRecommend();
        initLive();
        initRefreshLayout();
        initBanner();
        // Each of the four requests opens the shared loading dialog, and each callback dismisses
        // it on its own, so the order in which they finish does not matter.
        getBannerList();
        getRecommendList();
        getLamp();
        getLiveData();
    }

    /**
     * Fetches the top section. A success redraws it and caches the raw JSON. A server error only
     * closes the dialog. A network failure redraws from the cache, but only if nothing has been
     * shown yet.
     */
    private void getBannerList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_UPPER_PART)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Ends a pull-to-refresh, since the refresh listener calls this method too.
                refreshLayout.finishRefresh();
                HomeSelectNewBean selectBean = JSONUtils.jsonString2Bean(data, HomeSelectNewBean.class);
                if (selectBean != null) {
                    mSelectNewBean = selectBean;
                    // Stores the unparsed response string so onFailure can rebuild the same
                    // section offline.
                    MyApplication.mPreferenceProvider.setHomeSelectTop(data);
                    // The countdown only runs when the server sends a time that is neither empty
                    // nor "0"; otherwise the view is hidden.
                    if (!StringUtils.isEmpty(selectBean.getTime()) && !"0".equals(selectBean.getTime())) {
                        tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                            @Override
                            public void onCountDownStart() {

                            }

                            @Override
                            public void onCountDownStop(long l) {

                            }

                            @Override
                            public void onCountDownCompleted() {
                                // Finishing the countdown reloads the whole top section, which may
                                // start a new countdown from the new time.
                                getBannerList();
                            }

                            @Override
                            public void onCountDownTimeError() {

                            }
                        });
                        // The server value is multiplied by 1000 before it is passed on; for
                        // example "90" becomes 90000. A non-numeric string throws
                        // NumberFormatException here.
                        tvTime.setTime(Long.parseLong(selectBean.getTime()) * 1000);
                        tvTime.start();
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                    // An empty or missing banner list leaves the previous banner images and dots
                    // in place.
                    if (selectBean.getBannerList() != null && selectBean.getBannerList().size() > 0) {
                        mBannerBean = selectBean.getBannerList();
                        if (mBannerBean != null && mBannerBean.size() > 0) {
                            bannerHome.setImages(mBannerBean);
                            bannerHome.start();
                            setOvalBannerLayout();
                        }
                    }
                    if (selectBean.getMenuList() != null && selectBean.getMenuList().size() > 0) {
                        // The grid is built only while mDatas is empty, so later refreshes keep
                        // the first menu even if the server changes it.
                        if (mDatas == null || mDatas.size() == 0) {
                            mDatas = selectBean.getMenuList();
                            if (mDatas != null && mDatas.size() > 0) {
                                setpager();
                            }
                        }
                    }
                    // The four card images are always reloaded; ImageUtils receives the
                    // placeholder resource to show.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getSeckillImg1()), ivHot1, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getSeckillImg2()), ivHot2, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getCpImg1()), ivGood1, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getCpImg2()), ivGood2, mContext, R.mipmap.ic_default_wide);
                    // Only sites "3" and "4" fill a card. If several entries share a site, the
                    // loop leaves the last one on screen.
                    if (selectBean.getAdvertisementList() != null && selectBean.getAdvertisementList().size() > 0) {
                        for (int i = 0; i < selectBean.getAdvertisementList().size(); i++) {
                            HomeSelectNewBean.AdvertisementListBean bean = selectBean.getAdvertisementList().get(i);
                            if ("1".equals(bean.getSite())) {

                            }
                            if ("2".equals(bean.getSite())) {

                            }
                            // Site "3" fills the hot card. Appending "" turns a null title or
                            // description into the text "null" rather than failing.
                            if ("3".equals(bean.getSite())) {
                                tvHotTitle.setText(bean.getTitle() + "");
                                tvHotContent.setText(bean.getDescription() + "");
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivHot3, mContext, R.mipmap.ic_default_wide);
                            }
                            // Site "4" fills the goods card, in the same way as site "3".
                            if ("4".equals(bean.getSite())) {
                                tvGoodTitle.setText(bean.getTitle() + "");
                                tvGoodContent.setText(bean.getDescription() + "");
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivGoods3, mContext, R.mipmap.ic_default_wide);
                            }
                        }
                    }
                }
            }

            // The refresh spinner is not finished on this path; only the dialog is closed.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Cached data is used only as a first paint. Once any data has been shown, a
                // failed reload keeps what is already on screen.
                if (mSelectNewBean == null) {
                    // Reads back the JSON stored on the last success; if nothing was stored or it
                    // does not parse, selectBean is null and nothing is drawn.
                    HomeSelectNewBean selectBean = JSONUtils.jsonString2Bean(MyApplication.mPreferenceProvider.getHomeSelectTop(), HomeSelectNewBean.class);
                    if (selectBean != null) {
                        mSelectNewBean = selectBean;
                        // The rest of this block repeats the success rendering exactly, so a
                        // change to one path needs the same change in the other.
                        if (!StringUtils.isEmpty(selectBean.getTime()) && !"0".equals(selectBean.getTime())) {
                            tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                                @Override
                                public void onCountDownStart() {

                                }

                                @Override
                                public void onCountDownStop(long l) {

                                }

                                @Override
                                public void onCountDownCompleted() {
                                    getBannerList();
                                }

                                @Override
                                public void onCountDownTimeError() {

                                }
                            });
                            tvTime.setTime(Long.parseLong(selectBean.getTime()) * 1000);
                            tvTime.start();
                            tvTime.setVisibility(View.VISIBLE);
                        } else {
                            tvTime.setVisibility(View.GONE);
                        }
                        if (selectBean.getBannerList() != null && selectBean.getBannerList().size() > 0) {
                            mBannerBean = selectBean.getBannerList();
                            if (mBannerBean != null && mBannerBean.size() > 0) {
                                bannerHome.setImages(mBannerBean);
                                bannerHome.start();
                                setOvalBannerLayout();
                            }
                        }
                        if (selectBean.getMenuList() != null && selectBean.getMenuList().size() > 0) {
                            if (mDatas == null || mDatas.size() == 0) {
                                mDatas = selectBean.getMenuList();
                                if (mDatas != null && mDatas.size() > 0) {
                                    setpager();
                                }
                            }
                        }
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getSeckillImg1()), ivHot1, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getSeckillImg2()), ivHot2, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getCpImg1()), ivGood1, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(selectBean.getCpImg2()), ivGood2, mContext, R.mipmap.ic_default_wide);
                        if (selectBean.getAdvertisementList() != null && selectBean.getAdvertisementList().size() > 0) {
                            for (int i = 0; i < selectBean.getAdvertisementList().size(); i++) {
                                HomeSelectNewBean.AdvertisementListBean bean = selectBean.getAdvertisementList().get(i);
                                if ("1".equals(bean.getSite())) {

                                }
                                if ("2".equals(bean.getSite())) {

                                }
                                if ("3".equals(bean.getSite())) {
                                    tvHotTitle.setText(bean.getTitle() + "");
                                    tvHotContent.setText(bean.getDescription() + "");
                                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivHot3, mContext, R.mipmap.ic_default_wide);
                                }
                                if ("4".equals(bean.getSite())) {
                                    tvGoodTitle.setText(bean.getTitle() + "");
                                    tvGoodContent.setText(bean.getDescription() + "");
                                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrlOut()), ivGoods3, mContext, R.mipmap.ic_default_wide);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the countdown so its completion callback cannot trigger another request after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tvTime != null){
            tvTime.stop();
            tvTime = null;
        }
    }

    /**
     * Loads marquee items. pageNo is mPage, which is 1 when initData runs, and pageSize is fixed
     * at 100.
     */
    private void getLamp() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_HORSE_LAMP)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "100")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Items are read from the "records" array of the response.
                List<HomeLampBean> list = JSONUtils.parserArray(data, "records", HomeLampBean.class);
                if (list != null && list.size() > 0) {
                    // The adapter is created only once; a later successful response with a
                    // different list does not change what the marquee shows.
                    if (mLampAdapter == null) {
                        mLampAdapter = new MarqueeViewAdapter(list, mContext);
                        upView.setAdapter(mLampAdapter);
                    }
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
     * Loads live streams from the "livesList" array into the two-column live grid, replacing its
     * contents on each call.
     */
    private void getLiveData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LISTLIVE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) throws ParseException {
                StyledDialogUtils.getInstance().dismissLoading();
                // An empty body leaves the current live list unchanged.
                if (!StringUtils.isEmpty(data)) {
                    List<LiveDataBean> liveDataBeans = JSONUtils.parserArray(data, "livesList", LiveDataBean.class);
                    mLiveAdapter.refreshList(liveDataBeans);
                }
            }

            // A server error shows its message, and a network failure shows the generic
            // service-error string.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Claims a red packet. On success it shows a toast, passes the returned data to the popup as
     * its image, and makes a tap on that image close the popup.
     */
    private void receiverRedPacket() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_RECEIVER_RED_PACKET)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast("领取成功");
                //显示领取成功弹窗
                mZeroTakePopup.setImg(data);
                // The click listener is set on every success, replacing any earlier one.
                mZeroTakePopup.setImgOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZeroTakePopup.dismiss();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Loads one page of recommendations, using mPage and Constants.PAGE_SIZE. Page 1 replaces the
     * list and ends a refresh; any later page appends and ends a load-more.
     */
    private void getRecommendList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_LOWER_PART)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                HomeSelectBean selectBean = JSONUtils.jsonString2Bean(data, HomeSelectBean.class);
                // mPage is read when the response arrives, not when the request was sent, so the
                // branch follows whatever the counter is at that moment.
                if (mPage == 1) {
                    // Only page 1 is cached, so the offline fallback can show at most the first
                    // page.
                    MyApplication.mPreferenceProvider.setHomeSelectBottom(data);
                    refreshLayout.finishRefresh();
                    // A non-empty first page clears the "no more data" state left by an earlier
                    // load-more that ran out; an empty one sets that state at once.
                    if (selectBean != null && selectBean.getRecords() != null && selectBean.getRecords().size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mHomeRecommendAdapter.refreshList(selectBean.getRecords());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Load-more pages: for example, with mPage 3 and an empty records list, the
                    // footer switches to "no more data" and nothing is appended.
                    refreshLayout.finishLoadMore();
                    if (selectBean != null && selectBean.getRecords() != null && selectBean.getRecords().size() > 0) {
                        mHomeRecommendAdapter.appendToList(selectBean.getRecords());
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // On page 1 a server error empties the grid; on later pages it keeps the loaded rows
            // and stops further paging.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mHomeRecommendAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // A network failure on page 1 falls back to the cached first page, but only when the
            // grid is empty, so rows already shown are never overwritten.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // Inside this branch mPage is already 1, so the inner check always takes the
                    // refresh branch.
                    if (mHomeRecommendAdapter.getList().size() == 0) {
                        HomeSelectBean selectBean = JSONUtils.jsonString2Bean(MyApplication.mPreferenceProvider.getHomeSelectBottom(), HomeSelectBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (selectBean != null && selectBean.getRecords() != null && selectBean.getRecords().size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mHomeRecommendAdapter.refreshList(selectBean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (selectBean.getRecords() != null && selectBean.getRecords().size() > 0) {
                                mHomeRecommendAdapter.appendToList(selectBean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                } else {
                    // A failed load-more turns load-more off entirely; no code in this class turns
                    // it back on.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * Configures the banner once: how each item is drawn, no built-in indicator, autoplay timing
     * and what a tap opens.
     */
    private void initBanner() {

        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back each object from setImages, which is always a
                // HomeBannerBean here, so the cast holds.
                HomeBannerBean home = (HomeBannerBean) path;
                // Draws the image with corners rounded by a radius of 8, with the wide placeholder
                // as fallback.
                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(home.getImgUrl()), imageView,
                        mContext, 8, R.mipmap.ic_default_wide);
            }
        });
        // The built-in indicator is hidden because setOvalBannerLayout draws its own dots in
        // llytDot.
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Pages advance every 3000 ms.
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // linkType "1" opens goods detail, with the link passed as the goods id.
                if ("1".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("id", "" + mBannerBean.get(position).getLink());
                    bundle.putString("bidId", "" + mBannerBean.get(position).getBidId());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
                // linkType "3" opens the link in the in-app web view, using the banner title as
                // the page title.
                if ("3".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBannerBean.get(position).getLink());
                    bundle.putString("title", "" + mBannerBean.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                }
                // linkType "2" picks an activity screen by the link value "1" to "11"; any other
                // link value opens nothing. The link is also passed as activityId.
                if ("2".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("activityId", "" + mBannerBean.get(position).getLink());
                    bundle.putString("name", "" + mBannerBean.get(position).getTitle());
                    if ("1".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, SuperSpellingActivity.class, bundle);
                    } else if ("2".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, FreeShipActivity.class, bundle);
                    } else if ("3".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, NewPeopleActivity.class, bundle);
                    } else if ("4".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, LimitTime2Activity.class, bundle);
                    } else if ("5".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, TodayNewActivity.class, bundle);
                    } else if ("6".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, SpecialOfferActivity.class, bundle);
                    } else if ("7".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, HelpFarmersActivity.class, bundle);
                    } else if ("8".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                    } else if ("9".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, DailyGoodActivity.class, bundle);
                    } else if ("10".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, InternetRedActivity.class, bundle);
                    } else if ("11".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, AlcoholActivity.class, bundle);
                    }
                }
                // linkType "4" opens the collection screen with an empty bundle. Any other
                // linkType does nothing.
                if ("4".equals(mBannerBean.get(position).getLinkType())) {
                    MyApplication.openActivity(mContext, CollectionActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Builds a new five-column grid adapter from mDatas each time it is called; getBannerList
     * calls it only once, while mDatas is still empty.
     */
    private void setpager() {
        HomeClassifyAdapter2 adapter2 = new HomeClassifyAdapter2(mContext, mDatas);

        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        homeGridView.setLayoutManager(manager);
        homeGridView.setAdapter(adapter2);
    }

    /**
     * Rebuilds one dot per banner image and widens the first dot to mark it as selected. It then
     * installs the page listener that moves the wide dot as pages change.
     */
    private void setOvalBannerLayout() {
        // Old dots are removed so a refresh with a different banner count does not leave extra
        // dots behind.
        llytDot.removeAllViews();
        for (int i = 0; i < mBannerBean.size(); i++) {
            llytDot.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null));
        }
        // Assumes at least one banner item; both callers check that mBannerBean is non-empty
        // before calling.
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);

        ViewGroup.LayoutParams selectLayoutParams = mSelectDotView.getLayoutParams();
        selectLayoutParams.width = DensityUtil.dip2px(mContext, 12);
        selectLayoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(selectLayoutParams);

        // The listener set here replaces any listener from an earlier call, so there is never more
        // than one.
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Shrinks the previously selected dot back to 4x4 dp with the normal background.
                // For example, moving from page 0 to page 1 resets dot 0, then widens dot 1.
                mNoSelectDotView = llytDot.getChildAt(mCurBannerIndex).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams noSelectLayoutParams = mNoSelectDotView.getLayoutParams();
                noSelectLayoutParams.width = DensityUtil.dip2px(mContext, 4);
                noSelectLayoutParams.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(noSelectLayoutParams);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);
                // The page index i is used directly as the child index in llytDot, so it must be
                // in the range 0 to mBannerBean.size() - 1.
                mSelectDotView = llytDot.getChildAt(i).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams selectLayoutParams = mSelectDotView.getLayoutParams();
                selectLayoutParams.width = DensityUtil.dip2px(mContext, 12);
                selectLayoutParams.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(selectLayoutParams);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
                // Remembered so the next page change knows which dot to shrink.
                mCurBannerIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sets up the two-column recommendation grid and its click routing. Vertical scrolling is
     * turned off on the layout manager, so the grid does not scroll on its own.
     */
    private void initRecommend() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        mHomeRecommendAdapter = new HomeRecommendAdapter(mContext);
        rvRecommend.setAdapter(mHomeRecommendAdapter);
        mHomeRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, HomeRecommendBean bean) {
                // Type "1" items are videos and open the video-goods screen with int type 1. Every
                // other type opens goods detail with its goods id and bidId.
                if ("1".equals(bean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", "" + bean.getVideoId());
                    bundle.putInt("type", 1);
                    MyApplication.openActivity(mContext, VideoGoodsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + bean.getGoodsId());
                    bundle.putString("bidId", "" + bean.getBidId());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeRecommendBean bean) {

            }
        });
    }

    /**
     * Sets up the two-column live grid, which also does not scroll on its own.
     */
    private void initLive() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLive.setLayoutManager(layoutManager);
        mLiveAdapter = new HomeLiveAdapter(mContext);
        rvLive.setAdapter(mLiveAdapter);
        mLiveAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveDataBean>() {
            @Override
            public void onItemClick(View view, int position, LiveDataBean bean) {
                // The stream is opened by passing the item's user id under the "liveinfoId" key.
                Intent intent = new Intent(mContext, LookLiveActivity.class);
                intent.putExtra("liveinfoId", bean.getUserId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, LiveDataBean categoryListBean) {

            }
        });
    }

    /**
     * Sets up a five-column grid that does not scroll on its own; its item clicks do nothing.
     */
    private void initClassify() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(layoutManager);
        mHomeClassifyAdapter = new HomeClassifyAdapter(mContext);
        rvClassify.setAdapter(mHomeClassifyAdapter);
        mHomeClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, HomeClassifyBean bean) {
            }

            @Override
            public void onItemLongClick(View view, int position, HomeClassifyBean bean) {
            }
        });
    }

    /**
     * Pull-to-refresh resets paging and reloads the live list, the recommendations and the top
     * section, but not the marquee. Load-more only fetches the next recommendation page.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The reset must happen before getRecommendList, because that method reads mPage to
            // choose between replacing and appending.
            mPage = 1;
            getLiveData();
            getRecommendList();
            getBannerList();
        });
        // The page is incremented before the request, so the response is handled as an append.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getRecommendList();
        });
    }

    /**
     * tv_good_enter and tv_hot_enter are bound, but no case below matches them, so tapping them
     * does nothing.
     */
    @OnClick({R.id.tv_good_enter, R.id.tv_hot_enter, R.id.iv_good1, R.id.iv_good2,
            R.id.iv_hot1, R.id.iv_hot2,R.id.ll_go_live, R.id.rlyt_hot1, R.id.rlyt_hot2})
    public void onViewClicked(View view) {
        // One bundle is shared by all cases; only the two promo-card cases put values in it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_go_live://直播
                // In every case, when check() returns true the login prompt is shown and nothing
                // else happens.
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, LiveListActivity.class);
                break;
            case R.id.iv_good1:
            case R.id.iv_good2:
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, SuperSpellingActivity.class);
                break;
            case R.id.iv_hot1:
            case R.id.iv_hot2:
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, LimitTime2Activity.class);
                break;
            // Hot promo card: it opens the first advertisement whose site is "3".
            case R.id.rlyt_hot1://热卖精选跳转
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // With no top-section data yet, this reloads the recommendation list and shows a
                // toast instead of navigating.
                if (mSelectNewBean == null){
                    getRecommendList();
                    ToastUtils.show(mContext,"数据异常，请稍后再试...");
                    return;
                }
                // Taps use the first matching entry, while the screen shows the last one, so
                // duplicate sites can open something other than what is displayed.
                if (mSelectNewBean.getAdvertisementList() != null && mSelectNewBean.getAdvertisementList().size() > 0) {
                    for (int i = 0; i < mSelectNewBean.getAdvertisementList().size(); i++) {
                        if ("3".equals(mSelectNewBean.getAdvertisementList().get(i).getSite())) {
                            // linkType "1" opens the specialty-food screen with the advertisement
                            // id. Any other linkType opens the link in the web view.
                            if ("1".equals(mSelectNewBean.getAdvertisementList().get(i).getLinkType())) {
                                bundle.putString("adverId", "" + mSelectNewBean.getAdvertisementList().get(i).getId());
                                bundle.putString("title", "" + mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                MyApplication.openActivity(mContext, SpecialtyFoodActivity.class, bundle);
                            } else {
                                bundle.putString("url", mSelectNewBean.getAdvertisementList().get(i).getLink());
                                bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                            }
                            // Returns after the first match; if no entry has site "3", the tap
                            // does nothing.
                            return;
                        }
                    }
                }
                break;
            // Goods promo card: same flow as the hot card, but it matches advertisements whose
            // site is "4".
            case R.id.rlyt_hot2:
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mSelectNewBean == null){
                    getRecommendList();
                    ToastUtils.show(mContext,"数据异常，请稍后再试...");
                    return;
                }
                if (mSelectNewBean.getAdvertisementList() != null && mSelectNewBean.getAdvertisementList().size() > 0) {
                    for (int i = 0; i < mSelectNewBean.getAdvertisementList().size(); i++) {
                        if ("4".equals(mSelectNewBean.getAdvertisementList().get(i).getSite())) {
                            if ("1".equals(mSelectNewBean.getAdvertisementList().get(i).getLinkType())) {
                                bundle.putString("adverId", "" + mSelectNewBean.getAdvertisementList().get(i).getId());
                                bundle.putString("title", "" + mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                MyApplication.openActivity(mContext, SpecialtyFoodActivity.class, bundle);
                            } else {
                                bundle.putString("url", mSelectNewBean.getAdvertisementList().get(i).getLink());
                                bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                            }
                            return;
                        }
                    }
                }
                break;
        }
    }

}
