/*
 * Shows a paged, two-column grid of goods for one advertising area, filtered by a category id and
 * an advertisement id taken from the fragment arguments. initData() sets up the list and the
 * refresh handlers and then loads page 1. A pull-to-refresh resets the page to 1, while a
 * load-more increments it. getDataList() then fetches that page and either replaces the list or
 * appends to it, depending on whether the page is 1. The empty view and the no-more-data state of
 * the refresh layout are switched in the same callbacks. Tapping a goods item opens its detail
 * screen.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.tianbanglive.ui.home.adapter.SuperGoodsAdapter;
import com.ixvera.tianbanglive.ui.home.bean.SuperGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description：广告专区-商品列表
 */
public class SpecialtyFoodFragment extends LazyBaseFragments {
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SuperGoodsAdapter mGoodsAdapter;
    /**
     * This holds only the page most recently received, not every loaded item. Each success
     * overwrites it with the parsed "records" array.
     */
    private List<SuperGoodsBean> mGoodsBeans = new ArrayList<>();
    /**
     * The page counter is 1-based. It is reset to 1 on refresh and increased by one on each
     * load-more, for example 1 to 2 so the next request sends pageNo=2.
     */
    private int mPage = 1;
    private String mId = "";
    private String mAdverId = "";

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_goods_list, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here, so this fragment must be created with a Bundle
        // holding "id" and "adverId".
        mId = getArguments().getString("id");
        mAdverId = getArguments().getString("adverId");
    }

    @Override
    public void initData() {
        // Two items fill each row of the grid.
        rvGoods.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGoodsAdapter = new SuperGoodsAdapter(mContext);
        rvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SuperGoodsBean>() {
            @Override
            public void onItemClick(View view, int position, SuperGoodsBean bean) {
                Bundle bundle = new Bundle();
                // Appending "" passes a non-null string, even when the id is null.
                bundle.putString("id", bean.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SuperGoodsBean bean) {

            }
        });
        // The handlers are registered before the first load, so a pull during that load already
        // goes through the same page logic.
        initRefreshLayout();
        getDataList();
    }

    private void getDataList() {
        // A loading dialog is shown for every page, and each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        // Appending "" turns a null id into the text "null" instead of leaving the parameter null.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_ADVER_GOODS_LIST)
                .addParam("categoryId", mId + "")
                .addParam("adverId", mAdverId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // This reads the "records" array from the paged response. The null checks below
                // cover a missing or unparseable array.
                mGoodsBeans = JSONUtils.parserArray(responseBody, "records", SuperGoodsBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        // Clears a no-more-data state left by an earlier empty page, so load-more
                        // works again after a refresh that returns goods.
                        refreshLayout.resetNoMoreData();
                        mGoodsAdapter.refreshList(mGoodsBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        // On an empty first page, the empty view is shown, old items are cleared,
                        // and load-more is stopped.
                        llytNoData.setVisibility(View.VISIBLE);
                        mGoodsAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    refreshLayout.finishLoadMore();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        mGoodsAdapter.appendToList(mGoodsBeans);
                    } else {
                        // An empty later page means the list is finished, and load-more stays off
                        // until a refresh calls resetNoMoreData().
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page is shown like an empty one, with old items cleared and the
                // empty view visible.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mGoodsAdapter.clear();
                } else {
                    // mPage is not lowered after a failed later page. The no-more-data state
                    // blocks further load-more until a refresh sets mPage back to 1.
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
                    mGoodsAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Setting mPage before the request is what routes the callbacks into the page-1 branch.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 have loaded, the next load-more requests page 3,
            // and its goods are appended.
            mPage = mPage + 1;
            getDataList();
        });
    }
}
