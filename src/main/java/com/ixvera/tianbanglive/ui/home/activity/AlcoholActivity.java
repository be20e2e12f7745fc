/*
 * Lists the goods of one promotion as a paged, pull-to-refresh list and opens the goods detail
 * screen when an item is tapped. initData reads the activity id and title from the intent, sets up
 * the adapter and refresh callbacks, then loads page 1. Every load goes through getDataList, which
 * sends the current mPage. The refresh and load-more callbacks only change mPage before calling
 * it, and the response handler reads mPage to decide whether to replace or append the list.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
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
import com.ixvera.tianbanglive.ui.home.adapter.AlcoholAdapter;
import com.ixvera.tianbanglive.ui.home.bean.AlcoholBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description：酒类专区
 */
public class AlcoholActivity extends BaseActivity {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private AlcoholAdapter mAdapter;
    /**
     * Holds only the most recent page returned by the server, not the whole list; the adapter
     * keeps the items gathered so far.
     */
    private List<AlcoholBean> mBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo. It is reset to 1 on pull-to-refresh and raised by one
     * on each load-more.
     */
    private int mPage = 1;
    private String mActivityId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alcohol;
    }

    @Override
    protected void initData() {
        // Sent as the activityId query parameter, so each promotion lists its own goods.
        mActivityId = getIntent().getStringExtra("activityId");
        String name = getIntent().getStringExtra("name");
        // Falls back to a fixed title when no name is passed.
        initTitle(StringUtils.isEmpty(name) ? "酒类专区" : name);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AlcoholAdapter(mContext);
        rvGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AlcoholBean>() {
            @Override
            public void onItemClick(View view, int position, AlcoholBean bean) {
                Bundle bundle = new Bundle();
                // The id is passed on as a string under the key id.
                bundle.putString("id", bean.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, AlcoholBean bean) {

            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage = mPage + 1;
            getDataList();
        });
        getDataList();
    }

    private void getDataList() {
        // A loading dialog is shown for every page request and dismissed in each of the three
        // callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_ALCOHOL_LIST)
                .addParam("activityId", mActivityId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The items are read from the records field of the response. The null checks below
                // cover both a null result and an empty page.
                mBeans = JSONUtils.parserArray(responseBody, "records", AlcoholBean.class);
                // On page 1 the adapter content is replaced. An empty first page shows the no-data
                // panel, clears old items and tells the layout there is nothing more to load.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mBeans != null && mBeans.size() > 0) {
                        // Turns load-more back on in case an earlier empty result switched it off.
                        refreshLayout.resetNoMoreData();
                        mAdapter.refreshList(mBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        mAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // For later pages, a page with items is appended. An empty one, for example
                    // page 4 after three full pages, stops further load-more.
                    refreshLayout.finishLoadMore();
                    if (mBeans != null && mBeans.size() > 0) {
                        mAdapter.appendToList(mBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // The branch on mPage ends whichever gesture started the request, so its spinner
                // stops.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
