/*
 * Shows one goods page with a category tab pager on top and a paged two-column recommendation grid
 * below. initData reads the intent extras, sets the title, requests the category list to build one
 * FreeShipFragment per tab plus a leading 精选 tab, then sets up the grid and loads its first page.
 * The type extra chooses which endpoint fills the grid. Pull-to-refresh and load-more only move
 * mPage before reissuing that same request, and its callbacks decide between replacing and
 * appending. Three price buttons switch the static mSelectType, retitle the page, restyle
 * themselves and post a string event on RxBus.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GoodsClassifyBean;
import com.ixvera.tianbanglive.ui.home.fragment.FreeShipFragment;
import com.ixvera.tianbanglive.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.MineLikeBean;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * <p>包邮、热卖、封顶页面</p>
 */
public class FreeShipActivity extends BaseActivity {

    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_19)
    TextView tv19;
    @BindView(R.id.tv_39)
    TextView tv39;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;
    //猜你喜欢的数据
    private MineLikeAdapter mLikeAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Static, so it outlives this instance and is held once per process; initData sets it back to
     * "0". onViewClicked compares it with "0", "1" and "2" to ignore a tap on the button already
     * selected.
     */
    public static String mSelectType = "0"; // 类型: 0包邮专区;  1热卖；2封顶专区
    /**
     * Tab titles in the same order as the fragment list given to the pager adapter; entry 0 is the
     * fixed 精选 tab once a category list has loaded.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Overwritten on each pass of the loop in getTitleList, so afterwards it refers to the last
     * tab's fragment.
     */
    private FreeShipFragment mFreeShipFragment;
    /**
     * Copied into every tab fragment's arguments under "activityId".
     */
    private String mActivityId = "";
    private String mName = "";
    /**
     * Chooses the grid's source: 1 uses MINE_GUESS_LIKE_NEW, any other positive value uses
     * GET_RECENT_NEW, and 0 or below, the default when the extra is absent, uses the getLikeList
     * endpoint.
     */
    private int type = 0;

    /**
     * Page number sent as pageNo, starting at 1; every list callback treats mPage == 1 as a fresh
     * load and any higher value as an appended page.
     */
    private int mPage = 1;
    /**
     * Holds only the page most recently parsed, replaced by each successful response.
     */
    private List<MineLikeBean> mLikeBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_ship;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through
        // FreeShipActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Reset on each launch because the field is static and could still hold the choice made in
        // an earlier instance of this page.
        mSelectType = "0";
        mActivityId = getIntent().getStringExtra("activityId");
        mName = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        // Uses the passed name as the title, or 9.9包邮 when StringUtils.isEmpty rejects it.
        if (!StringUtils.isEmpty(mName)){
            initTitle("" + mName);
        }else
            initTitle("9.9包邮");
        // Opens the loading dialog; the grid requests started below also dismiss it, so whichever
        // response arrives first closes it.
        getTitleList();

        // Two columns, with vertical scrolling disabled on the manager so the RecyclerView never
        // scrolls its own content.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLike.setLayoutManager(linearLayoutManager);
        rvLike.setFocusable(false);
        mLikeAdapter = new MineLikeAdapter(mContext);
        rvLike.setAdapter(mLikeAdapter);
        // A tap opens GoodsDetailActivity with the item's id, as a string, under "id"; long
        // presses are ignored.
        mLikeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View view, int i, MineLikeBean mineLikeBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mineLikeBean.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int i, MineLikeBean mineLikeBean) {

            }
        });
        initRefreshLayout();
        // The first page uses the same type rule as refresh and load-more below.
        if (type > 0){
            getLikeListNew(type);
        }else {
            getLikeList();
        }
    }

    private void initRefreshLayout() {
        // A pull-down restarts at page 1, so the next success replaces the grid instead of
        // appending to it. Example: after two load-mores mPage is 3, and refreshing sets it back
        // to 1.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            if (type > 0){
                getLikeListNew(type);
            }else {
                getLikeList();
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Advances the page before the request; the callback then sees mPage above 1 and
            // appends the result.
            mPage = mPage + 1;
            if (type > 0){
                getLikeListNew(type);
            }else {
                getLikeList();
            }
        });
    }

    /**
     * @Method 热门推荐列表
     */
    private void getLikeList() {
        // Requests page mPage of Constants.PAGE_SIZE items from MINE_GUESS_LIKE, reading the items
        // from a records array of MineLikeBean.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_GUESS_LIKE)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mLikeBeans = JSONUtils.parserArray(result, "records", MineLikeBean.class);
                        // On page 1 a non-empty result replaces the whole grid, and a null or
                        // empty one switches to the no-data view; on later pages items are
                        // appended and an empty page ends loading.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mLikeBeans != null && mLikeBeans.size() > 0) {
                                // Switches views back only when an earlier empty first page had
                                // shown the no-data layout.
                                if (llytNoData.getVisibility() == View.VISIBLE) {
                                    llytNoData.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                // Re-enables load-more, which an earlier empty page or a failed
                                // later page may have turned off.
                                refreshLayout.resetNoMoreData();
                                mLikeAdapter.refreshList(mLikeBeans);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                mLikeAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mLikeBeans != null && mLikeBeans.size() > 0) {
                                mLikeAdapter.appendToList(mLikeBeans);
                            } else {
                                // An empty later page marks the end, so the footer stops offering
                                // more items.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On a server error the first page empties the grid but leaves the no-data
                        // view as it was; a later page finishes loading and stops further
                        // load-more until a refresh with data calls resetNoMoreData.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mLikeAdapter.clear();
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
                            mLikeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * @Method 热门推荐列表
     */
    private void getLikeListNew(int type) {
        // Same request and result handling as getLikeList, differing only in endpoint and in
        // logging each callback; callers pass the type field through.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // type 1 selects MINE_GUESS_LIKE_NEW; every other value reaching here, which callers keep
        // above 0, selects GET_RECENT_NEW.
        if (type == 1){
            builder.url(NetUrlUtils.MINE_GUESS_LIKE_NEW);
        }else {
            builder.url(NetUrlUtils.GET_RECENT_NEW);
        }
        builder.addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_getLikeListNew()_********", "getLikeListNew result = "+result+" msg = "+msg);
                        mLikeBeans = JSONUtils.parserArray(result, "records", MineLikeBean.class);
                        // Same replace-or-append rule as in getLikeList.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mLikeBeans != null && mLikeBeans.size() > 0) {
                                if (llytNoData.getVisibility() == View.VISIBLE) {
                                    llytNoData.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                                refreshLayout.resetNoMoreData();
                                mLikeAdapter.refreshList(mLikeBeans);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                mLikeAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mLikeBeans != null && mLikeBeans.size() > 0) {
                                mLikeAdapter.appendToList(mLikeBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_getLikeListNew()_********", "getLikeListNew code = "+code+" msg = "+msg);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mLikeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_getLikeListNew()_********", "onFailure ");
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mLikeAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    //滑动标签的数据
    private void getTitleList() {
        // Each of the three callbacks below dismisses this dialog.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Unlike the grid requests, the whole result is read as a list of
                // GoodsClassifyBean instead of a records field.
                List<GoodsClassifyBean> goodsClassifyBeanList = JSONUtils.jsonString2Beans(result, GoodsClassifyBean.class);
                // Cleared first so a repeated call does not add titles twice.
                mTabNames.clear();
                // With a null or empty category list nothing is built and the pager is left as it
                // was, so the 精选 tab is added only when at least one category exists.
                if (goodsClassifyBeanList != null && goodsClassifyBeanList.size() > 0) {
                    List<Fragment> fragments = new ArrayList<>();

                    // Runs one pass more than there are categories: pass 0 builds the 精选 tab with
                    // an empty id, and pass i uses category i - 1. Example: 3 categories give 4
                    // tabs, 精选 followed by categories 0, 1 and 2.
                    for (int i = 0; i < goodsClassifyBeanList.size() + 1; i++) {
                        if (i == 0) {
                            mTabNames.add("精选");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "");
                            bundle.putString("activityId", "" + mActivityId);
                            mFreeShipFragment = new FreeShipFragment();
                            mFreeShipFragment.setArguments(bundle);
                            fragments.add(mFreeShipFragment);
                        } else {
                            mTabNames.add(goodsClassifyBeanList.get(i - 1).getShortName() + "");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + goodsClassifyBeanList.get(i - 1).getId());
                            bundle.putString("activityId", "" + mActivityId);
                            mFreeShipFragment = new FreeShipFragment();
                            mFreeShipFragment.setArguments(bundle);
                            fragments.add(mFreeShipFragment);
                        }
                    }
                    // Titles and fragments go in at matching positions; setupWithViewPager then
                    // builds the tab strip from the pager and keeps the selection in step with
                    // swipes.
                    vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                    xTablayout.setupWithViewPager(vpContent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error or failure the tabs stay as they were.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Each button returns at once if its type is already selected; otherwise it retitles the page,
     * stores its type, posts an event and styles itself white on the theme shape while the other
     * two turn grey on white. tv_9 maps to type "0" and event "1", tv_19 to "1" and "2", and tv_39
     * to "2" and "3", so the posted string is always the type plus one.
     */
    @OnClick({R.id.tv_39, R.id.tv_19, R.id.tv_9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_39:
                if ("2".equals(mSelectType)) return;
                initTitle("39.9封顶");
                mSelectType = "2";
                RxBus.getInstance().post("3");
                tv39.setTextColor(getResources().getColor(R.color.white));
                tv9.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tv19.setTextColor(getResources().getColor(R.color.color_bfbfbf));

                tv39.setBackgroundResource(R.drawable.shape_25radius_theme);
                tv9.setBackgroundResource(R.color.white);
                tv19.setBackgroundResource(R.color.white);
                break;
            case R.id.tv_19:
                if ("1".equals(mSelectType)) return;
                initTitle("19.9热卖");
                mSelectType = "1";
                RxBus.getInstance().post("2");
                tv19.setTextColor(getResources().getColor(R.color.white));
                tv9.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tv39.setTextColor(getResources().getColor(R.color.color_bfbfbf));

                tv19.setBackgroundResource(R.drawable.shape_25radius_theme);
                tv9.setBackgroundResource(R.color.white);
                tv39.setBackgroundResource(R.color.white);
                break;
            case R.id.tv_9:
                if ("0".equals(mSelectType)) return;
                initTitle("9.9包邮");
                mSelectType = "0";
                RxBus.getInstance().post("1");
                tv9.setTextColor(getResources().getColor(R.color.white));
                tv19.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tv39.setTextColor(getResources().getColor(R.color.color_bfbfbf));

                tv9.setBackgroundResource(R.drawable.shape_25radius_theme);
                tv19.setBackgroundResource(R.color.white);
                tv39.setBackgroundResource(R.color.white);
                break;
            default:
                break;
        }
    }
}
