/*
 * Shows one category's videos in a two-column grid and loads them page by page from the video list
 * endpoint, sending the category id from the fragment arguments as "pid". initView reads that id,
 * and initData builds the grid and adapter, wires the refresh and load-more listeners, then
 * requests the first page. Pull-to-refresh sets mPage back to 1 and load-more increments it, both
 * calling getDataList. Its callback branches on mPage to replace or append rows, show or hide the
 * no-data view, and end the running refresh or load-more animation. Tapping a video opens
 * VideoGoodsActivity with the video and category ids.
 */
package com.ixvera.tianbanglive.ui.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.video.activity.VideoGoodsActivity;
import com.ixvera.tianbanglive.ui.video.adapter.ItemVideoAdapter;
import com.ixvera.tianbanglive.ui.video.bean.ItemVideoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述: 按分类分页显示视频列表的fragment
 */
public class ItemVideoFragment extends LazyBaseFragments {
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ItemVideoAdapter mVideoAdapter;
    /**
     * Holds only the page parsed most recently, because every successful response reassigns it;
     * the adapter keeps the accumulated rows.
     */
    private List<ItemVideoBean> mVideoBeans = new ArrayList<>();
    /**
     * One-based page number sent as "pageNo"; a value of 1 is what makes a response replace the
     * list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Category id read from the arguments; VideoFragment passes an empty string for its first,
     * all-categories tab.
     */
    private String mId = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_video, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Requires an arguments bundle; VideoFragment always sets one with an "id" entry before
        // adding this fragment.
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {
        // Two columns, so the videos fill the grid in pairs.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvVideo.setLayoutManager(manager);
        mVideoAdapter = new ItemVideoAdapter(mContext);
        rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ItemVideoBean>() {
            @Override
            public void onItemClick(View view, int position, ItemVideoBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId", "" + data.getId());
                bundle.putString("classifyId", "" + mId);
                // The bid id is only forwarded on the tab whose category id is empty.
                if (StringUtils.isEmpty(mId)) {
                    bundle.putString("bidId", "" + data.getBidId());
                }
                bundle.putInt("type", 4);
                MyApplication.openActivity(mContext, VideoGoodsActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, ItemVideoBean data) {

            }
        });
        // Listeners are registered before the first request so that pulls made while it is loading
        // use the same page logic.
        initRefreshLayout();
        getDataList();
    }

    private void getDataList() {
        // A loading dialog is shown for every page request, and each callback path below dismisses
        // it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIDEO_HOME_LIST)
                .addParam("pid", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the "records" array out of the response data; a null or empty result is
                // handled as "no rows".
                mVideoBeans = JSONUtils.parserArray(data, "records", ItemVideoBean.class);
                // First page (initial load or refresh): rows replace the adapter contents, and
                // resetNoMoreData re-enables load-more after an earlier exhausted list.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (null != mVideoBeans && mVideoBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mVideoAdapter.refreshList(mVideoBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // An empty first page clears any old rows, shows the no-data view and
                        // turns off load-more.
                        mVideoAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages append; an empty page marks the end, e.g. if page 3 returns zero
                    // records, load-more is disabled until the next refresh.
                    refreshLayout.finishLoadMore();
                    if (null != mVideoBeans && mVideoBeans.size() > 0) {
                        mVideoAdapter.appendToList(mVideoBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mVideoAdapter.clear();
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
                    mVideoAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 1, which routes the response into the replace
            // branch.
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is increased before the request, so after page 1 the next load-more
            // asks for page 2.
            mPage++;
            getDataList();
        });
    }
}
