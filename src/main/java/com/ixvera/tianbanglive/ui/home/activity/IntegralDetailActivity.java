/*
 * Shows the user's current points balance above a paged list of redemption records. getBalance and
 * getRecordList are independent requests. Both run at start and on pull-to-refresh, while
 * load-more fetches only the next record page. mPage is the shared page counter: the refresh
 * callbacks set it and the record callback reads it to choose between replacing and appending.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.IntegralRecordAdapter;
import com.ixvera.tianbanglive.ui.home.bean.IntegralRecordBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 积分明细：当前积分与兑换记录
 */
public class IntegralDetailActivity extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private IntegralRecordAdapter mAdapter;
    /**
     * One-based. Refresh sets it to 1 and load-more raises it by one before getRecordList runs.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initData() {
        initTitle("积分明细");
        rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new IntegralRecordAdapter(mContext);
        rlvList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            // Refresh reloads the balance as well as the first record page.
            getBalance();
            getRecordList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getRecordList();
        });
        getBalance();
        getRecordList();
    }

    private void getBalance() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_BALANCE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Reads the money field of the response, passes it through
                        // ArithUtils.saveSecond and puts the label in front.
                        tvScore.setText("当前积分：" + ArithUtils.saveSecond(JSONUtils.getNoteJson(data, "money")));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows a general service-error text, while a
                        // server-reported error shows the server's own message.
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 兑换记录
     */
    private void getRecordList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.INTEGRAL_RECORD_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<IntegralRecordBean> list = JSONUtils.parserArray(data, "records", IntegralRecordBean.class);
                        // Page 1 replaces the list, and the no-data panel shows when that page is
                        // null or empty.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAdapter.refreshList(list);
                            llytNoData.setVisibility(list != null && list.size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            refreshLayout.finishLoadMore();
                            // A later page that comes back empty, for example page 3 with no
                            // records, switches off further load-more.
                            if (list != null && list.size() > 0) {
                                mAdapter.appendToList(list);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both finish calls run regardless of mPage, so whichever of refresh or
                        // load-more is in progress is ended.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
