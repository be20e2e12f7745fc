/*
 * Live home screen: a two-column grid of live rooms filled from a paged request, plus a publish
 * button. Tapping a room opens LookLiveActivity with the room's user id. The publish button checks
 * login, then fetches the user's shop record. A shop state of 1 stores the shop id and opens
 * CreateLiveActivity; any other state, or a server error, shows a WornPopup that leads to
 * OpenShopActivity. All setup and the first load happen in initView, and initData is empty. The
 * currentPage and isRefresh fields decide whether a response replaces or extends mLiveInfoList.
 */
package com.ixvera.tianbanglive.ui.live.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.live.CreateLiveActivity;
import com.ixvera.tianbanglive.ui.live.LookLiveActivity;
import com.ixvera.tianbanglive.ui.live.adapter.LiveAdapter;
import com.ixvera.tianbanglive.ui.live.bean.LiveInfoBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveListBean;
import com.ixvera.tianbanglive.ui.mine.activity.OpenShopActivity;
import com.ixvera.tianbanglive.ui.mine.bean.ShopDataBean;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cos.xml.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description:直播首页
 */
public class HomeLiveFragment extends LazyBaseFragments implements OnRefreshLoadMoreListener {


    @BindView(R.id.iv_back)
    ImageView imgBack;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    @BindView(R.id.view_no_data)
    View viewNoData;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    private boolean isRefresh = true;//是否是刷新，刷新为true，加载更多为false
    private int currentPage = 1;//当前页
    private LiveAdapter liveAdapter;
    /**
     * Rows currently given to the adapter: replaced by a refresh response and appended to
     * otherwise.
     */
    private List<LiveInfoBean> mLiveInfoList = new ArrayList<>();
    private int mStatusBarHeight;
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_home_live, null);
        return mRootView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The spacer view is sized to the system status bar height, so the title row starts below
        // the status bar.
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rlvList.setLayoutManager(manager);
        liveAdapter = new LiveAdapter(mContext);
        rlvList.setAdapter(liveAdapter);
        stfLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off, so the swipe gesture only triggers onRefresh.
        stfLayout.setEnableLoadMore(false);

        liveAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveInfoBean>() {
                @Override
                public void onItemClick(View view, int position, LiveInfoBean liveInfoBean) {
                    Intent intent = new Intent(mContext, LookLiveActivity.class);
                    // The room's user_id is passed under the "liveinfoId" extra.
                    intent.putExtra("liveinfoId", liveInfoBean.getUser_id());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position, LiveInfoBean liveInfoBean) {

                }
            });
            // The first load uses the field defaults, page 1 and isRefresh true, so its result
            // replaces the empty list.
            getMainTopicLiveList();

        ivFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When check() returns true the login screen is shown and the shop lookup is
                // skipped.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                getShopInfo();
            }
        });
    }


    private void getShopInfo() {
        // The loading dialog opened here is dismissed in all three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MY_DATA).get().build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing yields null, only the dialog is closed and nothing else is shown.
                ShopDataBean shopDataBean=JSONUtils.jsonString2Bean(data,ShopDataBean.class);
                if (shopDataBean!=null){
                    // Only shopState 1 lets the user go on to create a live. The shop id is stored
                    // as a string in preferences before CreateLiveActivity is started.
                    if (shopDataBean.getShopState()==1){
                        MyApplication.mPreferenceProvider.setShopId("" + shopDataBean.getId());
                        CreateLiveActivity.startWithActiveId(mContext, -1);
                    }else{
                        // Any other shop state offers to open the shop instead; cancelling just
                        // closes the popup.
                        mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                MyApplication.openActivity(mContext, OpenShopActivity.class);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setButton("取消", "去开启");
                        mWornPopup.setTitle("您还没有开通直播权限哦");
                        mWornPopup.showAtLocation(imgBack, Gravity.CENTER, 0, 0);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A server error code gets the same prompt as a shop that is not opened, while a
                // network failure only closes the dialog.
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        MyApplication.openActivity(mContext, OpenShopActivity.class);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("取消", "去开启");
                mWornPopup.setTitle("您还没有开通直播权限哦");
                mWornPopup.showAtLocation(imgBack, Gravity.CENTER, 0, 0);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
    /**
     * Holds the most recently created popup; each prompt replaces it.
     */
    private WornPopup mWornPopup;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getMainTopicLiveList();
        isRefresh = false;
        currentPage++;

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getMainTopicLiveList();
        currentPage = 1;
        isRefresh = true;

    }

    /**
     * Requests one page of 10 rooms for the user id stored in preferences, posted as JSON.
     */
    private void getMainTopicLiveList() {
        String id = MyApplication.mPreferenceProvider.getId();
        BaseOkHttpClientLive.newBuilder().addParam("page", currentPage).addParam("page_size",10).addParam("user_id",id).url(NetUrlUtils.LIVE_SPMALL_LIST).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
        @Override
            public void onSuccess(String data, String message) {
                stfLayout.finishLoadMore();
                stfLayout.finishRefresh();
                // Empty data leaves the list and the no-data view as they were.
                if (!StringUtils.isEmpty(data)) {
                    List<LiveInfoBean> list = JSONUtils.jsonString2Bean(data, LiveListBean.class).getData();
                    rlvList.setVisibility(View.VISIBLE);
                    viewNoData.setVisibility(View.GONE);
                    // A non-empty page replaces or extends mLiveInfoList according to isRefresh;
                    // the whole list is then passed to the adapter.
                    if (list != null && !list.isEmpty()) {
                        if (isRefresh) {
                            mLiveInfoList = list;
                        } else {
                            mLiveInfoList.addAll(list);
                        }
                        liveAdapter.refreshList(mLiveInfoList);
                    }else{
                        // An empty page on refresh shows the no-data view; on load-more it only
                        // shows a toast and keeps the current rows.
                        if (isRefresh) {
                            rlvList.setVisibility(View.GONE);
                            viewNoData.setVisibility(View.VISIBLE);
                        }else{
                            toast("已经到底了");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors and failures stop the indicators and keep the rows already shown.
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
