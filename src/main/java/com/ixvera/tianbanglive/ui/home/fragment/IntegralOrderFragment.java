/*
 * Shows a paged order list in a RecyclerView inside a pull-to-refresh layout, picking one of two
 * list kinds from the "index" argument. initView maps the index to a status string. The status "6"
 * sends every load to the refund list request and its adapter, and any other status sends it to
 * the order list request filtered by that status. All loaders share mPage: refresh, resume and
 * request code 101 reset it to 1, load-more increments it, and each response callback reads it to
 * replace or append rows. A loading dialog is shown before each request and dismissed in each
 * callback.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.IntegralOrderListAdapter;
import com.ixvera.tianbanglive.ui.mine.adapter.RefounOrderAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.OrderListBean;
import com.ixvera.tianbanglive.ui.mine.bean.RefounOrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IntegralOrderFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_order)
    RecyclerView rlvOrder;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Only one of the two adapters is created, matching the status chosen in initView, and the
     * other stays null. Each request path therefore touches only the adapter that exists.
     */
    private IntegralOrderListAdapter mOrderListAdapter;
    private RefounOrderAdapter mRefounOrderAdapter;
    /**
     * Reassigned by each response to that page's parsed rows only, not to the whole loaded list.
     */
    private List<OrderListBean> mListBeans = new ArrayList<>();
    private List<RefounOrderBean> mRefounOrderBeans = new ArrayList<>();

    /**
     * Tab position read from the arguments in initView and used there only, to derive
     * mOrderStatus.
     */
    private int mIndex = 0;
    /**
     * 1-based page number sent as pageNo. The callbacks read its current value when the response
     * arrives, not the value that was sent.
     */
    private int mPage = 1;
    /**
     * Starts empty, so an index with no branch in initView queries with an empty orderStatus, the
     * same as index 0.
     */
    private String mOrderStatus = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_order, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Precondition: the fragment was created with an arguments bundle. A missing "index" key
        // yields 0 and so the empty status.
        mIndex = getArguments().getInt("index");
        LogUtils.e("TAG","mIndex="+mIndex);

        // Indexes 1 and 3 both give "3", and 2 and 4 both give "5". Any index not listed here,
        // such as 7, keeps the empty default.
        if (mIndex == 0) {
            mOrderStatus = ""; //全部
        } else if (mIndex == 1) {
            mOrderStatus = "3";
        } else if (mIndex == 2) {
            mOrderStatus = "5";
        } else if(mIndex ==3){
            mOrderStatus = "3";
        } else if(mIndex == 4) {
            mOrderStatus = "5";
        } else if (mIndex == 5) {
            mOrderStatus = "6"; //退款
        }else if(mIndex == 6){
            mOrderStatus = "0";
        }else if(mIndex == 9){
            mOrderStatus = "9";
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvOrder.setLayoutManager(manager);
        // The adapter type is fixed once here. Every later load branches on the same "6" test, so
        // the adapter it calls is the one created here.
        if ("6".equals(mOrderStatus)) {
            mRefounOrderAdapter = new RefounOrderAdapter(mContext);
            rlvOrder.setAdapter(mRefounOrderAdapter);
        } else {
            mOrderListAdapter = new IntegralOrderListAdapter(mContext);
            rlvOrder.setAdapter(mOrderListAdapter);
        }
        initRefreshLayout();
    }

    @Override
    protected void loadData() {
        // No request is made here; the first load comes from onResume.
        super.loadData();

    }

    @Override
    public void initData() {

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Public entry for callers outside the fragment to restart from page 1 on whichever list
        // this fragment shows.
        mPage = 1;
        if ("6".equals(mOrderStatus)) {
            getRefoundList();
        } else {
            getOrderList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen restarts paging and refetches page
        // 1.
        mPage = 1;
        if ("6".equals(mOrderStatus)) {
            getRefoundList();
        } else {
            getOrderList();
        }
    }

    /**
     * 订单列表
     */
    private void getOrderList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends orderStatus from initView, pageNo from mPage and the shared page size. The
        // callback runs later on the built request.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_ORDER_LIST)
                .addParam("orderStatus", "" + mOrderStatus)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reads the "records" array from the response. The result may be null and
                        // is checked below.
                        mListBeans = JSONUtils.parserArray(json, "records", OrderListBean.class);
                        // Page 1 replaces the list and ends the refresh animation. Later pages
                        // append and end the load-more animation.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mListBeans != null && mListBeans.size() > 0) {
                                // Clears a no-more-data state left by an earlier short result so
                                // pull-up loading works again.
                                refreshLayout.resetNoMoreData();
                                mOrderListAdapter.refreshList(mListBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mOrderListAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                // An empty first page clears the list, shows the empty view and
                                // blocks further load-more.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mListBeans != null && mListBeans.size() > 0) {
                                mOrderListAdapter.appendToList(mListBeans);
                            } else {
                                // An empty later page marks the end of data. For example, with
                                // pages 1–3 full and page 4 empty, mPage stays at 4 and load-more
                                // stops.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A server error on page 1 empties the list and shows the empty view. On
                        // later pages the loaded rows stay and load-more is disabled.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mOrderListAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures take exactly the same path as server errors above.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mOrderListAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 退款订单
     */

    private void getRefoundList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends no orderStatus, only pageNo and pageSize.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REFOUND_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Follows the same page-1 replace and later-page append flow as
                        // getOrderList, on the refund list and adapter.
                        mRefounOrderBeans = JSONUtils.parserArray(json, "records", RefounOrderBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mRefounOrderBeans != null && mRefounOrderBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mRefounOrderAdapter.refreshList(mRefounOrderBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mRefounOrderAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mRefounOrderBeans != null && mRefounOrderBeans.size() > 0) {
                                mRefounOrderAdapter.appendToList(mRefounOrderBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Error handling matches getOrderList but clears the refund adapter
                        // instead.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mRefounOrderAdapter.clear();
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
                            mRefounOrderAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }


    private void initRefreshLayout() {
        // Pull-down restarts at page 1 on the same list kind.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            if ("6".equals(mOrderStatus)) {
                getRefoundList();
            } else {
                getOrderList();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Increments before the request, so the next page is fetched. For example, after page
            // 1 a pull-up asks for pageNo=2.
            mPage++;
            if ("6".equals(mOrderStatus)) {
                getRefoundList();
            } else {
                getOrderList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 reloads from page 1. resultCode and data are not checked.
        if (requestCode == 101) {
            mPage = 1;
            if ("6".equals(mOrderStatus)) {
                getRefoundList();
            } else {
                getOrderList();
            }
        }
    }
}
