/*
 * Shows one category's goods in a two-column grid, loaded page by page from the recommend-goods
 * list endpoint and sorted by whichever header was tapped last: complex, price or sales. The page
 * number and sort code live in fields shared by the header click handler, the refresh and
 * load-more listeners, and getRecommendList, which reads them when it builds the request. Each
 * trigger first sets those fields and then calls getRecommendList. Its callbacks use the page
 * number to decide whether to replace or append the adapter's items and how to close the refresh
 * layout. Tapping an item opens the goods detail screen with the item's id.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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

public class OtherClassifyFragment extends LazyBaseFragments {
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.llyt_sale)
    LinearLayout llytSale;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds only the latest page parsed from a response and is replaced on each success, while the
     * adapter keeps the accumulated list shown on screen.
     */
    private List<SuperGoodsBean> mGoodsBeans = new ArrayList<>();
    /**
     * Sent as categoryId, so it must be set from the arguments before the first request goes out.
     */
    private String mId = "";
    /**
     * Page to request next, counted from 1. Refresh and every sort change reset it to 1, and
     * load-more increments it before the request is sent.
     */
    private int mPage = 1;
    private SuperGoodsAdapter mGoodsAdapter;
    /**
     * Sort code sent as sortType: "1" for the complex header, "3" and "2" for the two price
     * directions, "4" for sales.
     */
    private String mSelectType = "1";
    /**
     * When true, the detail screen also receives the item's bidId.
     */
    private boolean isAll = false;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_other_classify, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Requires an arguments bundle; without one getArguments() returns null and this line
        // throws.
        mId = getArguments().getString("id");
        isAll = getArguments().getBoolean("isAll", false);
    }

    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvClassify.setLayoutManager(manager);
        mGoodsAdapter = new SuperGoodsAdapter(mContext);
        rvClassify.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SuperGoodsBean>() {
            @Override
            public void onItemClick(View view, int i, SuperGoodsBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                // bidId is added only in the isAll case, so otherwise the detail screen gets just
                // "id".
                if (isAll) {
                    bundle.putString("bidId", bean.getBidId() + "");
                }
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int i, SuperGoodsBean bean) {

            }
        });

        initRefreshLayout();
        getRecommendList();
    }


    /**
     * Each header tap restarts from page 1 with a new sort code and updates the header colors and
     * the price arrow to match the code that will be sent.
     */
    @OnClick({R.id.tv_complex, R.id.llyt_price, R.id.llyt_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complex:
                mPage = 1;
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_no);
                // setCompoundDrawables draws the drawable using the bounds already set on it, so
                // bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Choosing complex puts the price arrow back to its neutral icon.
                tvPrice.setCompoundDrawables(null, null, drawable, null);
                getRecommendList();
                break;
            case R.id.llyt_price:
                // Price mode greys both other headers; the price label keeps its color and only
                // its arrow changes.
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Price toggles between two codes. From "1" or "4", a tap gives "3" with the up
                // arrow; a second tap sees "3" and gives "2" with the down arrow; a third tap
                // gives "3" again.
                if (!"3".equals(mSelectType)) {
                    //从低到高
                    mSelectType = "3";
                    Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawableUp, null);
                } else {
                    //从高到低
                    mSelectType = "2";
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawableDown, null);
                }
                // The page is reset after the branch, so both directions start from the first
                // page.
                mPage = 1;
                getRecommendList();
                break;
            case R.id.llyt_sale:
                mPage = 1;
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                // Choosing sales also clears the price arrow to its neutral icon.
                Drawable drawableSale = getResources().getDrawable(R.mipmap.ic_select_no);
                drawableSale.setBounds(0, 0, drawableSale.getMinimumWidth(), drawableSale.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawableSale, null);
                getRecommendList();
                break;
        }
    }


    /**
     * Shows the loading dialog, then requests the page in mPage with the current category and
     * sort. The callbacks read mPage when they run, not when the request was sent.
     */
    private void getRecommendList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().
                url(NetUrlUtils.HOME_RECOMMEND_GOODS_LIST)
                .addParam("categoryId", mId + "")
                .addParam("goodsType", "0")
                .addParam("pageNo", mPage + "")
                .addParam("sortType", mSelectType + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // parserArray reads the "records" array of the body; a null result is handled
                // below like an empty page.
                mGoodsBeans = JSONUtils.parserArray(responseBody, "records", SuperGoodsBean.class);
                // Page 1 replaces the grid. With items it re-enables load-more and hides the empty
                // view; with none it clears the grid, shows the empty view and stops load-more.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mGoodsAdapter.refreshList(mGoodsBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        mGoodsAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages append. An empty or null page ends the list, so load-more stays
                    // off until a page-1 load with items calls resetNoMoreData.
                    refreshLayout.finishLoadMore();
                    if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                        mGoodsAdapter.appendToList(mGoodsBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a server error the empty view is left as it was. Page 1 clears the grid,
                // while later pages finish load-more, switch it off and keep mPage at its
                // incremented value.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mGoodsAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure is handled the same way as a server error above.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mGoodsAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }


    /**
     * Refresh goes back to page 1 with the current sort, and load-more asks for the next page:
     * after pages 1 and 2 have loaded, mPage becomes 3.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getRecommendList();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getRecommendList();
        });
    }
}
