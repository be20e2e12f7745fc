/*
 * Shows a two-column grid of points-mall goods, loaded page by page from INTEGRAL_GOODS_LIST, and
 * the user's points balance from INTEGRAL_BALANCE. initData sets the title, the grid, item clicks
 * and the refresh listeners, then loads page 1. Pull-to-refresh and load-more both reuse
 * getDataList. The shared mPage field decides whether a response replaces the list or is appended
 * to it. The balance is fetched in onResume, so it is requested again each time the screen comes
 * back to the foreground, and the header links open the points detail and order screens.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ixvera.tianbanglive.ui.home.adapter.IntegralListAdapter;
import com.ixvera.tianbanglive.ui.home.bean.IntegralListBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class IntegralShopActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent as pageNo. When it is 1, the next response replaces the list; any higher
     * value means the response is appended. Refresh resets it to 1 and load-more increments it.
     */
    private int mPage = 1;
    private IntegralListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_shop;
    }

    @Override
    protected void initData() {
        initTitle("积分商城");
        rightTitle.setText("我的订单");
        rightTitle.setTextColor(getResources().getColor(R.color.theme));
        rightTitle.setVisibility(View.VISIBLE);
        // Two items per row.
        rlvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new IntegralListAdapter(mContext);
        rlvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<IntegralListBean>() {
            @Override
            public void onItemClick(View view, int position, IntegralListBean itemData) {
                Bundle bundle = new Bundle();
                // The id is turned into its text form by concatenation, and isIntegral is passed
                // as true alongside it.
                bundle.putString("id", itemData.getId() + "");
                bundle.putBoolean("isIntegral", true);
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, IntegralListBean itemData) {

            }
        });
        // The first page is requested before the refresh listeners are attached. mPage is still 1
        // here, so this result fills the list from scratch.
        getDataList();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after creation, so the balance is
        // requested again whenever the user returns from another screen.
        getScore();
    }

    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_GOODS_LIST)
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBean, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Items are read from the records array of the response body. data may be
                        // null, and both branches below treat null as empty.
                        List<IntegralListBean> data = JSONUtils.parserArray(responseBean, "records", IntegralListBean.class);
                        // Page 1 replaces the adapter contents. For example, a refresh that
                        // returns 0 records clears the list, shows the empty view and blocks
                        // further load-more. A refresh with records calls resetNoMoreData, which
                        // re-enables load-more that an earlier empty page had turned off.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (data != null && data.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mAdapter.refreshList(data);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Later pages are appended. An empty page marks the end, so the layout
                            // stops offering load-more.
                            refreshLayout.finishLoadMore();
                            if (data != null && data.size() > 0) {
                                mAdapter.appendToList(data);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // When the first page fails, the list is emptied and the empty view is
                        // shown. When a later page fails, loading ends and no more data is marked,
                        // while the items already shown are kept.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network-level failures are handled the same way as the server errors
                        // above.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // Refresh restarts paging at page 1. Load-more advances mPage before requesting, for
        // example from 2 to 3, so pageNo=3 is sent.
        refreshLayout.setOnRefreshListener((refreshLayout -> {
            mPage = 1;
            getDataList();
        }));
        refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            mPage++;
            getDataList();
        }));
    }

    private void getScore() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_BALANCE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBean, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The money field of the response goes through ArithUtils.saveSecond
                        // before it is shown after the label.
                        tvScore.setText("当前积分：" + ArithUtils.saveSecond(JSONUtils.getNoteJson(responseBean, "money")));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure, the previous score text is left unchanged.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    @OnClick({R.id.tv_detail, R.id.right_title})
    public void onViewClicked(View view) {
        // The binding routes clicks on both the detail link and the right title here, and the view
        // ID picks which screen opens.
        switch (view.getId()) {
            case R.id.tv_detail:
                MyApplication.openActivity(mContext, IntegralDetailActivity.class);
                break;
            case R.id.right_title:
                MyApplication.openActivity(mContext, IntegralOrderActivity.class);
                break;
        }
    }
}
