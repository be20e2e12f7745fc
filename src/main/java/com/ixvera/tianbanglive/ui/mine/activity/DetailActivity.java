/*
 * Shows a paged list from the account-list endpoint, using pull-to-refresh and load-more. initData
 * sets up the list and the refresh listeners, then loads page 1 a single time; after that, only
 * the refresh and load-more listeners send requests. Both listeners set mPage and call
 * getDataList, and its callbacks read mPage to choose between replacing the list and appending to
 * it.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.DetailAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.DetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DetailActivity extends BaseActivity {

    @BindView(R.id.rlyt_detail)
    RecyclerView rlytDetail;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the page most recently parsed in onSuccess; the adapter keeps the rows on screen.
     */
    private List<DetailBean> mPacketBeans =new ArrayList<>();
    private DetailAdapter mDetailAdapter;
    /**
     * 1-based page number sent as pageNo; refresh sets it to 1 and load-more raises it.
     */
    private int mPage = 1;

    @Override
    protected void initData() {
        initTitle("账户明细");
        rlytDetail.setLayoutManager(new LinearLayoutManager(this));
        mDetailAdapter = new DetailAdapter(mContext);
        rlytDetail.setAdapter(mDetailAdapter);
        // Listeners are installed before the first fetch, so the refresh layout can be finished by
        // its callbacks.
        initRefreshLayout();
        // This is the only automatic load; returning to the screen does not refetch.
        getDataList();
    }

    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ACCOUNT_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reads the "records" array of the response data; null and empty both
                        // count as no rows.
                        mPacketBeans = JSONUtils.parserArray(data, "records", DetailBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (null != mPacketBeans && mPacketBeans.size() > 0) {
                                // Clears any earlier no-more-data state so load-more works again
                                // after a refresh.
                                refreshLayout.resetNoMoreData();
                                mDetailAdapter.refreshList(mPacketBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                // With no rows on page 1, the list is emptied, the empty view is
                                // shown and load-more is disabled.
                                mDetailAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Stops the load-more spinner before checking whether the page had
                            // rows.
                            refreshLayout.finishLoadMore();
                            if (null != mPacketBeans && mPacketBeans.size() > 0) {
                                mDetailAdapter.appendToList(mPacketBeans);
                            } else {
                                // An empty later page marks no more data, and mPage stays at the
                                // number of that empty page.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Page 1 failures show the empty view and clear the list; later-page
                        // failures keep the loaded rows and stop further load-more. onFailure
                        // applies the same rule.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mDetailAdapter.clear();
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
                            mDetailAdapter.clear();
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
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request, so each load-more asks for the page after the last
            // one requested.
            mPage++;
            getDataList();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }
}
