/*
 * Shows a paged list from the concern-list endpoint in which each entry carries a shop id and a
 * shop state, and opens the shop screen for an entry whose state is 1. BaseActivity calls initData
 * to set up the refresh layout, the list and click handling. onResume resets to page 1 and
 * fetches, so the list reloads each time the screen comes back to the foreground. Pull-to-refresh
 * and load-more both set mPage and call getConcernList, whose callbacks read mPage to decide
 * whether to replace or append rows. mPage is the only paging state, and the listeners and
 * callbacks share it.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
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
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.ShopActivity;
import com.ixvera.tianbanglive.ui.mine.adapter.ConcernAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.ConcernBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的关注
 */
public class ConcernActivity extends BaseActivity {

    @BindView(R.id.rlv_concern)
    RecyclerView rlvConcern;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the page most recently parsed in onSuccess; the rows on screen are kept by the
     * adapter.
     */
    private List<ConcernBean> mConcernBean = new ArrayList<>();
    private ConcernAdapter mConcernAdapter;
    /**
     * 1-based page number sent as pageNo; refresh and onResume set it to 1, and load-more raises
     * it before each request.
     */
    private int mPage = 1;

    @Override
    protected void initData() {
        initTitle("我的关注");
        initRefreshLayout();
        rlvConcern.setLayoutManager(new LinearLayoutManager(this));
        mConcernAdapter = new ConcernAdapter(mContext);
        rlvConcern.setAdapter(mConcernAdapter);
        mConcernAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ConcernBean>() {
            @Override
            public void onItemClick(View itemView, int position, ConcernBean data) {
                // Only state 1 opens the shop; any other value shows a toast instead. The id
                // travels as a string under key "id", so shopId 42 is passed as "42".
                if (data.getShopState() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getShopId() + "");
                    MyApplication.openActivity(mContext, ShopActivity.class, bundle);
                } else {
                    toast("店铺已关闭");
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position, ConcernBean data) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset before fetching so the callback takes the first-page path and replaces the list
        // rather than appending to it.
        mPage = 1;
        getConcernList();
    }

    private void getConcernList() {
        // Each of the three callbacks dismisses this loading dialog as its first step.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.MINE_CONCERN_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the "records" array of the response data; a null result and an
                        // empty list are handled the same way, as no rows.
                        mConcernBean = JSONUtils.parserArray(data, "records", ConcernBean.class);
                        // Page 1 comes from onResume or pull-to-refresh, so its rows replace
                        // whatever the adapter held.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (null != mConcernBean && mConcernBean.size() > 0) {
                                // Re-enables load-more in case an earlier request had marked the
                                // list as having no more data.
                                refreshLayout.resetNoMoreData();
                                mConcernAdapter.refreshList(mConcernBean);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                // With no rows on page 1, the list is emptied, the empty view is
                                // shown and load-more is disabled.
                                mConcernAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // The load-more spinner is stopped before the result is checked,
                            // whether or not rows came back.
                            refreshLayout.finishLoadMore();
                            if (null != mConcernBean && mConcernBean.size() > 0) {
                                mConcernAdapter.appendToList(mConcernBean);
                            } else {
                                // An empty later page steps mPage back: if page 3 comes back
                                // empty, mPage returns to 2, so the next load-more asks for page 3
                                // again.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Page 1 failures show the empty view and clear the list; later-page
                        // failures keep the loaded rows and mark no more data. onFailure below
                        // follows the same rule.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mConcernAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mConcernAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });

    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh always restarts from the first page.
            mPage = 1;
            getConcernList();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request, so from page 2 the request asks for page 3.
            mPage++;
            getConcernList();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_concern;
    }

}
