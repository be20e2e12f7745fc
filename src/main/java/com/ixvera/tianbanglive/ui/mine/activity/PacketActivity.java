/*
 * Lists the user's red packets a page at a time, with pull to refresh and load more; both go
 * through getDataList, which reads the page number from the shared mPage field. Tapping an expired
 * packet deletes it on the server and reloads from page 1. Tapping any other packet opens
 * PaySuccessActivity with the packet's id and remaining money. A page 1 response replaces the list
 * and toggles the empty view; a later page is appended, or, if it comes back empty, marks the end
 * of the data.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.ixvera.tianbanglive.ui.mine.adapter.PacketAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.PacketBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 天包：我的红包，未过期的找好友拆，过期的可删除记录
 */
public class PacketActivity extends BaseActivity {
    @BindView(R.id.rv_packet)
    RecyclerView rvPacket;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private PacketAdapter mPacketAdapter;
    /**
     * 1-based page number. Callers set or increase it before calling getDataList, which uses it
     * both in the request and in the callback to choose between replacing and appending.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_packet;
    }

    @Override
    protected void initData() {
        initTitle("天包");
        rvPacket.setLayoutManager(new LinearLayoutManager(mContext));
        mPacketAdapter = new PacketAdapter(mContext);
        rvPacket.setAdapter(mPacketAdapter);
        mPacketAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PacketBean>() {
            @Override
            public void onItemClick(View view, int position, PacketBean data) {
                // Only the exact string "1" counts as expired; any other value, null included,
                // goes to the share branch.
                if ("1".equals(data.getWhetherExpired())) {
                    deletePacket(data.getId());
                } else {
                    //找好友拆红包
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getId());
                    bundle.putString("money", data.getLastMoney());
                    MyApplication.openActivity(mContext, PaySuccessActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, PacketBean data) {

            }
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Reset before the fetch so that the response replaces the list instead of being
            // appended.
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Increased before the request, so after pages 1 and 2 have loaded the next pull asks
            // for page 3.
            mPage++;
            getDataList();
        });
        getDataList();
    }

    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_OPEN_RED_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<PacketBean> beans = JSONUtils.parserArray(data, "records", PacketBean.class);
                        // First page: stop the refresh indicator, replace the list, and show the
                        // empty view only when zero items came back.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mPacketAdapter.refreshList(beans);
                            llytNoData.setVisibility(beans.size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMore();
                            // An empty later page is taken as the end of the data, and
                            // finishLoadMoreWithNoMoreData makes the layout stop offering load
                            // more.
                            if (beans.size() > 0) {
                                mPacketAdapter.appendToList(beans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both the refresh and the load-more indicators are stopped, whichever of
                        // them started this request.
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    //删除过期红包记录
    private void deletePacket(String id) {
        // Posts the packet id. On success paging starts again from page 1, so the removed record
        // drops out of a freshly loaded list.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_DELETE_RED_PACKET)
                .addParam("id", id + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        mPage = 1;
                        getDataList();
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
}
