/*
 * Shows one category's page: a five-column grid of sub-categories and a two-column grid of
 * recommended goods, both fetched with the category id taken from the fragment arguments. initView
 * reads that id and name, and initData then wires both adapters and the refresh layout before it
 * starts the two requests, so the network callbacks find them ready. mPage is the shared paging
 * state: pull-to-refresh resets it to 1, load-more raises it, and the goods callback reads it
 * again to decide between replacing and appending the list and which refresh indicator to close.
 * Tapping an item opens goods detail or another category screen, with string ids passed in a
 * Bundle.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.OtherClassifyActivity;
import com.ixvera.tianbanglive.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeRecommendBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeSelectBean;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeOtherFragment extends LazyBaseFragments {

    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private HomeClassifyAdapter mClassifyAdapter;
    private HomeRecommendAdapter mRecommendAdapter;
    private List<HomeClassifyBean> mClassifyBeans = new ArrayList<>();
    private List<HomeRecommendBean> mRecommendBeans = new ArrayList<>();
    /**
     * Both are overwritten in initView; mClassifyId is sent as pid in the sub-category request and
     * as categoryId in the goods request.
     */
    private String mClassifyId = "", mClassifyName = "";
    /**
     * One-based page of the goods list; page 1 replaces the shown items, and any higher page
     * appends to them.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Kept in the base class's mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.frag_home_other, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // These are the same "id" and "name" keys that the sub-category click handler below puts
        // in the Bundle it passes on.
        mClassifyId = getArguments().getString("id");
        mClassifyName = getArguments().getString("name");
    }

    @Override
    public void initData() {
        // Adapters and listeners are set up before the requests, because the callbacks call
        // mClassifyAdapter, mRecommendAdapter and refreshLayout.
        initClassify();
        initRecommend();
        initRefreshLayout();
        getMenuList();
        getRecommendList();
    }

    private void initRecommend() {
        // Overriding canScrollVertically to return false stops this two-column grid from scrolling
        // vertically by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        mRecommendAdapter = new HomeRecommendAdapter(mContext);
        rvRecommend.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean>() {
            @Override
            public void onItemClick(View v, int p, HomeRecommendBean homeRecommendBean) {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the id into text, whatever numeric type
                // it has.
                bundle.putString("id", "" + homeRecommendBean.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int p, HomeRecommendBean homeRecommendBean) {

            }
        });
    }

    private void initClassify() {
        // Five columns, with vertical scrolling turned off in the same way as the goods grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(layoutManager);
        mClassifyAdapter = new HomeClassifyAdapter(mContext);
        rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View v, int p, HomeClassifyBean bean) {
                Bundle bundle = new Bundle();
                // Both values become strings by concatenation, so a null category name would be
                // passed as the text "null".
                bundle.putString("id", "" + bean.getId());
                bundle.putString("name", "" + bean.getCategoryName());
                MyApplication.openActivity(mContext, OtherClassifyActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int p, HomeClassifyBean bean) {

            }
        });
    }

    /**
     * 获取二级分类
     */
    private void getMenuList() {
        // Every callback below dismisses this dialog, whether the request succeeds, gets a server
        // error or fails on the network.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .addParam("pid", "" + mClassifyId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String info, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The response text is parsed into a list of HomeClassifyBean and handed
                        // to the adapter. Errors and failures leave the grid as it was.
                        mClassifyBeans = JSONUtils.jsonString2Beans(info, HomeClassifyBean.class);
                        mClassifyAdapter.refreshList(mClassifyBeans);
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
     * 获取精选
     */
    private void getRecommendList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // mPage is read when the request is built, but the callbacks read it again when the
        // response arrives, so they act on its value at that later time.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_RECOMMEND_GOODS_LIST)
                .addParam("categoryId", "" + mClassifyId)
                .addParam("goodsType", "0")
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String info, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        HomeSelectBean bean = JSONUtils.jsonString2Bean(info, HomeSelectBean.class);
                        // Page 1 means a first load or a pull-to-refresh. An empty result (a null
                        // bean, null records or zero records) only flags that there is no more
                        // data and leaves the current items in place. Otherwise the flag is reset
                        // so load-more works again, and the list is replaced.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (bean == null || bean.getRecords() == null || bean.getRecords().size() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.resetNoMoreData();
                                mRecommendAdapter.refreshList(bean.getRecords());
                            }
                        } else {
                            // A later page closes the load-more indicator. It appends the records,
                            // or on an empty page it stops further load-more.
                            refreshLayout.finishLoadMore();
                            if (bean == null || bean.getRecords() == null || bean.getRecords().size() <= 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRecommendAdapter.appendToList(bean.getRecords());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On a server error the first page clears the list. A later page keeps
                        // what is shown and turns off further load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mRecommendAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure is handled exactly as a server error is.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mRecommendAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        // The lambda parameter shadows the refreshLayout field and is unused. Refresh restarts
        // paging at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getRecommendList();
        });
        // mPage is raised before the request, so the callback sees a page above 1 and appends. For
        // example, after pages 1 and 2 have loaded, the next pull asks for pageNo 3.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getRecommendList();
        });
    }
}
