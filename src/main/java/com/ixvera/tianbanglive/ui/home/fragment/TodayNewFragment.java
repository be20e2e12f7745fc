/*
 * Shows a paged list of items for one category, fetched by GET from a list endpoint, with
 * pull-to-refresh and load-more, and opens a detail screen when a row is tapped. The category id
 * comes from the fragment arguments in initView and is sent with every request, together with the
 * current page and a fixed page size. mPage is the state that links the pieces: the refresh
 * listener resets it to 1, the load-more listener increments it, and both then call getDataList.
 * The response handler reads mPage to decide whether to replace the list or append to it.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixvera.tianbanglive.ui.home.adapter.TodayNewAdapter;
import com.ixvera.tianbanglive.ui.home.bean.TodayNewBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TodayNewFragment extends LazyBaseFragments {
    @BindView(R.id.rv_today)
    RecyclerView rvToday;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private TodayNewAdapter mNewAdapter;
    /**
     * Holds only the most recent page parsed in onSuccess, because it is reassigned there; the
     * adapter holds the accumulated rows.
     */
    private List<TodayNewBean> mNewBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; only the two refresh listeners change it.
     */
    private int mPage = 1;
    private String mId = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_today_new, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws NullPointerException.
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvToday.setLayoutManager(manager);
        // The adapter is created before initRefreshLayout and getDataList run, because every
        // response callback writes to mNewAdapter.
        mNewAdapter = new TodayNewAdapter(mContext);
        rvToday.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<TodayNewBean>() {
            @Override
            public void onItemClick(View view, int position, TodayNewBean todayNewBean) {
                Bundle bundle = new Bundle();
                // The item's id is turned into a String and passed under the key "id" to the
                // detail screen.
                bundle.putString("id", todayNewBean.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, TodayNewBean todayNewBean) {

            }
        });
        initRefreshLayout();
        // The first load runs with mPage still at its initial value of 1, so it takes the replace
        // branch of onSuccess.
        getDataList();
    }

    private void getDataList() {

        // A loading dialog is shown for every request, including refresh and load-more, and each
        // of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_TOADY_NEW_LIST)
                .addParam("categoryId", mId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                // Parses the "records" array of the body; the result may be null or empty, so both
                // cases are checked below.
                mNewBeans = JSONUtils.parserArray(responseBody, "records", TodayNewBean.class);

                // Page 1 means the first load or a pull-to-refresh, so the list is replaced rather
                // than appended. For example, after pages 1 to 3 are loaded, a refresh sets mPage
                // to 1 and refreshList swaps in only the new first page.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mNewBeans != null && mNewBeans.size() > 0) {
                        // Re-enables load-more in case an earlier response had marked the end of
                        // the data.
                        refreshLayout.resetNoMoreData();
                        mNewAdapter.refreshList(mNewBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        mNewAdapter.clear();
                        // An empty first page clears any old rows, shows the empty panel and turns
                        // off load-more.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A later page ends the load-more spinner, then either appends its rows or, if
                    // it is empty, marks that there is no more data.
                    refreshLayout.finishLoadMore();
                    if (mNewBeans != null && mNewBeans.size() > 0) {
                        mNewAdapter.appendToList(mNewBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error on page 1 empties the list and shows the empty panel; on a later
                // page the rows already shown are kept and load-more is stopped.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mNewAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure is handled the same way as onError.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mNewAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // The lambda parameter shadows the refreshLayout field; the handler resets mPage to 1 so
        // that onSuccess replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request. For example, once page 2 is shown, the
            // next load-more sends pageNo=3.
            mPage = mPage + 1;
            getDataList();
        });

    }
}
