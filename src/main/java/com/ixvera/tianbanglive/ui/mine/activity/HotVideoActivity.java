/*
 * Shows a paged list of hot-video entries in a pull-to-refresh RecyclerView. initData sets up the
 * list and the refresh listeners, then loads page 1. The refresh and load-more listeners set or
 * advance mPage and call getData again. getData shows a loading dialog and requests pageNo and
 * pageSize; each callback dismisses the dialog and branches on mPage. Page 1 replaces the adapter
 * contents or shows the empty layout, while later pages append rows or mark the list as exhausted.
 * The adapter, not mUpoBeans, holds the rows built up across pages.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.ixvera.tianbanglive.ui.mine.adapter.UpHotAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.UpHotBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 上热门
 */
public class HotVideoActivity extends BaseActivity {


    @BindView(R.id.rlv_hotvideo)
    RecyclerView rlvHotvideo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the rows from the most recent response; each success overwrites it, so it is
     * never the whole displayed list.
     */
    private List<UpHotBean> mUpoBeans = new ArrayList<>();
    private UpHotAdapter mUpHotAdapter;
    /**
     * One-based page number sent as pageNo; 1 means a fresh load and any higher value means a
     * load-more.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotvideo;
    }

    @Override
    protected void initData() {
        initTitle("上热门");
        rlvHotvideo.setLayoutManager(new LinearLayoutManager(this));
        rlvHotvideo.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mUpHotAdapter = new UpHotAdapter(mContext);
        rlvHotvideo.setAdapter(mUpHotAdapter);
        initRefreshLayout();
        // First load runs with mPage still 1, so the success handler treats it as a refresh and
        // replaces the list.
        getData();
    }

    /**
     * 获取上热门列表
     */
    private void getData() {
        // The dialog is shown for every request, including pull-to-refresh and load-more; each of
        // the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_UP_VIDEO_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reads the "records" array from the response; the checks below treat a
                        // null result the same as an empty page.
                        mUpoBeans = JSONUtils.parserArray(data, "records",
                                UpHotBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mUpoBeans != null && mUpoBeans.size() > 0) {
                                // Clears an earlier "no more data" state so load-more works again
                                // after a refresh that returned rows.
                                refreshLayout.resetNoMoreData();
                                mUpHotAdapter.refreshList(mUpoBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mUpHotAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                // An empty first page shows the empty view and switches load-more
                                // off, since there is nothing to page past.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mUpoBeans != null && mUpoBeans.size() > 0) {
                                mUpHotAdapter.appendToList(mUpoBeans);
                            } else {
                                // Steps the page back so the next load-more asks for the same page
                                // again: mPage 2 comes back empty, drops to 1, and the next swipe
                                // requests page 2 again.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failure on page 1 leaves an empty list with the empty view; on later
                        // pages the rows already shown stay and load-more is switched off.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mUpHotAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network-level IOException is handled the same way as the server error
                        // above.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mUpHotAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1, so the success handler replaces the list instead
        // of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request so getData sends the next pageNo; the
            // empty-result branch undoes this.
            mPage++;
            getData();
        });

    }
}
