/*
 * Shows a paged list of video messages in a RecyclerView, fetched from the server and filtered by
 * a subtype derived from the fragment's "index" argument. initView works out the subtype. initData
 * wires the adapter, the long-press delete and the refresh listeners, then loads page 1.
 * Pull-to-refresh resets mPage to 1 and load-more increments it, and both call getDataList, whose
 * callbacks use mPage to choose between replacing the list and appending to it. A delete posts the
 * item's id and, on success, drops the row from the adapter's list by position.
 */
package com.ixvera.tianbanglive.ui.message.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.message.adapter.VideoMessageAdapter;
import com.ixvera.tianbanglive.ui.message.bean.VideoMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoMessageFragment extends LazyBaseFragments {

    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private VideoMessageAdapter mVideoMessageAdapter;
    /**
     * Reassigned with each response's parsed records rather than accumulated; the adapter holds
     * the rows on screen.
     */
    private List<VideoMessageBean> mVideoMessageBeans = new ArrayList<>();
    /**
     * Index argument; 0 means no subtype filter.
     */
    private int mIndex = 0;
    /**
     * Sent as the subtype query parameter: empty for index 0, otherwise the index as text, so
     * index 2 gives "2".
     */
    private String mType = "";
    /**
     * 1-based number of the page to request next.
     */
    private int mPage = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_video_message, null);
        return mRootView;
    }


    @Override
    public void initView() {
        // Defaults to 0 when the key is absent, but the arguments bundle itself must have been set
        // before this runs.
        mIndex = getArguments().getInt("index", 0);
        if(mIndex==0){
            mType = "";
        }else{
            mType = mIndex +"";
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        rvVideo.setLayoutManager(manager);
        mVideoMessageAdapter = new VideoMessageAdapter(mContext);
        rvVideo.setAdapter(mVideoMessageAdapter);
        // Only long presses do anything; a plain tap is ignored.
        mVideoMessageAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<VideoMessageBean>() {
            @Override
            public void onItemClick(View view, int position, VideoMessageBean bean) {

            }

            @Override
            public void onItemLongClick(View view, int position, VideoMessageBean model) {
                // A new confirmation popup is built for each long press, and only its submit path
                // deletes, using the id and position captured at press time.
                WornPopup wornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        delete(model.getId()+"",position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                wornPopup.showAtLocation(tvNoData, Gravity.CENTER,0,0);
                wornPopup.setTitle("确定删除吗？");
            }
        });

        // Listeners go in before the first load so later gestures reuse the same page handling.
        initRefreshLayout();
        getDataList();
    }

    /**
     * Requests page mPage with subtype mType and the shared page size; the loading dialog shown
     * here is dismissed in every callback.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_VIDEO_LIST)
                .addParam("subtype", mType + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // Reads the "records" array; a null result and an empty list are both
                        // treated as no data below.
                        mVideoMessageBeans = JSONUtils.parserArray(result, "records", VideoMessageBean.class);

                        // Page 1 means a refresh and replaces the list; any higher page appends.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mVideoMessageBeans != null && mVideoMessageBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mVideoMessageAdapter.refreshList(mVideoMessageBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mVideoMessageAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                // An empty first page also closes load-more, so the footer stops
                                // asking for page 2.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mVideoMessageBeans != null && mVideoMessageBeans.size() > 0) {
                                mVideoMessageAdapter.appendToList(mVideoMessageBeans);
                            } else {
                                // An empty later page marks the end of the data; the next refresh
                                // starts again from page 1.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On page 1 an error clears the list and shows the empty view; on later
                        // pages rows already loaded stay and load-more is closed.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mVideoMessageAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failure is handled the same way as a server error.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mVideoMessageAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Posts the message id; position is the adapter row to drop once the server confirms.
     */
    private void delete(String id, int position) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MESSAGE_DELETE_ID)
                .addParam("id", id + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        toast(msg);
                        // The backing list is changed directly, so the adapter must be told to
                        // redraw or the removed row would stay on screen.
                        mVideoMessageAdapter.getList().remove(position);
                        mVideoMessageAdapter.notifyDataSetChanged();
                        // Removing the last row brings back the empty view.
                        if(mVideoMessageAdapter.getList().size()==0){
                            llytNoData.setVisibility(View.VISIBLE);
                            mVideoMessageAdapter.clear();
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
     * For example, after two load-more gestures mPage is 3; a pull-to-refresh sets it back to 1 so
     * the next response replaces the list instead of extending it.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            getDataList();
        });
    }
}
