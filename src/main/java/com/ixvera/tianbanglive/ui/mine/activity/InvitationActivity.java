/*
 * Team screen: shows two earnings figures and a paged list of invited users, split across two
 * tabs. initData sets up the list and the refresh listeners, then calls getMoney for the figures
 * and getData for page 1 of tab type 1. Tab clicks and the refresh layout change mType and mPage
 * before calling getData, which reads both when it builds the request. mRequestSeq numbers each
 * list request, so a success that arrives after a newer request was sent is dropped. Tapping a row
 * opens InviteDetailActivity with that row's ID.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.MyFriendAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.MyFriendBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 我的团队
 */
public class InvitationActivity extends BaseActivity {
    @BindView(R.id.tv_invite_me)
    TextView tvInviteMe;
    @BindView(R.id.tv_invitation_money)
    TextView tvInvitationMoney;
    @BindView(R.id.tv_other_money)
    TextView tvOtherMoney;
    @BindView(R.id.rv_friend)
    RecyclerView rvFriend;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_myfriend)
    TextView tvMyfriend;
    @BindView(R.id.view_myfriend)
    View viewMyfriend;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.view_friend)
    View viewFriend;
    @BindView(R.id.llyt_myfriend)
    LinearLayout llytMyfriend;
    @BindView(R.id.llyt_friend)
    LinearLayout llytFriend;
    /**
     * Rows from the latest accepted response only; the adapter keeps the full displayed list.
     */
    private List<MyFriendBean> mMyFriendBeans = new ArrayList<>();
    private MyFriendAdapter mMyFriendAdapter;
    /**
     * mType is the tab sent as "type", either 1 or 2, and only onViewClicked changes it; mPage is
     * the one-based pageNo.
     */
    private int mPage = 1, mType = 1;
    /**
     * Incremented on each getData call and compared in onSuccess to tell whether a response
     * belongs to the newest request.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {
        initTitle("我的团队");

        // The initial indicator state matches the starting mType of 1.
        viewMyfriend.setVisibility(View.VISIBLE);
        viewFriend.setVisibility(View.INVISIBLE);
        rvFriend.setLayoutManager(new LinearLayoutManager(this));
        rvFriend.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mMyFriendAdapter = new MyFriendAdapter(mContext);
        mMyFriendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MyFriendBean>() {
            @Override
            public void onItemClick(View view, int position, MyFriendBean item) {
                // Passes the row's getId() to the detail screen under the key "userId".
                startActivity(new Intent(mContext, InviteDetailActivity.class)
                        .putExtra("userId", item.getId()));
            }

            @Override
            public void onItemLongClick(View view, int position, MyFriendBean item) {

            }
        });
        rvFriend.setAdapter(mMyFriendAdapter);
        initRefreshLayout();
        getMoney();
        getData();
    }

    /**
     * Each tab resets to page 1 and reloads before it recolors the tabs; a request still in flight
     * for the other tab then becomes stale through mRequestSeq.
     */
    @OnClick({R.id.llyt_myfriend, R.id.llyt_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyt_myfriend:
                mPage = 1;
                mType = 1;
                getData();
                tvMyfriend.setTextColor(getResources().getColor(R.color.theme));
                // The inactive tab uses a fixed color literal and the active tab uses the theme
                // color.
                tvFriend.setTextColor(Color.parseColor("#ffbfbfbf"));
                viewMyfriend.setVisibility(View.VISIBLE);
                viewFriend.setVisibility(View.INVISIBLE);
                break;
            case R.id.llyt_friend:
                mPage = 1;
                mType = 2;
                getData();
                tvFriend.setTextColor(getResources().getColor(R.color.theme));
                tvMyfriend.setTextColor(Color.parseColor("#ffbfbfbf"));
                viewMyfriend.setVisibility(View.INVISIBLE);
                viewFriend.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取金额
     */
    private void getMoney() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_TEAM)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.e("zhefu_getMoney()_********" , "result = "+data+" msg = "+msg);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Missing amounts default to "0" before formatting. A missing inviter
                            // defaults to empty, which leaves the label's existing text unchanged.
                            String otherMoney = jsonObject.optString("amount", "0");
                            String myMoney = jsonObject.optString("myMoney", "0");
                            String invitation = jsonObject.optString("inviter", "");
                            if (!StringUtils.isEmpty(invitation)) {
                                tvInviteMe.setText(invitation);
                            }
                            // myMoney goes to the invitation-money label and amount to the
                            // other-money label, each formatted by ArithUtils.saveSecond and
                            // prefixed with ¥.
                            tvInvitationMoney.setText("¥" + ArithUtils.saveSecond(myMoney));
                            tvOtherMoney.setText("¥" + ArithUtils.saveSecond(otherMoney));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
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
     * 获取列表数据
     */
    private void getData() {
        // The sequence number and page are captured when the request is sent, because the fields
        // may change before the callback runs. Example: a tab 1 request gets seq 3, then a tap on
        // tab 2 makes seq 4; when the seq 3 success arrives, 3 != 4, so it returns without
        // touching the list.
        final int requestSeq = ++mRequestSeq;
        final int requestPage = mPage;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MY_INVITATION)
                .addParam("type", mType + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_getDataNew" , "getData result = "+data);
                        if (requestSeq != mRequestSeq) {
                            // A stale load-more still ends the load-more animation it started; a
                            // stale page-1 response returns without further changes.
                            if (requestPage != 1) {
                                refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // A null result from parserArray is treated like an empty page in the
                        // checks below.
                        mMyFriendBeans = JSONUtils.parserArray(data, "records", MyFriendBean.class);
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mMyFriendBeans != null && mMyFriendBeans.size() > 0) {
                                // Re-enables load-more if an earlier empty page or error had
                                // switched it off.
                                refreshLayout.resetNoMoreData();
                                llytNoData.setVisibility(View.GONE);
                                mMyFriendAdapter.refreshList(mMyFriendBeans);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                mMyFriendAdapter.clear();
                                // An empty first page gives nothing to page past, so load-more is
                                // switched off.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mMyFriendBeans != null && mMyFriendBeans.size() > 0) {
                                mMyFriendAdapter.appendToList(mMyFriendBeans);
                            } else {
                                // An empty later page means the list is complete, so load-more is
                                // switched off.
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // An error on page 1 clears the list and shows the empty view; on later
                        // pages the existing rows stay and load-more is switched off.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mMyFriendAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network-level IOException takes the same branches as onError.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mMyFriendAdapter.clear();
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
        // Refresh keeps the current tab and reloads page 1 of mType.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; getData captures the new value as
            // requestPage.
            mPage++;
            getData();
        });
    }
}
