/*
 * Shows order messages (request type "2") in a pull-to-refresh RecyclerView, pages through them
 * with mPage, and lets a long press delete one entry. initData wires the adapter and the refresh
 * listeners, then starts read() and getDataList() one after the other without waiting for either.
 * getDataList() replaces the adapter rows on page 1 and appends them on later pages, and it
 * switches the empty-state layout and the load-more footer to match. delete() asks the server
 * first and removes the row from the adapter list only after the server reports success.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.message.adapter.OrderMessageAdapter;
import com.ixvera.tianbanglive.ui.message.bean.OrderMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单消息
 *
 */

public class OrderMessageActivity extends BaseActivity {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Owns the rows on screen; getDataList and delete change its list, not mMessageBeans.
     */
    private OrderMessageAdapter mMessageAdapter;

    /**
     * Each successful getDataList sets this to the page it just parsed, so it holds one page
     * rather than the whole list; the null checks below allow for a null parse result.
     */
    private List<OrderMessageBean> mMessageBeans = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo. Pull-to-refresh resets it to 1 and load-more adds 1
     * before each request, so after two load-mores the next request asks for page 3.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void initData() {
        initTitle("订单消息");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvOrder.setLayoutManager(manager);

        mMessageAdapter = new OrderMessageAdapter(mContext);
        rvOrder.setAdapter(mMessageAdapter);

        // A long press asks for confirmation and then deletes; a plain tap has no effect on this
        // screen.
        mMessageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<OrderMessageBean>() {


            @Override
            public void onItemLongClick(View view, int position, OrderMessageBean model) {
                // The submit callback carries the id and adapter position captured at long-press
                // time into delete(); cancel just closes the prompt.
                WornPopup popup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        delete(model.getId() + "", position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                popup.showAtLocation(tvNoData, Gravity.CENTER, 0, 0);
                popup.setTitle("确定删除吗？");
            }

            @Override
            public void onItemClick(View view, int position, OrderMessageBean bean) {

            }
        });

        // read() and getDataList() are both enqueued at once, so their responses can arrive in
        // either order. mPage is still 1 here, so the first load takes the refresh branch.
        initRefreshLayout();
        read();
        getDataList();
    }


    /**
     * Fetches page mPage of type-2 messages, Constants.PAGE_SIZE rows at a time, and branches on
     * whether this was a first-page load or a load-more.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_TYPE_LIST)
                .addParam("type", "2")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Only the "records" array inside the response data is parsed into beans.
                mMessageBeans = JSONUtils.parserArray(data, "records", OrderMessageBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mMessageBeans != null && mMessageBeans.size() > 0) {
                        // A non-empty first page re-enables load-more in case an earlier load had
                        // reached the end, then replaces the rows instead of appending to them.
                        refreshLayout.resetNoMoreData();
                        mMessageAdapter.refreshList(mMessageBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // On an empty first page, old rows are cleared, the empty layout is shown
                        // and load-more is stopped, because there is no page 2 to ask for.
                        mMessageAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages are appended. An empty page ends paging: if page 3 returns no
                    // records, no more data is marked and the two pages already shown stay.
                    refreshLayout.finishLoadMore();
                    if (mMessageBeans != null && mMessageBeans.size() > 0) {
                        mMessageAdapter.appendToList(mMessageBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // A server error on page 1 clears the list and shows the empty layout. On a later page
            // the shown rows stay and further load-more is turned off.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mMessageAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // A network failure is handled the same way as onError.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mMessageAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Posts the same type value as the list request to the status endpoint. Only the loading
     * dialog is closed on any outcome, so the result never changes the list.
     */
    private void read() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_CHANGE_STATUE)
                .addParam("type", "2")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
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
     * Deletes message id on the server. On success the row at position is removed locally; on
     * error the row stays and the server's message or a generic service error is toasted.
     */
    private void delete(String id, int position) {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_DELETE_ID).addParam("id", id + "").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Removes the row by its long-press position, so the list must not have shifted
                // since then. notifyDataSetChanged then rebinds every row.
                mMessageAdapter.getList().remove(position);
                mMessageAdapter.notifyDataSetChanged();

                // When the last row is deleted, the empty layout is shown.
                if (mMessageAdapter.getList().size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    mMessageAdapter.clear();
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }


    /**
     * Pull-down restarts at page 1 and pull-up moves to the next page. Both call getDataList,
     * which reads mPage to choose between replacing and appending.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getDataList();
        });
    }

}
