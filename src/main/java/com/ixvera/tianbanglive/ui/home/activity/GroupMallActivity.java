/*
 * A shopping screen with two server requests. The top request fills a carousel and its dot row, a
 * scrolling notice strip, a paged category grid and one advertisement image. The bottom request
 * fills a paged goods list. initData sets up listeners and adapters first, then starts both
 * requests. mPage, mNewFlag and mPriceFlag are shared state: pull-to-refresh, load-more and the
 * three sort taps change them and then call getGoodsList. Its callbacks read mPage to choose
 * between replacing and appending rows. Taps on rows, categories, banners and the advertisement
 * open other screens, passing ids in a Bundle.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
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
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.home.adapter.GroupListAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.GroupNoticeAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SuperClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SuperSpellClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.bean.DailyGoodBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeBannerBean;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellClassifyBean;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellingUpBean;
import com.ixvera.tianbanglive.widget.AutoMaticPageGridView;
import com.ixvera.tianbanglive.widget.CustomImageView25;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupMallActivity extends BaseActivity {

    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.llyt_sale)
    LinearLayout llytSale;
    /**
     * Holds only the page parsed by the latest goods response; the list adapter keeps the
     * accumulated rows across pages.
     */
    private List<DailyGoodBean> mSpellingBeans = new ArrayList<>();
    /**
     * Created on the first successful top response and then kept, so later top responses do not
     * rebind the notice strip.
     */
    private GroupNoticeAdapter mLampAdapter;
    private GroupListAdapter mGoodAdapter;
    private List<SuperSpellClassifyBean> mClassifyBeans = new ArrayList<>();
    private SuperSpellClassifyAdapter mClassifyAdapter;
    /**
     * The dot view made narrow when the carousel moves off it; reassigned on every page change.
     */
    private View mNoSelectDotView;
    private View mSelectDotView;
    /**
     * Index of the dot currently drawn wide; onPageSelected shrinks this one before widening the
     * new one, then stores the new position.
     */
    private int mCurBannerIndex = 0;
    /**
     * Null until a top response parses; the search and advertisement taps treat null as a signal
     * to request the data again.
     */
    private SuperSpellingUpBean mUpBean;
    /**
     * The same list handed to bannerHome.setImages, so a carousel click position indexes straight
     * into it.
     */
    private List<HomeBannerBean> mBannerBean = new ArrayList<>();
    @BindView(R.id.upview2)
    XMarqueeView upview2;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.home_gridView)
    AutoMaticPageGridView homeGridView;
    @BindView(R.id.iv_super_img)
    CustomImageView25 ivSuperImg;
    /**
     * Category data for the paged grid; replaced only when a top response has a non-empty category
     * list.
     */
    private List<SuperSpellClassifyBean> mDatas = new ArrayList<>();
    /**
     * One-based page number; 1 means the response replaces the list, and any higher value means it
     * is appended.
     */
    private int mPage = 1;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Sort flags sent with every goods request; an empty string means that key is not sorted,
     * otherwise "0" or "1". A price tap clears mNewFlag, a sale tap clears mPriceFlag, and the
     * complex tap clears both, so at most one is set at a time.
     */
    private String mName = "", mNewFlag = "", mPriceFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and onViewClicked to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_mall;
    }

    @Override
    protected void initData() {
        // Order matters: the refresh listeners and the list adapter must exist before
        // getGoodsList's callback calls finishRefresh and refreshList.
        initTitle("拼团优惠");
        initRefreshLayout();
        initClassify();
        initRecommend();
        initBanner();
        getBannerList();
        getGoodsList();
    }


    /**
     * 分类
     */
    private void initClassify() {
        // Five columns; vertical scrolling is turned off so the grid does not scroll on its own.
        GridLayoutManager gridManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(gridManager);
        mClassifyAdapter = new SuperSpellClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SuperSpellClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, SuperSpellClassifyBean bean) {
                Bundle bundle = new Bundle();
                // The id is joined to an empty string so it goes into the Bundle as a String
                // whatever its type.
                bundle.putString("id", bean.getId() + "");
                MyApplication.openActivity(mContext, SuperClassifyActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int viewType, SuperSpellClassifyBean bean) {

            }
        });
    }

    /**
     * Builds a fresh grid adapter over the current mDatas each time it is called; setmIsTeam(1) is
     * passed through to the adapter.
     */
    private void setpager() {
        SuperClassifyAdapter gridAdapter = new SuperClassifyAdapter(mContext, mDatas);
        gridAdapter.setmIsTeam(1);
        homeGridView.setAdapter(gridAdapter);
    }

    /**
     * 推荐
     */
    private void initRecommend() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The list uses the linear manager, one row per item, with its own vertical scrolling off.
        rvRecommend.setLayoutManager(manager1);
        mGoodAdapter = new GroupListAdapter(mContext);
        rvRecommend.setAdapter(mGoodAdapter);
        mGoodAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<DailyGoodBean>() {
            @Override
            public void onItemClick(View view, int position, DailyGoodBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int viewType, DailyGoodBean goodBean) {

            }
        });
    }


    /**
     * 获取轮播图
     */
    private void getBannerList() {
        // Each of the three callbacks below dismisses this loading dialog, so no response path
        // leaves it showing.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GROUP_TOP)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If parsing yields null, nothing on screen is updated.
                        mUpBean = JSONUtils.jsonString2Bean(data, SuperSpellingUpBean.class);
                        if (mUpBean != null) {
                            // The carousel is filled only when the response has at least one
                            // banner; setImages comes before start, and the dot row is rebuilt to
                            // match the new count.
                            if (mUpBean.getBannerList() != null && mUpBean.getBannerList().size() > 0) {
                                mBannerBean = mUpBean.getBannerList();
                                // banner
                                if (mBannerBean != null && mBannerBean.size() > 0) {
                                    bannerHome.setImages(mBannerBean);
                                    bannerHome.start();
                                    setOvalBannerLayout();
                                }
                            }

                            // Only the first response's notice list reaches the strip, because the
                            // adapter is not recreated once it exists.
                            if (mLampAdapter == null) {
                                mLampAdapter = new GroupNoticeAdapter(mUpBean.getNewTeam(), mContext);
                                upview2.setAdapter(mLampAdapter);

                            }
                            if (mUpBean.getGoodsCategories() != null && mUpBean.getGoodsCategories().size() > 0) {
                                // A response with no categories leaves the previous grid in place.
                                mDatas = mUpBean.getGoodsCategories();
                                if (mDatas != null && mDatas.size() > 0) {
                                    setpager();
                                }
                            }
                            if (mUpBean.getAdvertisementList() != null && mUpBean.getAdvertisementList().size() > 0) {
                                // Only the first advertisement is shown, with rounded corners of
                                // radius 10 and a wide placeholder image.
                                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mUpBean.getAdvertisementList().get(0).getImgUrlOut()), ivSuperImg, mContext, 10, R.mipmap.ic_default_wide);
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
     * 获取商品列表
     */
    private void getGoodsList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Empty flags go out as empty strings; pageNo is mPage and pageSize is the shared
        // page-size constant.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GROUP_BOTTOM_GOODS)
                .addParam("newFlag", "" + mNewFlag)
                .addParam("priceFlag", "" + mPriceFlag)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Rows are read from the "records" array inside the response data.
                        mSpellingBeans = JSONUtils.parserArray(data, "records", DailyGoodBean.class);
                        // Example: a pull-to-refresh sets mPage to 1, so a non-empty result
                        // replaces the rows, and an empty one clears them and shows the end of the
                        // list. A load-more sets mPage to 2, so rows are appended, or the end is
                        // shown if none come back.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mSpellingBeans != null && mSpellingBeans.size() > 0) {
                                // Re-enables load-more after an earlier page had reached the end.
                                refreshLayout.resetNoMoreData();
                                mGoodAdapter.refreshList(mSpellingBeans);
                            } else {
                                mGoodAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mSpellingBeans != null && mSpellingBeans.size() > 0) {
                                mGoodAdapter.appendToList(mSpellingBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page empties the list; a failed later page stops the
                        // spinner and turns off further loading.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mGoodAdapter.clear();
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
                            mGoodAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1 with the current sort flags.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> {
            // The page is raised before the request; e.g. after page 1 has loaded, load-more asks
            // for pageNo 2.
            mPage++;
            getGoodsList();
        });
    }

    /**
     * 轮播图
     */
    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is one element of the list passed to setImages, so that list must hold
                // HomeBannerBean items or this cast fails.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(((HomeBannerBean) path).getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        bannerHome.setBannerStyle(0);
        // Pages advance every 3000 milliseconds.
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // linkType "1" opens goods detail with link as the goods id, and "3" opens a web
                // page with link as the URL. For "2", link picks one of eleven screens, and "1"
                // reopens this one. Any other value does nothing.
                if ("1".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("id", mBannerBean.get(position).getLink() + "");
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("3".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("url", mBannerBean.get(position).getLink() + "");
                    bundle.putString("title", mBannerBean.get(position).getTitle() + "");
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("2".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("activityId", mBannerBean.get(position).getLink() + "");
                    bundle.putString("name", mBannerBean.get(position).getTitle() + "");
                    if ("1".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, GroupMallActivity.class, bundle);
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
            }
        });
    }

    /**
     * 轮播点
     */
    private void setOvalBannerLayout() {
        // Old dots are removed first, so a repeated top response does not stack a second row of
        // dots.
        llytDot.removeAllViews();
        for (int i = 0; i < mBannerBean.size(); i++) {
            llytDot.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null));
        }
        // The first dot starts as the selected one: 12 by 4 dp with the selected background.
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
        ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 12);
        layoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(layoutParams);
        // Each page change narrows the previous dot to 4 by 4 dp and widens the new one to 12 by 4
        // dp. Example: moving from page 0 to 1 narrows dot 0, widens dot 1, then sets
        // mCurBannerIndex to 1. Dots and pages come from the same list, so position stays within
        // the dot count.
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //没选中
                mNoSelectDotView = llytDot.getChildAt(mCurBannerIndex).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams = mNoSelectDotView.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(mContext, 4);
                layoutParams.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(layoutParams);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);
                //选中
                mSelectDotView = llytDot.getChildAt(position).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams selectLayoutParams = mSelectDotView.getLayoutParams();
                selectLayoutParams.width = DensityUtil.dip2px(mContext, 12);
                selectLayoutParams.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(selectLayoutParams);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);

                mCurBannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.iv_super_img, R.id.tv_search, R.id.llyt_price, R.id.tv_complex, R.id.llyt_sale})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_super_img:
                // With no top data yet, the tap re-requests it and shows a toast instead of
                // opening anything.
                if (mUpBean == null) {
                    getBannerList();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                } else {
                    if (mUpBean.getAdvertisementList() != null && mUpBean.getAdvertisementList().size() > 0) {
                        // Only the first advertisement is used: linkType "1" opens a list screen
                        // with its id and title, and any other value opens its link in a web view.
                        if ("1".equals(mUpBean.getAdvertisementList().get(0).getLinkType())) {
                            bundle.putString("adverId", "" + mUpBean.getAdvertisementList().get(0).getId());
                            bundle.putString("title", "" + mUpBean.getAdvertisementList().get(0).getTitle());
                            MyApplication.openActivity(mContext, SpecialtyFoodActivity.class, bundle);
                        } else {
                            bundle.putString("url", mUpBean.getAdvertisementList().get(0).getLink());
                            bundle.putString("title", mUpBean.getAdvertisementList().get(0).getTitle());
                            MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.tv_search:
                if (mUpBean == null) {
                    getBannerList();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                } else {
                    // Search opens with an empty id and type 1.
                    bundle.putString("id", "");
                    bundle.putInt("type", 1);
                    MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                }
                break;
            case R.id.llyt_price:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                mNewFlag = "";
                // The price sort toggles: from "" or "1" it becomes "0" with the down arrow, and
                // from "0" it becomes "1" with the up arrow. So taps go "" to "0" to "1" to "0".
                if ("0".equals(mPriceFlag)) {
                    mPriceFlag = "1";
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_up);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawable, null);//只放右边
                } else {
                    mPriceFlag = "0";
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_down);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawable, null);//只放右边
                }
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_no);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvSale.setCompoundDrawables(null, null, drawable, null);//只放右边

                // A new sort always restarts from page 1.
                mPage = 1;
                getGoodsList();
                break;
            case R.id.llyt_sale:
                mPage = 1;
                mPriceFlag = "";
                // The sale sort uses the same toggle on mNewFlag: "" or "1" becomes "0" (down),
                // and "0" becomes "1" (up).
                if ("0".equals(mNewFlag)) {
                    mNewFlag = "1";
                    // This drawable is the local declared in the price case; switch cases share
                    // one scope in Java, so here it is only assigned.
                    drawable = getResources().getDrawable(R.mipmap.ic_select_up);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvSale.setCompoundDrawables(null, null, drawable, null);//只放右边
                } else {
                    mNewFlag = "0";
                    drawable = getResources().getDrawable(R.mipmap.ic_select_down);
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvSale.setCompoundDrawables(null, null, drawable, null);//只放右边
                }
                // Greys the complex label and puts the neutral arrow back on price, since
                // mPriceFlag was cleared above.
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable drawable_right = getResources().getDrawable(R.mipmap.ic_select_no);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(),
                        drawable_right.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable_right, null);//只放右边


                getGoodsList();
                break;
            case R.id.tv_complex:
                // The complex sort clears both flags, colours only its own label with the theme
                // colour and resets both arrows to neutral.
                mPage = 1;
                mNewFlag = "";
                mPriceFlag = "";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable drawable_right_1 = getResources().getDrawable(R.mipmap.ic_select_no);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable_right_1.setBounds(0, 0, drawable_right_1.getMinimumWidth(),
                        drawable_right_1.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable_right_1, null);//只放右边
                Drawable drawable_right__1 = getResources().getDrawable(R.mipmap.ic_select_no);
                //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawable_right__1.setBounds(0, 0, drawable_right__1.getMinimumWidth(),
                        drawable_right__1.getMinimumHeight());
                tvSale.setCompoundDrawables(null, null, drawable_right__1, null);//只放右边

                getGoodsList();
                break;
        }
    }
}
