/*
 * Searches products page by page and shows them in a two-column grid. A tap either returns the
 * product to the caller or opens its detail screen, depending on the jumpType extra. The keyword,
 * sort code and page number live in fields that every getSearchList call reads, so each caller
 * sets them first and then fetches. Search, sort changes and pull-to-refresh reset the page to 1,
 * while load-more increments it. The response handler branches on the page number: page 1 replaces
 * the grid or shows the empty view, and later pages append.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.adapter.SearchResultAdapter;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectGoodsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.llyt_result)
    LinearLayout llytResult;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.llyt_sale)
    LinearLayout llytSale;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.llyt_time)
    LinearLayout llytTime;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private SearchResultAdapter mResultAdapter;
    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated list shown on
     * screen.
     */
    private List<SearchResultBean> mResultBeans = new ArrayList<>();
    /**
     * This 1-based page is sent as pageNo, and any change to the query must reset it to 1 before
     * fetching.
     */
    private int mPage = 1;
    /**
     * This is the trimmed keyword of the last accepted search. It is empty until the user
     * searches, so the first request sends empty keywords.
     */
    private String mSearch = "";
    //1综合 2价格降序 3价格升序 4 销量降序 5 时间升序 6 时间降序
    private String mSelectType = "1";
    /**
     * These three fields are copied from the launching intent's id, type and isLiveAdd extras in
     * initData, and each is null when its extra is absent.
     */
    private String mShopId = "";
    private String mSearchType = "";
    private String isLiveAdd = "";
    /**
     * A value of 1 makes a tap return the product to the caller with RESULT_OK. Any other value,
     * including the default 0, opens the detail screen instead.
     */
    private int mJumpType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_goods;
    }

    @Override
    protected void initData() {
        /**
         * 检测输入框是否有非法输入，如果有非法输入，自动过滤
         */
        InputCheckUtil.filterEmoji(edtSearch, mContext);
        mJumpType = getIntent().getIntExtra("jumpType", 0);
        mShopId = getIntent().getStringExtra("id");
        mSearchType = getIntent().getStringExtra("type");
        isLiveAdd = getIntent().getStringExtra("isLiveAdd");
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvResult.setLayoutManager(manager);

        mResultAdapter = new SearchResultAdapter(mContext);
        rvResult.setAdapter(mResultAdapter);
        mResultAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchResultBean>() {
            @Override
            public void onItemClick(View view, int position, SearchResultBean bean) {
                if (mJumpType == 1) {
                    Intent intent = new Intent();
                    // The whole bean goes back under the key bean, so the caller must read it from
                    // the result intent.
                    intent.putExtra("bean", bean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId() + "");
                    // String concatenation turns a null isLiveAdd into the text "null" rather than
                    // an empty string.
                    bundle.putString("isLiveAdd", isLiveAdd + "");
                    bundle.putInt("selectGoods", 1);
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, SearchResultBean bean) {

            }
        });
        //刷新
        initRefreshLayout();
        // Fetches page 1 during setup with the empty keyword and sort 1, before any user input.
        getSearchList();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled here. Returning false for other actions
                // leaves them to the editor's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作
                    if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    SoftInputUtils.hideSoftInput(mContext);
                    mSearch = textView.getText().toString().trim();
                    mPage = 1;
                    getSearchList();
                    return true;
                }
                return false;
            }
        });


    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.tv_complex, R.id.llyt_sale, R.id.llyt_price, R.id.llyt_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Applies the same check as the keyboard search, and keeps the current sort order
                // for the new keyword.
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPage = 1;
                mSearch = edtSearch.getText().toString().trim();
                getSearchList();
                break;
            case R.id.tv_complex:
                mPage = 1;
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable selectNo = getResources().getDrawable(R.mipmap.ic_select_no);
                // setCompoundDrawables draws only drawables that already have bounds, hence
                // setBounds. One instance is shared by the price and time views.
                selectNo.setBounds(0, 0, selectNo.getMinimumWidth(), selectNo.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, selectNo, null);
                tvTime.setCompoundDrawables(null, null, selectNo, null);
                getSearchList();
                break;
            case R.id.llyt_sale:
                mPage = 1;
                // Sort 4 is fixed, so repeated taps on sales refetch the same order rather than
                // toggling it.
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                Drawable selectNoSale = getResources().getDrawable(R.mipmap.ic_select_no);
                selectNoSale.setBounds(0, 0, selectNoSale.getMinimumWidth(), selectNoSale.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, selectNoSale, null);
                tvTime.setCompoundDrawables(null, null, selectNoSale, null);
                getSearchList();
                break;
            case R.id.llyt_price:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Price toggles between 3 with the up arrow and 2 with the down arrow, and any
                // other current sort gives 3 on the first tap. For example, tapping from 1 goes 1,
                // then 3, then 2, then 3. The time arrow keeps its last icon.
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    Drawable up = getResources().getDrawable(R.mipmap.ic_select_up);
                    up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, up, null);
                } else {
                    mSelectType = "2";
                    Drawable down = getResources().getDrawable(R.mipmap.ic_select_down);
                    down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, down, null);

                }
                mPage = 1;
                getSearchList();
                break;
            case R.id.llyt_time:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Unlike the price tab, the time tab resets the price arrow before choosing its
                // own.
                Drawable drawNo = getResources().getDrawable(R.mipmap.ic_select_no);
                drawNo.setBounds(0, 0, drawNo.getMinimumWidth(), drawNo.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawNo, null);
                // Time toggles between 5 and 6 in the same way. For example, starting from 3, taps
                // give 5, then 6, then 5.
                if (!"5".equals(mSelectType)) {
                    mSelectType = "5";
                    Drawable time = getResources().getDrawable(R.mipmap.ic_select_up);
                    time.setBounds(0, 0, time.getMinimumWidth(), time.getMinimumHeight());
                    tvTime.setCompoundDrawables(null, null, time, null);
                } else {
                    mSelectType = "6";
                    Drawable time = getResources().getDrawable(R.mipmap.ic_select_down);
                    time.setBounds(0, 0, time.getMinimumWidth(), time.getMinimumHeight());
                    tvTime.setCompoundDrawables(null, null, time, null);
                }

                mPage = 1;
                getSearchList();
                break;
        }
    }

    private void getSearchList() {
        // Each of the three callbacks dismisses this loading dialog first.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_SEARCH)
                .addParam("keywords", mSearch + "")
                .addParam("sortType", mSelectType + "")
                .addParam("pageNo", mPage + "")
                .addParam("shopId", mShopId)
                .addParam("type", mSearchType == null ? "" : mSearchType + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the records array out of the response data. The checks below treat a null
                // result and an empty list alike.
                mResultBeans = JSONUtils.parserArray(data, "records", SearchResultBean.class);
                // Page 1 stops the refresh animation. With results it replaces the grid and
                // re-enables load-more, which an earlier empty page may have disabled. With none
                // it clears the grid, shows the empty view and blocks load-more.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mResultBeans != null && mResultBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mResultAdapter.refreshList(mResultBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mResultAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages append their rows. An empty page marks the end, and load-more
                    // stays off until a page-1 fetch returns results.
                    refreshLayout.finishLoadMore();
                    if (mResultBeans != null && mResultBeans.size() > 0) {
                        mResultAdapter.appendToList(mResultBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On page 1 the grid is emptied and the empty view is shown. On a later page the
                // current rows stay and further load-more is stopped.
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mResultAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A request that never got a response is handled the same way as a server error in
                // onError.
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mResultAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 上拉加载，下拉刷新
     */
    private void initRefreshLayout() {
        // Pull-down starts over at page 1 with the current keyword and sort.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mPage = 1;
            getSearchList();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Pull-up asks for the next page, and because mPage is now above 1 the callback
            // appends the results instead of replacing them.
            mPage++;
            getSearchList();
        });
    }
}
