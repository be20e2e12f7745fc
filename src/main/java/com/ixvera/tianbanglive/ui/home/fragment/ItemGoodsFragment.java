/*
 * Shows one product's detail page inside a lazily loaded fragment. initView reads the product id,
 * a preloaded GoodsDetailBean and an integral-mode flag from the arguments, and initData depends
 * on them. initData builds the banner and the three lists, then fills price, countdown, coupon,
 * guarantee, banner and group-buy views from that bean. Clicks swap the HTML shown in the web
 * view, open popups, or open other activities behind a login check and a null-bean check. The
 * null-bean check starts a background re-fetch. The group-buy flow runs from team details through
 * a popup and the spec popup to order submission.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.GoodsBackMoneyPopup;
import com.ixvera.tianbanglive.pop.GoodsDiscountPopup;
import com.ixvera.tianbanglive.pop.GoodsEnsurePopup;
import com.ixvera.tianbanglive.pop.GoodsSpecPopup;
import com.ixvera.tianbanglive.pop.GroupMemberPopup;
import com.ixvera.tianbanglive.pop.StartGroupPopup;
import com.ixvera.tianbanglive.pop.bean.GroupMemberDetailBean;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.ShopActivity;
import com.ixvera.tianbanglive.ui.home.adapter.GoodsEvaluateAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.GoodsRecommendAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.GroupMemberAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsEvaluateBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsRecommendBean;
import com.ixvera.tianbanglive.ui.home.bean.GroupMemberBean;
import com.ixvera.tianbanglive.ui.home.bean.ImagePreviewBean;
import com.ixvera.tianbanglive.ui.mine.activity.ReportActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.ImageLoader;
import com.ixvera.tianbanglive.widget.NoScrollWebView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品详情
 */

public class ItemGoodsFragment extends LazyBaseFragments {

    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.view_group)
    View viewGroup;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.llyt_group)
    LinearLayout llytGroup;
    @BindView(R.id.tv_group_sale)
    TextView tvGroupSale;
    @BindView(R.id.tv_grouping_num)
    TextView tvGroupingNum;
    @BindView(R.id.llyt_group_more)
    LinearLayout llytGroupMore;
    @BindView(R.id.rlv_member)
    CustomRecyclerView rlvMember;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    @BindView(R.id.rllt_count_down)
    RelativeLayout rlltCountDown;
    @BindView(R.id.view_discount)
    View viewDiscount;
    @BindView(R.id.rlyt_price)
    RelativeLayout rlytPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.rv_evaluate)
    CustomRecyclerView rvEvaluate;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.llyt_right)
    LinearLayout llytRight;
    @BindView(R.id.llyt_discount)
    LinearLayout llytDiscount;
    @BindView(R.id.view_shop)
    View viewShop;
    @BindView(R.id.wv_detail)
    NoScrollWebView wvContent;
    @BindView(R.id.wv_view)
    TopProgressWebView wvView;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;

    @BindView(R.id.iv_business)
    CircleImageView ivBusiness;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_goods_evaluate)
    TextView tvGoodsEvaluate;
    @BindView(R.id.llyt_back_money)
    LinearLayout llytBackMoney;
    @BindView(R.id.llyt_ensure)
    LinearLayout llytEnsure;
    @BindView(R.id.llyt_time2)
    LinearLayout llytTime2;

    private List<GoodsEvaluateBean> mEvaluateBeans = new ArrayList<>();
    private List<GoodsRecommendBean> mRecommendBeans = new ArrayList<>();
    private GoodsRecommendAdapter mRecommendAdapter;
    private GoodsEvaluateAdapter mEvaluateAdapter;
    private GoodsEnsurePopup mEnsurePopup;
    private GoodsDiscountPopup mDiscountPopup;
    private String mId = "";
    /**
     * Raw image keys given to the banner, with the video cover first when one exists. The image
     * loader turns each key into a URL at display time.
     */
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Preview entries built in the same order as mBannerList, but holding full URLs. This lets a
     * banner position index straight into the preview gallery.
     */
    private ArrayList<ImagePreviewBean> mThumbViewInfoList = new ArrayList<>();
    private GoodsSpecPopup mSpecPopup;
    private GoodsDetailBean mDetailBean;
    /**
     * True when the price is paid in points. Prices then get a points suffix and colour, and the
     * coupon, shop and guarantee rows are hidden.
     */
    private boolean isIntegral;
    /**
     * Last page chosen in the banner. The click handler uses it to tell whether the video slide is
     * showing.
     */
    private int mBannerPage = 0;
    private GroupMemberAdapter mMemberAdapter;
    /**
     * Created only for seckill goods. Kept so onDestroyView can stop it.
     */
    private TimerUtil mTimerUtil;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflating with a null parent means layout attributes on the root element of
        // frag_item_goods are not applied.
        mRootView = inflater.inflate(R.layout.frag_item_goods, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // If the arguments lack "id", mId becomes null, and later requests that build "" + mId
        // send the text "null".
        mId = getArguments().getString("id");
        mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");
        isIntegral = getArguments().getBoolean("isIntegral", false);

        // Height is set to the value MyApplication.getWidth() returns, so the full-width banner
        // area is square when that value is the screen width.
        ViewGroup.LayoutParams layoutParams = rlytBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = MyApplication.getWidth();
        rlytBanner.setLayoutParams(layoutParams);

        // The preview library needs its loader before GPreviewBuilder is started from a banner
        // click.
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        // The product card keeps the shop row in normal mode. In integral mode only price and
        // content stay, because points goods have no coupons, shop link or guarantees here.
        if (isIntegral) {
            llytDiscount.setVisibility(View.GONE);
            viewDiscount.setVisibility(View.GONE);

            llShop.setVisibility(View.GONE);
            viewShop.setVisibility(View.GONE);

            llytEnsure.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The adapters must exist before the refreshList calls further down, and the banner
        // listeners must be set before the banner starts.
        initBanner();
        initEvaluate();
        initRecommend();
        initMember();

        if (mDetailBean != null) {
            tvNumber.setText("月销量：" + mDetailBean.getMonthlySales());
            initBackMoney();

            // A promotion price of zero means no promotion. Only the base price is shown and the
            // strike-through old price is hidden.
            if (mDetailBean.getPromotionPrice() == 0) {//原价
                tvOldPrice.setVisibility(View.GONE);
                if (isIntegral) {
                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPrice()) + "积分");
                    tvPrice.setTextColor(getResources().getColor(R.color.color_integral_money));
                } else {
                    tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                }
            } else {//促销价
                if (isIntegral) {
                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getPromotionPrice()) + "积分");
                    tvPrice.setTextColor(getResources().getColor(R.color.color_integral_money));
                } else {
                    tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPromotionPrice()));
                }
                tvOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                // setFlags replaces every paint flag with strike-through alone. Anti-aliasing,
                // which that call drops, is therefore switched back on in the next line.
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);
            }

            // The sold-count label is set only when the server sent a non-empty amount. Otherwise
            // the layout's own text stays.
            if (!StringUtils.isEmpty(mDetailBean.getPurchasedGoodsAmount())) {
                tvSaleNumber.setText("已抢" + mDetailBean.getPurchasedGoodsAmount() + "件");
            }

            // Seckill goods show a countdown to the end time. For example, an end of 10:00:00 read
            // at 09:58:30 gives l = 90000 ms.
            if ("1".equals(mDetailBean.getSeckill())) {
                rlltCountDown.setVisibility(View.VISIBLE);
                long l = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getSeckillEndTime())) - System.currentTimeMillis();
                // millisInFuture is a static field, so it must be set before the timer is built.
                // Every TimerUtil shares it.
                TimerUtil.millisInFuture = l;
                //时间
                mTimerUtil = new TimerUtil(tvHour, tvMinute, tvSecond, null);
                mTimerUtil.halfMillSecondTimers();
            } else {
                rlltCountDown.setVisibility(View.GONE);
                llytDiscount.setVisibility(View.GONE);
                viewDiscount.setVisibility(View.GONE);
            }

            // The description tab is the one shown first, matching the colours the tabs start with
            // in the layout.
            initWebviewText(mDetailBean.getDescription() + "");

            tvGoodsEvaluate.setText("商品评价(" + mDetailBean.getEvaluates() + ")");

            tvTitle.setText(mDetailBean.getGoodsName() + "");
            tvBusiness.setText(mDetailBean.getShopName() + "");
            //店铺logo
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo()), ivBusiness, mContext, R.mipmap.ic_default_shape);

            // Coupon names are joined with tabs, so names A and B become "A\tB". A null or empty
            // list leaves the text empty, and the coupon click reads that as "no coupons".
            String tips = "";
            if (mDetailBean.getCouponVOList() != null) {
                for (int i = 0; i < mDetailBean.getCouponVOList().size(); i++) {
                    if ("".equals(tips)) {
                        tips += mDetailBean.getCouponVOList().get(i).getCouponName();
                    } else {
                        tips += "\t" + mDetailBean.getCouponVOList().get(i).getCouponName();
                    }
                }
            }
            tvDiscount.setText(tips + "");

            // Guarantee names are joined with a spaced middle dot, so X and Y become "X  ·  Y".
            String tips1 = "";
            if (mDetailBean.getGoodsSecuritysList() != null) {
                for (int i = 0; i < mDetailBean.getGoodsSecuritysList().size(); i++) {
                    if ("".equals(tips1)) {
                        tips1 += mDetailBean.getGoodsSecuritysList().get(i).getName();
                    } else {
                        tips1 += "  ·  " + mDetailBean.getGoodsSecuritysList().get(i).getName();
                    }
                }
            }
            tvEnsure.setText(tips1 + "");

            // imgIdArray is a comma-separated list of keys. With cover v.jpg and "a.jpg,b.jpg",
            // the banner gets [v.jpg, a.jpg, b.jpg] and the page label reads "1/3".
            if (mDetailBean.getImgIdArray() != null && !"".equals(mDetailBean.getImgIdArray())) {
                try {
                    // Only the banner list is cleared here. Preview entries are appended to
                    // whatever mThumbViewInfoList already holds.
                    mBannerList.clear();
                    if (!StringUtils.isEmpty(mDetailBean.getVideoPic())) {
                        mBannerList.add(mDetailBean.getVideoPic());
                        mThumbViewInfoList.add(new ImagePreviewBean(NetUrlUtils.createPhotoUrl(mDetailBean.getVideoPic())));
                        ivVideo.setVisibility(View.VISIBLE);
                    } else {
                        ivVideo.setVisibility(View.GONE);
                    }

                    String[] split = mDetailBean.getImgIdArray().split(",");
                    for (int i = 0; i < split.length; i++) {
                        mBannerList.add(split[i]);
                        ImagePreviewBean videoPath = new ImagePreviewBean(NetUrlUtils.createPhotoUrl(split[i]));
                        mThumbViewInfoList.add(videoPath);
                    }
                    tvPage.setText("1/" + mBannerList.size());
                    bannerHome.setImages(mBannerList);
                    bannerHome.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The popups are built only when the bean was present at this point. Click handlers
            // check them for null, because a bean fetched later by getDetail does not create them.
            mEnsurePopup = new GoodsEnsurePopup(mContext, mDetailBean.getGoodsSecuritysList());
            mDiscountPopup = new GoodsDiscountPopup(mContext, mDetailBean.getCouponVOList());
            mRecommendAdapter.refreshList(mDetailBean.getRecommendGoodsList());
            mEvaluateAdapter.refreshList(mDetailBean.getEvaluateVoList());

            // Group-buy goods replace the shown price with the team price and strike through the
            // base price, whatever the promotion branch set above. The monthly-sales label is
            // hidden in its place.
            if ("1".equals(mDetailBean.getIsTeam())) {//拼团
                tvActivityType.setVisibility(View.VISIBLE);
                llytGroup.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.GONE);
                llytGroupMore.setVisibility(View.VISIBLE);
                rlvMember.setVisibility(View.VISIBLE);

                tvGroupNum.setText(mDetailBean.getTeamSuNum() + "人团");//成团数
                tvGroupSale.setText("已拼" + mDetailBean.getTeamSales() + "件");//拼单数量
                // A total of zero hides the "more groups" row, because there is no open group to
                // join.
                if (mDetailBean.getTeamTotalNum() == 0) {
                    llytGroupMore.setVisibility(View.GONE);
                } else {
                    llytGroupMore.setVisibility(View.VISIBLE);
                    tvGroupingNum.setText(mDetailBean.getTeamTotalNum() + "人在拼单   可直接参与");
                }
                tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getTeamPrice()));
                tvOldPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);

                //拼单的人
                mMemberAdapter.refreshList(mDetailBean.getTeamFundVoList());
            } else if (!"1".equals(mDetailBean.getSeckill())) {
                rlltCountDown.setVisibility(View.GONE);
                llytDiscount.setVisibility(View.GONE);
                viewDiscount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Vertical scrolling is disabled so that each list lays out at full height and scrolls with
     * the page around it. The same pattern is used in initEvaluate and initRecommend.
     */
    private void initMember() {
        rlvMember.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mMemberAdapter = new GroupMemberAdapter(mContext);
        rlvMember.setAdapter(mMemberAdapter);

        // The "more" row loads every open group for this product. Tapping a single member row goes
        // straight to that team's detail.
        llytGroupMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMoreGroup();
            }
        });

        mMemberAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GroupMemberBean>() {
            @Override
            public void onItemClick(View view, int position, GroupMemberBean itemData) {
                getJoinLeague(itemData.getTeamId());
            }

            @Override
            public void onItemLongClick(View view, int position, GroupMemberBean itemData) {

            }
        });
    }

    /**
     * 团成单  详情
     */
    private void getJoinLeague(String teamId) {
        // The loading dialog is dismissed in each of the three callbacks, so it never stays up
        // after the request ends.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GROUP_MEMBER_DETAIL).addParam("id", "" + teamId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If the data does not parse into a bean, the server message is shown instead of
                // the popup.
                GroupMemberDetailBean bean = JSONUtils.jsonString2Bean(json, GroupMemberDetailBean.class);
                if (bean != null) {
                    //开启拼团
                    StartGroupPopup startGroupPopup = new StartGroupPopup(mContext);
                    startGroupPopup.setData(bean);
                    // Submitting the join popup closes it and opens the spec chooser with the same
                    // team id, so the order is placed into that team.
                    startGroupPopup.setOnClickSubmit(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startGroupPopup.dismiss();
                            showSpec(teamId);
                        }
                    });
                    startGroupPopup.showAtLocation(tvActivityType, Gravity.CENTER, 0, 0);
                } else {
                    ToastUtils.show(mContext, msg + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error) + "");
            }
        });
    }

    private void getMoreGroup() {
        // This request is keyed by the product id, while getJoinLeague is keyed by a team id.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GROUP_MORE).addParam("id", "" + mId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Teams are read from the "teamFundVoList" array in the response. A null or empty
                // result shows the server message and no popup.
                List<GroupMemberBean> list = JSONUtils.parserArray(json, "teamFundVoList", GroupMemberBean.class);
                if (list != null && list.size() > 0) {
                    GroupMemberPopup memberPopup = new GroupMemberPopup(mContext);
                    // Choosing a team in the list closes the list and re-enters getJoinLeague. The
                    // join flow is therefore the same from both entry points.
                    memberPopup.setData(list, new AFinalRecyclerViewAdapter.OnItemClickListener<GroupMemberBean>() {
                        @Override
                        public void onItemClick(View view, int position, GroupMemberBean itemData) {
                            memberPopup.dismiss();
                            getJoinLeague(itemData.getTeamId());
                        }

                        @Override
                        public void onItemLongClick(View view, int position, GroupMemberBean itemData) {

                        }
                    });
                    memberPopup.showAtLocation(tvActivityType, Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtils.show(mContext, msg + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg + "");
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error) + "");
            }
        });
    }

    /**
     * 参团
     *
     * @param teamId
     */
    private void showSpec(String teamId) {
        // When check returns true, the login prompt opens and nothing else happens.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
            return;
        }
        // Without a bean, the detail is fetched again and the user is told to retry. This call
        // does not resume by itself.
        if (mDetailBean == null) {
            getDetail();
            ToastUtils.show(mContext, "数据异常，请稍后再试...");
            return;
        }
        // One bundle is shared by every callback from this popup. A second selection overwrites
        // the same keys before opening the order screen again.
        final Bundle bundle = new Bundle();
        mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
            @Override
            public void onCallback(int num, String specId, String specName) {
                // The team id goes into the order bundle only for group-buy goods. Normal goods
                // send just the type, count, spec id and order type "0".
                if ("1".equals(mDetailBean.getIsTeam())) {//拼团
                    bundle.putInt("isTeam", 1);
                    bundle.putString("teamId", teamId + "");
                }
                bundle.putString("type", "1");
                bundle.putInt("number", num);
                bundle.putString("specId", specId + "");
                bundle.putString("orderType", "0");
                MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
            }
        }, false);
        //拼团
        if ("1".equals(mDetailBean.getIsTeam())) {
            mSpecPopup.setmIsTeam("1");
        }
        mSpecPopup.showAtLocation(llytBackMoney, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Five lines of commission per member tier. It stays null until a bean has been seen, and the
     * back-money click does nothing while it is null.
     */
    private List<String> listBackMoney;

    /**
     * Each line is a tier label followed by the amount from the bean and a yuan suffix. Calling
     * this again replaces the list object rather than changing it in place.
     */
    private void initBackMoney() {
        listBackMoney = new ArrayList<>();
        listBackMoney.add("普通会员：" + mDetailBean.getOrdinaryMoney() + "元");
        listBackMoney.add("青铜会员：" + mDetailBean.getBronzeMoney() + "元");
        listBackMoney.add("白银会员：" + mDetailBean.getSilverMoney() + "元");
        listBackMoney.add("黄金会员：" + mDetailBean.getGoldMoney() + "元");
        listBackMoney.add("钻石会员：" + mDetailBean.getDiamondMoney() + "元");
    }

    /**
     * Re-fetches the detail by product id after a click found no bean. On success it only stores
     * the bean and rebuilds the back-money list, and views filled in initData stay as they were.
     * Errors and failures just close the loading dialog.
     */
    private void getDetail() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOODS_DETAIL_DATA).addParam("id", "" + mId).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mDetailBean = JSONUtils.jsonString2Bean(json, GoodsDetailBean.class);
                if (mDetailBean != null) {
                    initBackMoney();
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
     * Focus is turned off so the embedded list does not pull the page scroll to itself when its
     * data arrives.
     */
    private void initEvaluate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }
        };
        rvEvaluate.setLayoutManager(linearLayoutManager);
        rvEvaluate.setFocusable(false);
        mEvaluateAdapter = new GoodsEvaluateAdapter(mContext);
        rvEvaluate.setAdapter(mEvaluateAdapter);
    }

    /**
     * Recommended goods appear in two columns at full height. Tapping one opens a new detail
     * screen keyed by that item's id.
     */
    private void initRecommend() {
        //初始化数据
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        rvRecommend.setFocusable(false);
        //创建适配器
        mRecommendAdapter = new GoodsRecommendAdapter(mContext);
        //适配器关联
        rvRecommend.setAdapter(mRecommendAdapter);

        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, GoodsRecommendBean itemData) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemData.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, GoodsRecommendBean itemData) {

            }
        });
    }

    /**
     * One handler serves all bound views. The bundle is created up front but only filled by the
     * shop and report branches.
     */
    @OnClick({R.id.iv_report, R.id.tv_ensure, R.id.llyt_discount, R.id.tv_purchase, R.id.tv_spec, R.id.tv_introduce, R.id.tv_business, R.id.tv_goods_evaluate, R.id.tv_back_money})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The three tabs share one web view. Each tab loads its own bean field, gives itself
            // the theme colour and greys out the other two.
            case R.id.tv_introduce:

                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                initWebviewText(mDetailBean.getDescription() + "");
                tvIntroduce.setTextColor(getResources().getColor(R.color.theme));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_spec:

                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                initWebviewText(mDetailBean.getParameter() + "");
                tvSpec.setTextColor(getResources().getColor(R.color.theme));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_purchase:

                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                initWebviewText(mDetailBean.getAftersale() + "");
                tvPurchase.setTextColor(getResources().getColor(R.color.theme));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.llyt_discount:
                // Coupons need a logged-in user. The emptiness test reads the coupon text built in
                // initData, not the list itself.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }

                if (StringUtils.isEmpty(tvDiscount.getText().toString().trim())) {
                    ToastUtils.show(mContext, "此商品暂时没有优惠券");
                    return;
                }

                if (mDiscountPopup != null) {
                    mDiscountPopup.showAtLocation(tvEnsure, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_ensure:

                // The guarantee popup needs no login check and simply does nothing when initData
                // had no bean.
                if (mEnsurePopup != null) {
                    mEnsurePopup.showAtLocation(tvEnsure, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_business:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }

                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                bundle.putString("id", mDetailBean.getShopId() + "");
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
                break;
            case R.id.iv_report:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }

                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The report screen receives type 1, the product id under "shopId" and the shop id
                // under "contentId".
                bundle.putInt("type", 1);
                bundle.putString("shopId", mId);
                bundle.putString("contentId", mDetailBean.getShopId());
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            case R.id.tv_back_money:

                if (listBackMoney == null) {
                    return;
                }
                // The popup is created once, from the list that exists at that moment. A later
                // getDetail builds a new list that this popup does not see.
                if (goodsBackMoneyPopup == null) {
                    goodsBackMoneyPopup = new GoodsBackMoneyPopup(mContext, listBackMoney, "返佣金额");
                }
                goodsBackMoneyPopup.showAtLocation(tvEnsure, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_goods_evaluate:
                // Posts the string "11" on the app event bus for whichever subscriber handles it.
                // Nothing in this fragment reacts to it.
                RxBus.getInstance().post("11");
                break;
        }
    }

    private GoodsBackMoneyPopup goodsBackMoneyPopup;

    /**
     * The banner holds raw keys, so the loader builds the photo URL for each image and falls back
     * to the wide default picture.
     */
    private void initBanner() {
        bannerHome.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl((String) path), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //banner样式
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置轮播时间
        bannerHome.setDelayTime(3000);

        // Position 0 plays the product video only while the video icon is visible, which happens
        // only when a cover exists. Any other slide opens the zoomable gallery at the same index
        // in mThumbViewInfoList.
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (ivVideo.getVisibility() == View.VISIBLE && mBannerPage == 0) {
                    Intent intent = new Intent(mContext, TCVideoPreviewActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("path", NetUrlUtils.createPhotoUrl(mDetailBean.getVideoUrl()));
                    intent.putExtra("coverpath", NetUrlUtils.createPhotoUrl(mDetailBean.getVideoPic()));
                    startActivity(intent);
                } else {
                    GPreviewBuilder.from(mContext)
                            .setData(mThumbViewInfoList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });

        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The video icon is shown only on the first page and only when a cover exists,
                // because the cover is always inserted at index 0. For example, selecting position
                // 2 of 4 hides it and sets the label to "3/4".
                if (!StringUtils.isEmpty(mDetailBean.getVideoPic()) && position == 0) {
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }

                mBannerPage = position;
                tvPage.setText((position + 1) + "/" + mBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The countdown is stopped with the view, so it does not keep updating views that have been
     * destroyed. Clearing the field keeps the call from repeating.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mTimerUtil != null) {
            mTimerUtil.onDestroy();
            mTimerUtil = null;
        }
    }



    /**
     * Empty content hides the web view instead of showing a blank area. Callers append "" to the
     * field, so a null field arrives as the text "null", which is not empty.
     */
    private void initWebviewText(String description) {
        if (StringUtils.isEmpty(description)) {
            wvView.setVisibility(View.GONE);
        } else {
            wvView.setVisibility(View.VISIBLE);
            wvView.loadTextContent(description);
        }
    }

    /**
     * Wraps an HTML fragment in a full page. The viewport meta fits it to the device width and
     * turns off zoom, and the img rule scales images down to the page width with their aspect
     * ratio kept.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

}
