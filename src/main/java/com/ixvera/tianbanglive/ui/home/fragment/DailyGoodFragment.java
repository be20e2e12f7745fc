/*
 * Shows a paged list of goods for one category, with pull-to-refresh and load-more. initView reads
 * the category id from the fragment arguments, and initData sets up the list and the refresh
 * listeners and then fetches the first page. Every fetch goes through getDataList, whose callbacks
 * branch on the shared mPage: page 1 replaces the list or shows the empty view, and later pages
 * append items or mark the end of the data.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.DailyGoodAdapter;
import com.ixvera.tianbanglive.ui.home.bean.DailyGoodBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DailyGoodFragment extends LazyBaseFragments {

    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private DailyGoodAdapter mGoodAdapter;
    /**
     * Holds only the most recently parsed page; the adapter keeps the list that is actually shown
     * on screen.
     */
    private List<DailyGoodBean> mGoodBeans = new ArrayList<>();
    private String mId = "";
    /**
     * One-based page number sent as pageNo; a refresh resets it to 1 and each load-more increments
     * it before the request.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_daily_good, null);
        return mRootView;

    }

    @Override
    public void initView() {
        // Requires the fragment to be created with an arguments bundle, since a null bundle throws
        // here.
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvGood.setLayoutManager(manager);
        rvGood.setFocusable(false);
        mGoodAdapter = new DailyGoodAdapter(mContext);
        rvGood.setAdapter(mGoodAdapter);

        initRefreshLayout();
        getDataList();
    }

    private void getDataList() {
        // Shows a loading dialog for each request; every callback branch dismisses it first.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_GOOD_PRODUCTS)
                .addParam("categoryId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the array under the records key of the response data; a null or empty
                // result is treated as no data below.
                mGoodBeans = JSONUtils.parserArray(data, "records", DailyGoodBean.class);
                // Page 1 means an initial load or a pull-to-refresh, so the refresh indicator is
                // closed and the list contents are replaced rather than appended.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mGoodBeans != null && mGoodBeans.size() > 0) {
                        // Clears an earlier end-of-data state so that load-more works again after
                        // a successful refresh.
                        refreshLayout.resetNoMoreData();
                        mGoodAdapter.refreshList(mGoodBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mGoodAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        // With no items on the first page, load-more stays off until a later
                        // refresh returns data.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mGoodBeans != null && mGoodBeans.size() > 0) {
                        mGoodAdapter.appendToList(mGoodBeans);
                    } else {
                        // An empty later page marks the end; mPage has already been advanced, and
                        // only a refresh resets it.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a server error, the first page shows the empty view and drops old items,
                // while a later page only stops further load-more.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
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
                // Network failures are handled the same way as server errors.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mGoodAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before fetching, so after pages 1 and 2 the next request
            // sends pageNo 3.
            mPage++;
            getDataList();
        });
    }
}
