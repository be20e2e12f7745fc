/*
 * Shows a two-column grid of goods for one category, fetched page by page from a list endpoint
 * with a user-chosen sort order. initView reads the category id from the arguments, initData
 * builds the grid and the refresh listeners, and loadData triggers the first fetch. Two shared
 * fields, mSelectType and mPage, feed each request: sort taps and pull-to-refresh reset mPage to
 * 1, and load-more increments it. getDataList's callbacks check mPage to decide whether to replace
 * the list or append to it, and they toggle the empty-state view and the refresh layout's
 * no-more-data state.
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
import com.ixvera.tianbanglive.ui.home.adapter.HelpFarmersAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HelpFarmersBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HelpFragment extends LazyBaseFragments {

    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_shelf_time)
    TextView tvShelfTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.llyt_shelf_time)
    LinearLayout llytShelfTime;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Owns the displayed items; getDataList replaces or extends its list.
     */
    private HelpFarmersAdapter mGoodsAdapter;
    /**
     * Reassigned by each successful response, so it holds only the latest page, not everything
     * shown.
     */
    private List<HelpFarmersBean> mGoodsBeans = new ArrayList<>();
    // 排序类型：1 综合，3/2 价格，4 销量，5/6 上架时间
    private String mSelectType = "1";
    /**
     * 1-based page sent as pageNo; a value of 1 means the reply replaces the list instead of
     * appending to it.
     */
    private int mPage = 1;
    /**
     * Category sent as categoryId; it starts empty and is overwritten in initView.
     */
    private String mId = "";

    /**
     * Inflated without a parent; mRootView is the base class's field for the root view.
     */
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_super, null);
        return mRootView;
    }

    /**
     * The fragment must be created with an arguments Bundle that holds "id".
     */
    @Override
    public void initView() {
        mId = getArguments().getString("id");
    }

    /**
     * Items are laid out two per row. Tapping one opens the goods detail screen, passing its id as
     * a string under "id".
     */
    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvGoods.setLayoutManager(manager);
        mGoodsAdapter = new HelpFarmersAdapter(mContext);
        rvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HelpFarmersBean>() {
            @Override
            public void onItemClick(View view, int position, HelpFarmersBean bean) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns goodsId into a string, whatever its type.
                bundle.putString("id", bean.getGoodsId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HelpFarmersBean model) {

            }
        });
        //设置刷新
        initRefreshLayout();
    }

    @Override
    protected void loadData() {
        // The base behaviour runs first, then the first page is fetched with the current sort and
        // page.
        super.loadData();
        getDataList();
    }

    /**
     * Shows the loading dialog, then sends an asynchronous GET. All four parameters go as strings,
     * for example sortType=1, categoryId=<mId>, pageNo=1 and the shared page size. Each callback
     * dismisses the dialog.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_HELP_FARMERS_GOODS_LIST)
                .addParam("sortType", "" + mSelectType)
                .addParam("categoryId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reads the "records" array out of the response data; the result may be
                        // empty, and the branches below also allow for null.
                        mGoodsBeans = JSONUtils.parserArray(data, "records", HelpFarmersBean.class);
                        // For the first page, the refresh spinner stops. A non-empty page resets
                        // the no-more-data state, so load-more works again after an earlier end,
                        // and it replaces the adapter contents. An empty page clears the grid,
                        // shows the empty view and disables load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mGoodsBeans != null && mGoodsBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mGoodsAdapter.refreshList(mGoodsBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mGoodsAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // For a later page, the footer stops loading. Items are appended, or
                            // the end is marked on an empty page. For example, after a refresh and
                            // two pull-ups, mPage is 3; if page 3 has no records, the earlier
                            // items stay and the footer reports no more data.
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
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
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

    /**
     * 初始化刷新组件
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPage is incremented before the request, so the fetch asks for the next page. The
            // refresh listener instead resets it to 1.
            mPage++;
            getDataList();
        });
    }

    /**
     * Each sort control restyles the header, sets mSelectType, resets mPage to 1 and refetches the
     * list. llyt_sale has no field here; it is bound only for clicks.
     */
    @OnClick({R.id.tv_complex, R.id.llyt_price, R.id.llyt_sale, R.id.llyt_shelf_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complex://综合
                mPage = 1;
                mSelectType = "1";
                // The "complex" label is highlighted, tvNew is greyed, and both arrow icons return
                // to the neutral state.
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvNew.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable sortDefault = getResources().getDrawable(R.mipmap.ic_select_no);
                // Bounds must be set because setCompoundDrawables does not size the drawable
                // itself; without bounds the icon would not show.
                sortDefault.setBounds(0, 0, sortDefault.getMinimumWidth(), sortDefault.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, sortDefault, null);
                tvShelfTime.setCompoundDrawables(null, null, sortDefault, null);
                getDataList();
                break;
            case R.id.llyt_price://价格
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvNew.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Price toggles between two types. The first tap, coming from any other sort,
                // picks "3" with the up arrow. Tapping again picks "2" with the down arrow, and a
                // third tap returns to "3".
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    mSelectType = "2";
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawableDown, null);
                }
                mPage = 1;
                getDataList();
                break;
            case R.id.llyt_sale://销量
                mPage = 1;
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // The sales option highlights tvNew and puts both arrows back to neutral.
                tvNew.setTextColor(getResources().getColor(R.color.theme));
                Drawable sortDefault1 = getResources().getDrawable(R.mipmap.ic_select_no);
                sortDefault1.setBounds(0, 0, sortDefault1.getMinimumWidth(), sortDefault1.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, sortDefault1, null);
                tvShelfTime.setCompoundDrawables(null, null, sortDefault1, null);
                getDataList();
                break;
            case R.id.llyt_shelf_time://上新时间
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvNew.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable sortDefault3 = getResources().getDrawable(R.mipmap.ic_select_no);
                sortDefault3.setBounds(0, 0, sortDefault3.getMinimumWidth(), sortDefault3.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, sortDefault3, null);
                // Shelf time toggles like price, first "5" with the up arrow and then "6" with the
                // down arrow, and the price arrow is reset to neutral.
                if (!"5".equals(mSelectType)) {
                    mSelectType = "5";
                    Drawable drawableDown = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                    tvShelfTime.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    mSelectType = "6";
                    Drawable drawableUp = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                    tvShelfTime.setCompoundDrawables(null, null, drawableUp, null);
                }
                // The page resets only after the new type is chosen, so the refetch starts from
                // page 1 of the new order.
                mPage = 1;
                getDataList();
                break;
        }
    }
}
