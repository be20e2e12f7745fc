/*
 * Shows a two-column grid of live broadcasts loaded page by page from the server, with
 * pull-to-refresh, an empty-state view and a button that opens the create-live screen. initView
 * sizes a spacer to the status bar and installs the refresh header and footer; initData wires the
 * grid, adapter, refresh listener and item clicks, then asks for the first page.
 * getMainTopicLiveList posts page, page_size and the stored user id, and on success either
 * replaces or extends mLiveInfoList, depending on isRefresh, before handing it to the adapter.
 * currentPage and isRefresh are the shared state that the refresh handlers set and the response
 * callback reads.
 */
package com.ixvera.tianbanglive.ui.live.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.ui.live.CreateLiveActivity;
import com.ixvera.tianbanglive.ui.live.LookLiveActivity;
import com.ixvera.tianbanglive.ui.live.adapter.LiveAdapter;
import com.ixvera.tianbanglive.ui.live.bean.LiveInfoBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveListBean;
import com.ixvera.tianbanglive.ui.live.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cos.xml.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述：直播列表fragment
 */
public class LiveListFragment extends LazyBaseFragments implements OnRefreshLoadMoreListener {


    /**
     * Spacer whose height initView sets to the status bar height, so the content below starts
     * under the bar.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rlv_list)
    MyRecyclerView rlvList;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    /**
     * Shown in place of the grid when a refresh returns no items.
     */
    @BindView(R.id.view_no_data)
    View viewNoData;


    private int mStatusBarHeight;
    private LiveAdapter liveAdapter;
    /**
     * True when the next successful response should replace the list, false when it should be
     * appended; onRefresh sets it and onLoadMore clears it.
     */
    private boolean isRefresh = true;
    /**
     * One-based page number sent as the page parameter; onRefresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Items gathered across pages, passed whole to the adapter after each successful response.
     */
    private List<LiveInfoBean> mLiveInfoList = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied here; the view
        // is kept in mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.live_list_fragment, null);
        return mRootView;
    }

    @Override
    public void initView() {
        //1、修改状态栏的高度
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Height is changed through the existing LayoutParams, so it takes effect at the next
        // layout pass.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        //2、设置刷新的属性
        stfLayout.setRefreshHeader(new ClassicsHeader(mContext));
        stfLayout.setRefreshFooter(new ClassicsFooter(mContext));

        ivFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateLiveActivity.startWithActiveId(mContext, -1);
            }
        });

    }

    @Override
    public void initData() {
        // Grid with two columns per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rlvList.setLayoutManager(manager);
        liveAdapter = new LiveAdapter(mContext);
        rlvList.setAdapter(liveAdapter);
        stfLayout.setOnRefreshLoadMoreListener(this);
        // Load-more from the footer is switched off here, so pull-to-refresh is the gesture that
        // reaches this listener unless load-more is enabled again.
        stfLayout.setEnableLoadMore(false);
        liveAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveInfoBean>() {
            @Override
            public void onItemClick(View view, int position, LiveInfoBean data) {
                Intent intent = new Intent(mContext, LookLiveActivity.class);
                // The extra keyed liveinfoId is filled with the tapped item's user_id value.
                intent.putExtra("liveinfoId", data.getUser_id());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, LiveInfoBean data) {

            }
        });
        // First request runs with the field defaults, currentPage 1 and isRefresh true, so its
        // result replaces the empty list.
        getMainTopicLiveList();
    }

    /**
     * Advances currentPage by one and clears isRefresh, so the success callback appends to
     * mLiveInfoList instead of replacing it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getMainTopicLiveList();
        isRefresh = false;
        currentPage += 1;
    }

    /**
     * Leaves currentPage at 1 and isRefresh true, which the success callback reads when it decides
     * to replace the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getMainTopicLiveList();
        currentPage = 1;
        isRefresh = true;
    }

    /**
     * 主题直播列表
     */
    private void getMainTopicLiveList() {
        // User id read from the application's preference provider and sent with every page
        // request.
        String id = MyApplication.mPreferenceProvider.getId();
        // JSON POST with page_size fixed at 10, so page 3 asks for items 21 to 30.
        BaseOkHttpClientLive.newBuilder()
                .addParam("page", currentPage)
                .addParam("page_size", 10)
                .addParam("user_id", id)
                .url(NetUrlUtils.LIVE_SPMALL_LIST)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Both header and footer are stopped on every outcome, whichever gesture
                        // started the request; onError and onFailure do the same, so neither
                        // spinner is left running.
                        stfLayout.finishLoadMore();
                        stfLayout.finishRefresh();
                        // An empty body leaves the grid, the empty view and the list as they were.
                        if (!StringUtils.isEmpty(result)) {
                            List<LiveInfoBean> data = JSONUtils.jsonString2Bean(result, LiveListBean.class).getData();
                            rlvList.setVisibility(View.VISIBLE);
                            viewNoData.setVisibility(View.GONE);
                            // No items: on a refresh the grid is hidden and the empty view shown;
                            // when appending, the loaded items stay and a toast says the end has
                            // been reached.
                            if (data == null || data.isEmpty()) {
                                if (isRefresh) {
                                    rlvList.setVisibility(View.GONE);
                                    viewNoData.setVisibility(View.VISIBLE);
                                } else {
                                    toast("已经到底了");
                                }
                                return;
                            }
                            if (isRefresh) {
                                mLiveInfoList = data;
                            } else {
                                mLiveInfoList.addAll(data);
                            }
                            // The adapter receives the full gathered list each time, not only the
                            // new page.
                            liveAdapter.refreshList(mLiveInfoList);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        stfLayout.finishLoadMore();
                        stfLayout.finishRefresh();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        stfLayout.finishLoadMore();
                        stfLayout.finishRefresh();
                    }
                });
    }
}
