/*
 * Shows system messages (request type "1") in a pull-to-refresh list. It uses the same paging,
 * empty-state and long-press delete flow as the order message screen, and adds a tap action.
 * Tapping a row opens NormalWebViewActivity with the row's content passed as HTML text, unless the
 * row's subtype is "2". initData wires the adapter and listeners, then starts read() and
 * getDataList() together. getDataList() replaces the rows on page 1 and appends on later pages,
 * and delete() changes the adapter list only after the server confirms.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.os.Bundle;
import android.view.Gravity;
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
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.message.adapter.SystemAdapter;
import com.ixvera.tianbanglive.ui.message.bean.SystemBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SystemActivity extends BaseActivity {

    @BindView(R.id.rv_system)
    RecyclerView rvSystem;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows on screen; paging and deletion act on its list.
     */
    private SystemAdapter mSystemAdapter;

    /**
     * getDataList sets this to each parsed page, which may be null. delete sets it to the
     * adapter's list so that its size can be checked after a removal.
     */
    private List<SystemBean> mSystemBeans = new ArrayList<>();

    /**
     * 1-based pageNo value. It resets to 1 on refresh and increases by 1 on each load-more, so the
     * first pull-up requests page 2.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system;
    }

    @Override
    protected void initData() {

        initTitle("系统消息");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSystem.setLayoutManager(manager);

        mSystemAdapter = new SystemAdapter(mContext);
        rvSystem.setAdapter(mSystemAdapter);

        mSystemAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SystemBean>() {
            @Override
            public void onItemClick(View view, int position, SystemBean bean) {
                // Rows with subtype "2" are not opened. Calling "2".equals keeps a null subtype
                // from throwing, and such rows do open.
                if ("2".equals(bean.getSubtype())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The content text is passed under the "url" key, and isHtmlText set to true marks
                // it as HTML text rather than an address.
                bundle.putString("url", bean.getContent());
                bundle.putString("title", bean.getTitle());
                bundle.putBoolean("isHtmlText", true);
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SystemBean model) {
                // After confirmation, the popup passes the row's id, as a string, and its position
                // at long-press time to delete().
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
        });

        initRefreshLayout();
        // Both requests are enqueued at once and can finish in either order. The list load starts
        // with mPage at 1, so it takes the replace branch.
        read();
        getDataList();
    }


    /**
     * Fetches page mPage of type-1 messages, Constants.PAGE_SIZE per page, and picks the refresh
     * or load-more path by comparing mPage with 1.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_TYPE_LIST)
                .addParam("type", "1")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Parses the "records" array of the response data.
                mSystemBeans = JSONUtils.parserArray(data, "records", SystemBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mSystemBeans != null && mSystemBeans.size() > 0) {
                        // A non-empty first page clears any earlier no-more-data state before it
                        // replaces the rows.
                        refreshLayout.resetNoMoreData();
                        mSystemAdapter.refreshList(mSystemBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // An empty first page leaves no rows, shows the empty layout and blocks
                        // load-more.
                        mSystemAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Pages after the first are appended; an empty one sets no-more-data and
                    // leaves the existing rows as they are.
                    refreshLayout.finishLoadMore();
                    if (mSystemBeans != null && mSystemBeans.size() > 0) {
                        mSystemAdapter.appendToList(mSystemBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // An error on the first page empties the list and shows the placeholder; on later
            // pages the rows stay and load-more is turned off.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mSystemAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // IO failures follow the same branches as onError.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mSystemAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Posts type "1" to the status endpoint. Success and failure both only close the loading
     * dialog.
     */
    private void read() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_CHANGE_STATUE)
                .addParam("type", "1")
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
     * Deletes by id on the server first. Only a success removes the local row; an error or network
     * failure just shows a toast.
     */
    private void delete(String id, int position) {

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_DELETE_ID).addParam("id", id + "").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // The removal runs through getList() again, while the emptiness check below uses
                // the list captured here.
                mSystemBeans = mSystemAdapter.getList();
                mSystemAdapter.getList().remove(position);
                mSystemAdapter.notifyDataSetChanged();

                // An empty list after deletion brings back the empty layout.
                if (mSystemBeans.size() == 0) {
                    llytNoData.setVisibility(View.VISIBLE);
                    mSystemAdapter.clear();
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
     * Refresh sets mPage to 1 and load-more increases it; each then calls getDataList, whose
     * behaviour depends on that value.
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
