/*
 * Shows a product's reviews as a paged list with four filter tabs: all, text, photo and video. Two
 * fields hold the shared query state: mPage and mType. Tab clicks, pull to refresh and load more
 * change them and then call one request method, which sends the product id, type, page number and
 * page size. Page 1 replaces the list and refreshes the counts shown on the tabs, while later
 * pages are appended. An empty or failed page closes loading and, for page 1, shows the no-data
 * layout. Setup in initData registers the refresh listeners and then loads the first page of all
 * reviews.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.EvaluateListAdapter;
import com.ixvera.tianbanglive.ui.home.bean.EvaluateAllBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

public class ItemEvaluateFragment extends LazyBaseFragments {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number: reset to 1 by refresh and by every tab click, raised by one on each
     * load more.
     */
    private int mPage = 1;
    private String mId = "";
    /**
     * Review filter sent as "type": "" for all, "0" text, "1" photo, "2" video, set by the tab
     * clicks.
     */
    private String mType = "";
    private EvaluateListAdapter mEvaluateListAdapter;
    /**
     * Holds only the most recently parsed page; earlier pages live in the adapter.
     */
    private EvaluateAllBean mEvaluateAllBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_evaluate, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Read here, before the first request, because the request needs it as goodsId.
        mId = (String) getArguments().getString("id");
        // Listeners are registered before the first fetch so the refresh layout's finish calls in
        // the callbacks have something to end.
        initRefreshLayout();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvEvaluate.setLayoutManager(layoutManager);
        rvEvaluate.setFocusable(false);
        mEvaluateListAdapter = new EvaluateListAdapter(mContext);
        rvEvaluate.setAdapter(mEvaluateListAdapter);

        getEvaluateList();
    }

    private void getEvaluateList() {
        StyledDialogUtils.getInstance().loading(mContext);

        // For example, mId "42", mType "1" and mPage 2 request the second page of photo reviews
        // for product 42, PAGE_SIZE items per page.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_EVALUATE_LIST)
                .addParam("goodsId", "" + mId)
                .addParam("type", "" + mType)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Any exception thrown while parsing or updating views is caught and only
                        // printed.
                        try {
                            mEvaluateAllBean = JSONUtils.jsonString2Bean(responseBody, EvaluateAllBean.class);
                            // Page 1 means a refresh or a tab change, so the list is replaced
                            // rather than appended.
                            if (mPage == 1) {
                                refreshLayout.finishRefresh();
                                // Counts are refreshed only with page 1, e.g. a total of 12 shows
                                // "全部(12)" on the all tab.
                                if (mEvaluateAllBean.getCount() != null) {
                                    tvAll.setText("全部(" + mEvaluateAllBean.getCount().getTotal() + ")");
                                    tvTxt.setText("文字(" + mEvaluateAllBean.getCount().getContent() + ")");
                                    tvPhoto.setText("有图(" + mEvaluateAllBean.getCount().getCountImage() + ")");
                                    tvVideo.setText("视频(" + mEvaluateAllBean.getCount().getVideoUrl() + ")");
                                }
                                if (mEvaluateAllBean.getPageList().getRecords() != null && mEvaluateAllBean.getPageList().getRecords().size() > 0) {
                                    // Re-enables load more in case an earlier empty page had
                                    // turned it off.
                                    refreshLayout.resetNoMoreData();
                                    mEvaluateListAdapter.refreshList(mEvaluateAllBean.getPageList().getRecords());
                                    llytNoData.setVisibility(View.GONE);
                                } else {//暂无数据
                                    mEvaluateListAdapter.clear();
                                    llytNoData.setVisibility(View.VISIBLE);
                                    // With nothing on page 1, load more is turned off so the user
                                    // cannot ask for page 2.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // Later pages append to the adapter, and an empty page ends
                                // paging.
                                refreshLayout.finishLoadMore();
                                if (mEvaluateAllBean.getPageList().getRecords() != null && mEvaluateAllBean.getPageList().getRecords().size() > 0) {
                                    mEvaluateListAdapter.appendToList(mEvaluateAllBean.getPageList().getRecords());
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On a server error page 1 shows the empty state, while a later page only
                        // stops loading and turns off further paging.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mEvaluateListAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure gets the same handling as a server error.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mEvaluateListAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_all, R.id.tv_txt, R.id.tv_photo, R.id.tv_video})
    public void onViewClicked(View view) {
        // Each tab highlights itself, restarts at page 1 with its filter and refetches, so the
        // counts and list match the new filter.
        switch (view.getId()) {
            case R.id.tv_all://全部
                selectIndex(1);
                mPage = 1;
                mType = "";
                getEvaluateList();
                break;
            case R.id.tv_txt://文字
                selectIndex(2);
                mPage = 1;
                mType = "0";
                getEvaluateList();
                break;
            case R.id.tv_photo://有图
                selectIndex(3);
                mPage = 1;
                mType = "1";
                getEvaluateList();
                break;
            case R.id.tv_video://视频
                selectIndex(4);
                mPage = 1;
                mType = "2";
                getEvaluateList();
                break;
        }
    }

    /**
     * Repaints all four tabs in the neutral style and then highlights the one for index 1 to 4;
     * any other value leaves all four neutral.
     */
    private void selectIndex(int type) {
        tvAll.setTextColor(getResources().getColor(R.color.color_333333));
        tvAll.setBackgroundResource(R.drawable.shape_25radius_eeeeee);
        tvTxt.setTextColor(getResources().getColor(R.color.color_333333));
        tvTxt.setBackgroundResource(R.drawable.shape_25radius_eeeeee);
        tvPhoto.setTextColor(getResources().getColor(R.color.color_333333));
        tvPhoto.setBackgroundResource(R.drawable.shape_25radius_eeeeee);
        tvVideo.setTextColor(getResources().getColor(R.color.color_333333));
        tvVideo.setBackgroundResource(R.drawable.shape_25radius_eeeeee);
        if (type == 1) {
            tvAll.setTextColor(getResources().getColor(R.color.white));
            tvAll.setBackgroundResource(R.drawable.gradation_theme_bg);
        } else if (type == 2) {
            tvTxt.setTextColor(getResources().getColor(R.color.white));
            tvTxt.setBackgroundResource(R.drawable.gradation_theme_bg);
        } else if (type == 3) {
            tvPhoto.setTextColor(getResources().getColor(R.color.white));
            tvPhoto.setBackgroundResource(R.drawable.gradation_theme_bg);
        } else if (type == 4) {
            tvVideo.setTextColor(getResources().getColor(R.color.white));
            tvVideo.setBackgroundResource(R.drawable.gradation_theme_bg);
        }
    }

    //下拉刷新
    private void initRefreshLayout() {
        // Pull to refresh reloads page 1 with the current filter.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            mPage = 1;
            getEvaluateList();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // The page is raised before the request, so the callback takes the append branch.
            mPage++;
            getEvaluateList();
        });
    }
}
