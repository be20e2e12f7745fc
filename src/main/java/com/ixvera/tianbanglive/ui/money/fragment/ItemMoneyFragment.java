/*
 * Shows one category's paged list of money goods in a pull-to-refresh list, and opens a goods
 * detail screen when an item is tapped. The category id arrives in the fragment arguments, and
 * initView turns it into the query value. initData then wires up the list, the refresh listeners
 * and the first request. Every request goes through getDataList, which reads the shared page
 * counter mPage. Page 1 replaces the list and ends a refresh, while later pages are appended and
 * end a load-more.
 */
package com.ixvera.tianbanglive.ui.money.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.money.adapter.ItemMoneyAdapter;
import com.ixvera.tianbanglive.ui.money.bean.ItemMoneyBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ItemMoneyFragment extends LazyBaseFragments {
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows on screen: page 1 results replace its contents, and later pages are appended
     * to it.
     */
    private ItemMoneyAdapter mMoneyAdapter;

    /**
     * Holds only the most recently received page, reassigned by each successful response, not the
     * whole list.
     */
    private List<ItemMoneyBean> mMoneyBeans = new ArrayList<>();

    /**
     * Category id sent as categoryId; it is empty for the recommended tab.
     */
    private String mId = "";
    /**
     * 1-based page number for the next request; pull-down refresh resets it to 1 and load-more
     * increments it.
     */
    private int mPage=1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_money, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The arguments must carry an "id" string; MoneyFragment passes either "-1" or a category
        // id.
        mId = getArguments().getString("id");
        // "-1" marks the recommended tab, which is queried without a category
        if ("-1".equals(mId)) {
            mId = "";
        }
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvMoney.setLayoutManager(manager);

        mMoneyAdapter = new ItemMoneyAdapter(mContext);
        rvMoney.setAdapter(mMoneyAdapter);
        // Tapping a row opens GoodsDetailActivity, passing the row's id as a string under the key
        // "id".
        mMoneyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ItemMoneyBean>() {
            @Override
            public void onItemClick(View view, int position, ItemMoneyBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("id",""+data.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class,bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, ItemMoneyBean data) {

            }
        });
        initRefreshLayout();
        // The first request runs with mPage = 1, so its response goes through the replace branch.
        getDataList();
    }

    /**
     * Fetches page mPage of the category with Constants.PAGE_SIZE items per page, showing a
     * loading dialog that each of the three callbacks dismisses. Example: after two load-more
     * pulls mPage is 3, so the query sends pageNo=3 and a non-empty result is appended.
     */
    private void getDataList () {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MONEY_GOODS_LIST)
                .addParam("categoryId", ""+mId)
                .addParam("pageNo", ""+mPage)
                .addParam("pageSize", ""+Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Parses the "records" array of the response; a null or empty result is
                        // treated as an empty page below.
                        mMoneyBeans = JSONUtils.parserArray(json, "records", ItemMoneyBean.class);
                        if (mPage == 1){
                            refreshLayout.finishRefresh();
                            if (mMoneyBeans != null && mMoneyBeans.size()>0){
                                // Clears any earlier no-more-data state so load-more works again
                                // after a refresh.
                                refreshLayout.resetNoMoreData();
                                mMoneyAdapter.refreshList(mMoneyBeans);
                                llytNoData.setVisibility(View.GONE);
                            }else {
                                // An empty first page clears the old rows, shows the empty-state
                                // view and stops further load-more.
                                mMoneyAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }else {
                            // For later pages the load-more spinner is ended, and an empty page
                            // marks the end of the list.
                            refreshLayout.finishLoadMore();
                            if (mMoneyBeans != null && mMoneyBeans.size()>0){
                                mMoneyAdapter.appendToList(mMoneyBeans);
                            }else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page leaves the list empty with the empty-state view
                        // shown; a failed later page keeps the existing rows but disables further
                        // load-more.
                        if (mPage == 1){
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mMoneyAdapter.clear();
                        }else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1){
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mMoneyAdapter.clear();
                        }else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });

    }

    private void initRefreshLayout(){
        // Pull-down restarts from page 1, whose response replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        // Load-more advances the page before requesting it, for example from 1 to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage+=1;
            getDataList();
        });
    }

}
