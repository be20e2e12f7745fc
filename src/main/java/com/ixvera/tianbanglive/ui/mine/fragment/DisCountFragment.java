/*
 * Shows one tab of the user's coupons as a paged list with pull-to-refresh and load-more. The tab
 * comes from the "type" argument read in initView, which also builds the adapter and listeners, so
 * it has to run before initData's first response arrives. Each request sends the page held in
 * mPage; page 1 replaces the adapter contents and toggles the empty view, later pages are
 * appended, and an empty later page marks the end of data.
 */
package com.ixvera.tianbanglive.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.DisCountAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.DiscountBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的优惠券列表（type 0未使用 1已使用 2已过期，接口 state = type + 1）
 */
public class DisCountFragment extends LazyBaseFragments {
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private DisCountAdapter mAdapter;
    private int mType = 0;
    /**
     * This 1-based page index is shared by the refresh and load-more paths; the response handler
     * reads it to decide between replace and append.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_discount, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Requires an arguments Bundle; getInt returns 0 when "type" is absent, which selects tab
        // 0.
        mType = getArguments().getInt("type");
        rvDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DisCountAdapter(mContext);
        rvDiscount.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so the handler sees a value above 1 and
            // appends; after pages 1 and 2 have loaded, it asks for pageNo 3.
            mPage++;
            getDataList();
        });
    }

    @Override
    public void initData() {
        getDataList();
    }

    private void getDataList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DISCOUNT_LIST)
                .addParam("state", "" + (mType + 1))
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<DiscountBean> list = JSONUtils.parserArray(data, "records", DiscountBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAdapter.refreshList(list);
                            // The empty view shows when page 1 comes back null or empty.
                            llytNoData.setVisibility(list != null && list.size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMore();
                            if (list != null && list.size() > 0) {
                                mAdapter.appendToList(list);
                            } else {
                                // An empty page after the first tells the layout there is no more
                                // data, which stops further load-more.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both indicators are stopped because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure stops the indicators as onError does, but shows no
                        // message.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
