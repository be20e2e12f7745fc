/*
 * Shows a two-column grid of live streams fetched page by page, and lets a user who is logged in
 * and has an open shop start their own stream. initData wires the grid, the refresh control and
 * the item clicks, then loads the first page. onRefresh and onLoadMore share getMainTopicLiveList,
 * which reads currentPage and isRefresh to decide whether a response replaces or extends
 * mLiveInfoList. The publish button first checks login, then asks the server for shop data and
 * either opens the stream-creation screen or shows a popup pointing to shop opening.
 */
package com.ixvera.tianbanglive.ui.live;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseLiveActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.live.adapter.LiveAdapter;
import com.ixvera.tianbanglive.ui.live.bean.LiveInfoBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveListBean;
import com.ixvera.tianbanglive.ui.mine.activity.OpenShopActivity;
import com.ixvera.tianbanglive.ui.mine.bean.ShopDataBean;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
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

public class LiveListActivity extends BaseLiveActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView    imgBack;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.stf_layout)
    SmartRefreshLayout stfLayout;
    @BindView(R.id.view_no_data)
    View               viewNoData;
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    
    /**
     * Assigned nowhere in the shown code.
     */
    private int  mStatusBarHeight;
    /**
     * Read by the list callback when the response arrives: true replaces the shown list, false
     * appends to it and turns an empty page into a bottom-reached toast.
     */
    private boolean isRefresh  = true;
    /**
     * Page number sent to the server, starting at 1; refresh resets it and load-more advances it.
     */
    private int     currentPage = 1;
    private LiveAdapter liveAdapter;
    private WornPopup mWornPopup;
    /**
     * Backing list handed to the adapter; a refresh swaps in the list object from the response, so
     * later appends go into that object.
     */
    private List<LiveInfoBean> mLiveInfoList = new ArrayList<>();
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }
    
    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        initView();
        // Two columns, so items are laid out in rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rlvList.setLayoutManager(layoutManager);
        liveAdapter = new LiveAdapter(mContext);
        rlvList.setAdapter(liveAdapter);
        stfLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is switched off here, so only the pull-to-refresh gesture is enabled by this
        // setup.
        stfLayout.setEnableLoadMore(false);
        liveAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveInfoBean>() {
            @Override
            public void onItemClick(View view, int position, LiveInfoBean data) {
                Intent intent = new Intent(mContext, LookLiveActivity.class);
                // LookLiveActivity reads this extra back as a String and finishes at once if it is
                // empty.
                intent.putExtra("liveinfoId", data.getUser_id());
                startActivity(intent);
            }
            
            @Override
            public void onItemLongClick(View view, int position, LiveInfoBean data) {
            
            }
        });
        // Initial load uses page 1 with isRefresh true, so the first response replaces the empty
        // list.
        getMainTopicLiveList();
    }
    
    

    
    private void initView() {
        stfLayout.setRefreshHeader(new ClassicsHeader(mContext));
        stfLayout.setRefreshFooter(new ClassicsFooter(mContext));
      ivFabu.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // When check() returns true the login prompt is shown and the shop request is
              // skipped.
              if (LoginCheckUtils.check()) {
                  LoginCheckUtils.showLogin(mContext);
                  return;
              }
              getShopInfo();

          }
      });


    }

    /**
     * 判断是否开通了店铺直播
     */
    private void getShopInfo() {
        // The loading dialog is dismissed in every callback branch below, including network
        // failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.SHOP_MY_DATA)
           .get()
            .build()
            .enqueue(mContext, new BaseCallBack<String>()  {

                @Override
                public void onSuccess(String response, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ShopDataBean shopDataBean =
                        JSONUtils.jsonString2Bean(response, ShopDataBean.class);
                    // A null parse result leaves the screen as it is, with only the dialog
                    // dismissed.
                    if (shopDataBean != null) {
                        // State 1 counts as an open shop; any other value falls through to the
                        // permission popup.
                        if (shopDataBean.getShopState() == 1){
                            // The shop id is stored as a string in preferences before the creation
                            // screen opens.
                            MyApplication.mPreferenceProvider.setShopId(shopDataBean.getId()+"");
                            CreateLiveActivity.startWithActiveId(mContext,-1);

                        }else {
                            // Popup reads "you have not enabled live permission yet"; the confirm
                            // button opens OpenShopActivity and cancel does nothing.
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

                            // imgBack is only an anchor view for the popup window; the popup is
                            // centred on screen.
                            mWornPopup.showAtLocation(imgBack, Gravity.CENTER, 0, 0);
                        }

                       
                       
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();

                    // A server-side error code is treated the same as a closed shop and shows the
                    // same popup.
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

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
    
    
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getMainTopicLiveList();
        // The callback runs after the response arrives, so it sees this false value and appends.
        isRefresh = false;
        currentPage++;
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getMainTopicLiveList();
        // Resetting to 1 and setting isRefresh true makes the response replace the whole list.
        currentPage = 1;
        isRefresh = true;
    }
    
    
    private void getMainTopicLiveList() {
        String id = MyApplication.mPreferenceProvider.getId();
        
        // Sends page, a fixed page size of 10 and the stored user id as a JSON POST body.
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
                public void onSuccess(String response, String msg) {
                    // Both indicators are stopped whichever gesture started the request, so the
                    // header and footer never stay spinning.
                    stfLayout.finishLoadMore();
                    stfLayout.finishRefresh();
                    // An empty response string leaves the list and the empty view unchanged.
                    if (!StringUtils.isEmpty(response)) {
                        LiveListBean liveListBean = JSONUtils.jsonString2Bean(response, LiveListBean.class);
                        List<LiveInfoBean> listBean = liveListBean.getData();
                        // The grid is shown first and hidden again below only when a refresh
                        // yields no items.
                        rlvList.setVisibility(View.VISIBLE);
                        viewNoData.setVisibility(View.GONE);
                        if (listBean != null && !listBean.isEmpty()) {
                            if (isRefresh) {
                                mLiveInfoList = listBean;
                            } else {
                                // Example: a first page of 10 items followed by a page of 4 leaves
                                // 14 items in the grid.
                                mLiveInfoList.addAll(listBean);
                            }
                            liveAdapter.refreshList(mLiveInfoList);
                        } else {
                            // Refresh with no items shows the no-data view; load-more with no
                            // items toasts "reached the bottom" and keeps the current list.
                            if (isRefresh) {
                                rlvList.setVisibility(View.GONE);
                                viewNoData.setVisibility(View.VISIBLE);
                            } else {
                                toast("已经到底了");
                            }
                        }
                    }
                }
                
                @Override
                public void onError(int code, String msg) {
                    // Errors and failures only stop the indicators; the current list stays as it
                    // was.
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
