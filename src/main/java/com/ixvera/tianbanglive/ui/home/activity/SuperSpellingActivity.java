/*
 * Builds a product-mall screen with a titled header, an auto-playing banner with a custom dot
 * indicator, a paged category grid, one rounded advertisement image and a two-column product grid
 * that loads page by page. initData sets the title, wires the refresh listeners, grids and banner
 * loader, then fires two independent GET requests. The banner request fills the banner, category
 * grid and advertisement, and stores the parsed response in mUpBean, which the search and
 * advertisement clicks depend on. The product request reads mPage, which the refresh listeners set
 * before each call, to decide whether results replace the list or are appended.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.home.adapter.SuperClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SuperSpellClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SuperSpellingAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeBannerBean;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellClassifyBean;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellingBean;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellingUpBean;
import com.ixvera.tianbanglive.widget.AutoMaticPageGridView;
import com.ixvera.tianbanglive.widget.CustomImageView25;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SuperSpellingActivity extends BaseActivity {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.iv_super_img)
    CustomImageView25 ivSuperImg;
    @BindView(R.id.home_gridView)
    AutoMaticPageGridView homeGridView;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private SuperSpellingAdapter mSpellingAdapter;
    /**
     * Holds only the most recently parsed page, since every successful product response reassigns
     * it; the accumulated list lives in mSpellingAdapter.
     */
    private List<SuperSpellingBean> mSpellingBeans = new ArrayList<>();
    private SuperSpellClassifyAdapter mClassifyAdapter;
    private List<SuperSpellClassifyBean> mClassifyBeans = new ArrayList<>();

    /**
     * Index of the dot currently drawn as selected. onPageSelected shrinks this dot before
     * enlarging the new one, so it must match the highlighted dot; it starts at 0 because
     * setOvalBannerLayout highlights the first dot.
     */
    private int mCurBannerIndex = 0;
    private View mSelectDotView;
    private View mNoSelectDotView;
    /**
     * Replaced only when the server returns a non-empty banner list. The click handler indexes it
     * by banner position, so it must stay in step with the list handed to setImages.
     */
    private List<HomeBannerBean> mBannerBean = new ArrayList<>();//轮播图
    /**
     * Stays null until a banner response parses, and keeps its last value after an error; both
     * click handlers treat null as not yet loaded.
     */
    private SuperSpellingUpBean mUpBean;

    /**
     * Categories shown in the paged grid; reassigned from the banner response only when that list
     * is non-empty.
     */
    private List<SuperSpellClassifyBean> mDatas = new ArrayList<>();//分类数据
    /**
     * Sent as pageNo. A value of 1 makes the response replace the list, and any higher value makes
     * it append; for example, two load-more gestures after the first load request pages 2 and then
     * 3.
     */
    private int mPage = 1;
    /**
     * Taken from the "name" extra. A banner of linkType "2" with link "1" reopens this screen and
     * passes the banner title under that key.
     */
    private String mName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_spelling;
    }

    @Override
    protected void initData() {
        // A missing or empty extra falls back to the default title in the else branch.
        mName = getIntent().getStringExtra("name");
        if (!StringUtils.isEmpty(mName)) {
            initTitle(mName + "");
        } else {
            initTitle("团拼商城");
        }
        // Listeners, adapters and the banner image loader are set up before the two requests
        // start, so the callbacks always find them ready.
        initRefreshLayout();
        initClassify();
        initRecommend();
        initBanner();
        getBannerList();
        getGoodsList();
    }


    /**
     * 初始化分类栏目
     */
    private void initClassify() {
        // Five-column category grid whose own vertical scrolling is disabled, so it never consumes
        // vertical scroll gestures.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(layoutManager);
        mClassifyAdapter = new SuperSpellClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);

        // A category tap opens SuperClassifyActivity with the item id, as a string, under "id";
        // long presses do nothing.
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SuperSpellClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, SuperSpellClassifyBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId() + "");
                MyApplication.openActivity(mContext, SuperClassifyActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SuperSpellClassifyBean data) {

            }
        });
    }

    /**
     * 设置分类分页展示
     */
    private void setpager() {
        // 设置Adapter
        SuperClassifyAdapter adapter = new SuperClassifyAdapter(mContext, mDatas);

        // Builds a fresh adapter around whatever mDatas holds at call time; it is called only
        // after the banner response supplies a non-empty category list.
        homeGridView.setAdapter(adapter);
    }

    /**
     * 初始化推荐栏目
     */
    private void initRecommend() {
        // Two-column product grid, with vertical scrolling disabled like the category grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        mSpellingAdapter = new SuperSpellingAdapter(mContext);
        rvRecommend.setAdapter(mSpellingAdapter);

        // A product tap opens GoodsDetailActivity with the product id, as a string, under "id";
        // long presses do nothing.
        mSpellingAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SuperSpellingBean>() {
            @Override
            public void onItemClick(View view, int position, SuperSpellingBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SuperSpellingBean data) {

            }
        });
    }

    /**
     * 获取顶部轮播图、分类和广告
     */
    private void getBannerList() {
        // Shows the loading dialog, and each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_SUPER_UP_INFO)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing yields null, no view is updated, and later clicks on search or the
                // advertisement trigger this request again.
                mUpBean = JSONUtils.jsonString2Bean(data, SuperSpellingUpBean.class);
                if (mUpBean != null) {
                    // An empty or missing banner list leaves the earlier banners, and their click
                    // targets, in place.
                    if (mUpBean.getBannerList() != null && mUpBean.getBannerList().size() > 0) {
                        mBannerBean = mUpBean.getBannerList();
                        if (mBannerBean != null && mBannerBean.size() > 0) {
                            bannerHome.setImages(mBannerBean);
                            bannerHome.start();
                            // Dots are rebuilt after the banner starts, with one dot for each
                            // entry in mBannerBean.
                            setOvalBannerLayout();
                        }
                    }

                    if (mUpBean.getGoodsCategories() != null && mUpBean.getGoodsCategories().size() > 0) {
                        mDatas = mUpBean.getGoodsCategories();
                        if (mDatas != null && mDatas.size() > 0) {
                            setpager();
                        }
                    }

                    // Only the first advertisement is shown, loaded with corner radius 10 and a
                    // wide placeholder. The iv_super_img click also reads this first entry.
                    if (mUpBean.getAdvertisementList() != null && mUpBean.getAdvertisementList().size() > 0) {
                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mUpBean.getAdvertisementList().get(0).getImgUrlOut()), ivSuperImg,
                                mContext, 10, R.mipmap.ic_default_wide);
                    }
                }

            }

            // On a server error or a network failure only the dialog is dismissed; the banner,
            // grid and mUpBean keep their previous state.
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
     * 获取相应商品列表
     */
    private void getGoodsList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The request uses the current mPage and the shared page size, so the caller must set
        // mPage first.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_SUPER_DOWN_INFO_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array from the response data into the current page's beans.
                mSpellingBeans = JSONUtils.parserArray(data, "records",
                        SuperSpellingBean.class);
                // First page: ends the refresh. A non-empty result clears any earlier no-more-data
                // state and replaces the list, while an empty result clears the list and marks
                // that no more data remains.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mSpellingBeans != null && mSpellingBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mSpellingAdapter.refreshList(mSpellingBeans);
                    } else {
                        mSpellingAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later page: ends the load-more. Results are appended, or an empty page marks
                    // the end. mPage is not rolled back, so after an empty page 3 it stays 3 until
                    // a refresh sets it to 1.
                    refreshLayout.finishLoadMore();
                    if (mSpellingBeans != null && mSpellingBeans.size() > 0) {
                        mSpellingAdapter.appendToList(mSpellingBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page ends the refresh and empties the list. A failed later page
                // ends the load-more and marks no more data, which blocks further loading until a
                // refresh.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mSpellingAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure is handled the same way as a server error.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mSpellingAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts paging from the first page. The lambda parameter shadows the
        // field but refers to the same layout.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting, so the request fetches the next page.
            mPage = mPage + 1;
            getGoodsList();
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Each banner item is the HomeBannerBean passed through setImages. Its image URL is built
        // with createPhotoUrl and loaded with a wide placeholder.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(((HomeBannerBean) path).getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        bannerHome.setBannerStyle(0);
        // Auto-play switches banners every 3000 milliseconds.
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // A click dispatches on linkType. "1" opens goods detail with link as the id, "3"
                // opens a web view with link and title, and "2" chooses a screen by link value "1"
                // to "11", passing link as activityId and the title as name. Any other value does
                // nothing.
                if ("1".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("id", "" + mBannerBean.get(position).getLink());
                    MyApplication.openActivity(SuperSpellingActivity.this.mContext, GoodsDetailActivity.class, bundle);
                } else if ("3".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBannerBean.get(position).getLink());
                    bundle.putString("title", "" + mBannerBean.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("2".equals(mBannerBean.get(position).getLinkType())) {
                    bundle.putString("activityId", "" + mBannerBean.get(position).getLink());
                    bundle.putString("name", "" + mBannerBean.get(position).getTitle());
                    if ("1".equals(mBannerBean.get(position).getLink())) {
                        // Link "1" opens another instance of this screen, which takes its header
                        // title from the "name" extra.
                        MyApplication.openActivity(mContext, SuperSpellingActivity.class,
                                bundle);
                    } else if ("2".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, FreeShipActivity.class, bundle);
                    } else if ("3".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, NewPeopleActivity.class, bundle);
                    } else if ("4".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, LimitTime2Activity.class, bundle);
                    } else if ("5".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, TodayNewActivity.class, bundle);
                    } else if ("6".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, SpecialOfferActivity.class,
                                bundle);
                    } else if ("7".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, HelpFarmersActivity.class,
                                bundle);
                    } else if ("8".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                    } else if ("9".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, DailyGoodActivity.class,
                                bundle);
                    } else if ("10".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, InternetRedActivity.class,
                                bundle);
                    } else if ("11".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, AlcoholActivity.class,
                                bundle);
                    }
                }
            }
        });
    }

    /**
     * 设置椭圆实心点的布局
     */
    private void setOvalBannerLayout() {
        // Old dots are removed first, so a repeated banner response does not stack extra dots.
        llytDot.removeAllViews();
        for (int i = 0; i < mBannerBean.size(); i++) {
            llytDot.addView(LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null));
        }
        //设置第一个选中
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
        ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 12);
        layoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(layoutParams);
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The code uses position directly as a dot index. Moving from page 0 to page 1
                // shrinks dot 0 to 4x4 dp with the unselected drawable, widens dot 1 to 12x4 dp,
                // and sets mCurBannerIndex to 1.
                mNoSelectDotView = llytDot.getChildAt(mCurBannerIndex).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams1 = mNoSelectDotView.getLayoutParams();
                layoutParams1.width = DensityUtil.dip2px(mContext, 4);
                layoutParams1.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(layoutParams1);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);

                mSelectDotView = llytDot.getChildAt(position).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(mContext, 12);
                layoutParams.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(layoutParams);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
                mCurBannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Both targets need mUpBean. While it is null, the click re-requests the banner data, shows a
     * toast and returns without navigating.
     */
    @OnClick({R.id.tv_search, R.id.iv_super_img})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_super_img:
                if (mUpBean == null) {
                    getBannerList();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                if (mUpBean.getAdvertisementList() != null && mUpBean.getAdvertisementList().size() > 0) {
                    // An advertisement with linkType "1" opens SpecialtyFoodActivity with its id
                    // as adverId and its title. Any other linkType opens the web view with link as
                    // the url, and with no advertisement nothing opens.
                    if ("1".equals(mUpBean.getAdvertisementList().get(0).getLinkType())) {
                        bundle.putString("adverId", "" + mUpBean.getAdvertisementList().get(0).getId());
                        bundle.putString("title", "" + mUpBean.getAdvertisementList().get(0).getTitle());
                        MyApplication.openActivity(mContext, SpecialtyFoodActivity.class,
                                bundle);
                    } else {
                        // Unlike the banner handler, link and title are passed as returned,
                        // without string concatenation.
                        bundle.putString("url", mUpBean.getAdvertisementList().get(0).getLink());
                        bundle.putString("title", mUpBean.getAdvertisementList().get(0).getTitle());
                        MyApplication.openActivity(mContext, NormalWebViewActivity.class,
                                bundle);
                    }
                }
                break;
            case R.id.tv_search:
                if (mUpBean == null) {
                    getBannerList();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // Search opens SearchActivity with an empty id and the integer type 1; it is gated
                // on mUpBean even though it reads nothing from it.
                bundle.putString("id", "");
                bundle.putInt("type", 1);
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;
        }
    }
}
