/*
 * Runs a search screen that first shows saved history labels and hot keywords, then switches to a
 * result area that lists either goods or shops page by page. A search can start from the keyboard
 * action, the search button, the shop-search button, a history label or a hot keyword. Each of
 * these sets mSearch, records it in history, hides the history and hot panels, resets mPage to 1
 * and calls getSearchList or getSearchShop. Those two methods set isSearchShop, and the
 * pull-to-refresh and load-more listeners read it to repeat the same kind of query. onBackPressed
 * first returns from results to the history view and only then closes the screen.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.home.adapter.SearchHotAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SearchLabelAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SearchResultAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.SearchShopAdapter;
import com.ixvera.tianbanglive.ui.home.bean.SearchLabelBean;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.ixvera.tianbanglive.ui.home.bean.SearchShopBean;
import com.ixvera.tianbanglive.utils.FlowLayoutManager;
import com.ixvera.tianbanglive.utils.SpSaveListUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.llyt_result)
    LinearLayout llytResult;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.rlyt_hot)
    RelativeLayout rlytHot;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.llyt_sale)
    LinearLayout llytSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;

    @BindView(R.id.rlyt_history)
    RelativeLayout rlytHistory;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.llyt_search)
    LinearLayout llytSearch;
    @BindView(R.id.llyt_screen)
    LinearLayout llytScreen;
    @BindView(R.id.view_search)
    View viewSearch;
    @BindView(R.id.tv_search_shop)
    TextView tvSearchShop;
    @BindView(R.id.rlv_shop)
    RecyclerView rlvShop;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * True while the result panel is showing; onBackPressed reads it to choose between going back
     * to the history view and closing the activity.
     */
    private boolean isSearch = false;
    private SearchHotAdapter mHotAdapter;
    private SearchLabelAdapter mLabelAdapter;
    private SearchResultAdapter mResultAdapter;
    private SearchShopAdapter mShopAdapter;

    private List<SearchLabelBean> mLabelBeans = new ArrayList<>();
    private List<SearchResultBean> mResultBeans = new ArrayList<>();
    private List<String> mHotBean = new ArrayList<>();

    /**
     * One-based page number sent as pageNo. Every new query resets it to 1 and load-more
     * increments it. The callbacks compare it with 1 to decide whether to replace the list or
     * append to it.
     */
    private int mPage = 1;
    /**
     * Last submitted keyword, sent as the keywords parameter. It is kept unchanged while the user
     * pages, refreshes or changes the sort.
     */
    private String mSearch = "";
    /**
     * Sort code sent as sortType: "1" from the complex tab and "4" from the sales tab. The price
     * tab alternates between "3" (up icon) and "2" (down icon).
     */
    private String mSelectType = "1";
    private WornPopup mWornPopup;
    private SpSaveListUtils mSpUtils;
    /**
     * Key under which SpSaveListUtils stores the history list; the same key is used to read, write
     * and clear it.
     */
    private String mSpTag = "history";
    /**
     * Shop id taken from the "id" extra and sent as shopId on goods searches; it is set to an
     * empty string when the extra is absent.
     */
    private String mId = "";
    /**
     * Set from the "home" extra; when true, initData shows the divider and the shop-search button.
     */
    private boolean isHome = false;
    /**
     * Goods type from the "type" extra; 0 means the goodsType parameter is sent as an empty
     * string.
     */
    private int mType = 0;
    /**
     * Records which query ran last, so refresh, load-more and the keyboard action repeat a shop
     * search or a goods search to match.
     */
    private boolean isSearchShop=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; every
        // handler below works on these bound fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 0);
        isHome = getIntent().getBooleanExtra("home", false);
        // Without this, "" + mId in getSearchList would send the literal text "null" as shopId.
        if (mId == null) {
            mId = "";
        }
        if (isHome) {
            viewSearch.setVisibility(View.VISIBLE);
            tvSearchShop.setVisibility(View.VISIBLE);
        }
        // The history store is created before getHistorySearch and any click handler that saves
        // history, because all of them use it.
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        // Filters emoji out of the input box, so queries and saved history entries don't contain
        // them.
        InputCheckUtil.filterEmoji(edtSearch, mContext);
        initRefreshLayout();
        // History labels are laid out in a flow that wraps, so short labels can sit side by side.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvLabel.setLayoutManager(flowLayoutManager);
        mLabelAdapter = new SearchLabelAdapter(mContext);
        rvLabel.setAdapter(mLabelAdapter);
        // Tapping a history label runs the same steps as a typed search and fills the box with
        // that label. It always queries goods, even if the last search was for shops.
        mLabelAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchLabelBean>() {
            @Override
            public void onItemClick(View view, int position, SearchLabelBean searchLabelBean) {
                mSearch = searchLabelBean.getSearch_name();
                saveSearchHistory(mSearch);
                SoftInputUtils.hideSoftInput(mContext);
                isSearch = true;
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);

                rvLabel.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                mPage = 1;
                // Puts the tapped text in the box, so a later refresh or button tap works on the
                // same keyword.
                edtSearch.setText(searchLabelBean.getSearch_name());
                getSearchList();
            }

            @Override
            public void onItemLongClick(View view, int position, SearchLabelBean searchLabelBean) {

            }
        });
        // Fills the label list from storage when the screen opens; onBackPressed and the delete
        // confirmation refill it the same way.
        getHistorySearch();


        //搜索结果
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvResult.setLayoutManager(gridLayoutManager);
        mResultAdapter = new SearchResultAdapter(mContext);
        rvResult.setAdapter(mResultAdapter);

        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        rlvShop.setLayoutManager(layoutManager);
        mShopAdapter=new SearchShopAdapter(mContext);
        rlvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchShopBean>() {
            @Override
            public void onItemClick(View view, int position, SearchShopBean searchShopBean) {
                Bundle bundle = new Bundle();
                // The shop id is passed to ShopActivity as a string under "id".
                bundle.putString("id", "" + searchShopBean.getId());
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SearchShopBean searchShopBean) {

            }
        });


        //热门搜索
        mHotAdapter = new SearchHotAdapter(mContext);
        rvHot.setLayoutManager(new FlowLayoutManager());
        rvHot.setAdapter(mHotAdapter);
        // Tapping a hot keyword works like tapping a history label: it records the keyword, shows
        // the results and runs a goods search from page 1.
        mHotAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String s) {
                mSearch = s;
                saveSearchHistory(mSearch);
                SoftInputUtils.hideSoftInput(mContext);
                isSearch = true;
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);

                rvLabel.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                mPage = 1;
                edtSearch.setText(s);
                getSearchList();
            }

            @Override
            public void onItemLongClick(View view, int position, String s) {

            }
        });

        mResultAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SearchResultBean>() {
            @Override
            public void onItemClick(View view, int position, SearchResultBean searchResultBean) {
                Bundle bundle = new Bundle();
                // GoodsDetailActivity receives both the goods id and bidId as strings; "" + turns
                // a null value into the text "null".
                bundle.putString("id", "" + searchResultBean.getId());
                bundle.putString("bidId", "" + searchResultBean.getBidId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, SearchResultBean searchResultBean) {

            }
        });

        // Handles the keyboard's search action. It returns true to consume that action, even when
        // the input is blank, and returns false for other actions so they keep their default
        // handling.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a prompt and stops here, so nothing is
                    // saved to history and no request is sent.
                    if (TextUtils.isEmpty(v.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    mSearch = v.getText().toString().trim();
                    saveSearchHistory(v.getText().toString().trim());
                    SoftInputUtils.hideSoftInput(mContext);
                    isSearch = true;
                    llytResult.setVisibility(View.VISIBLE);
                    rlytHistory.setVisibility(View.GONE);

                    rvLabel.setVisibility(View.GONE);
                    llytSearch.setVisibility(View.GONE);
                    rlytHot.setVisibility(View.GONE);
                    rvHot.setVisibility(View.GONE);

                    mPage = 1;
                    // Unlike the button and the label taps, this path repeats the last query kind,
                    // so pressing search on the keyboard after a shop search searches shops again.
                    if (isSearchShop){
                        getSearchShop();
                    }else {
                        getSearchList();
                    }


                    return true;
                }
                return false;
            }
        });
        // Requested once per screen; the hot list is not reloaded when returning from results.
        getHotSearch();
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_delete,
            R.id.tv_complex, R.id.llyt_sale, R.id.llyt_price,R.id.tv_search_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Search button: always runs a goods search from page 1 with the trimmed input, and
            // refuses blank input with a prompt.
            case R.id.tv_search:
                isSearch = true;
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPage = 1;
                mSearch = edtSearch.getText().toString().trim();
                saveSearchHistory(mSearch);
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);
                rvLabel.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                getSearchList();
                break;

            // Asks for confirmation first. On submit the stored list is cleared and
            // getHistorySearch runs again, which finds no entries and empties the label adapter.
            case R.id.iv_delete:
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        mSpUtils.clearList(mSpTag);
                        getHistorySearch();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setTitle("确认删除历史记录？");
                mWornPopup.showAtLocation(ivDelete, Gravity.CENTER, 0, 0);
                break;
            // Complex sort: highlights this tab, greys the sales tab, resets the price arrow to
            // its neutral icon and reloads from page 1.
            case R.id.tv_complex:
                mPage = 1;
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable unselect = getResources().getDrawable(R.mipmap.ic_select_no);
                // Compound drawables passed to setCompoundDrawables need explicit bounds, or they
                // are not drawn; the intrinsic minimum size is used.
                unselect.setBounds(0, 0, unselect.getMinimumWidth(), unselect.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, unselect, null);
                getSearchList();
                break;
            // Sales sort uses code "4"; the tab highlighting and price icon reset work as in the
            // complex case.
            case R.id.llyt_sale:
                mPage = 1;
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                Drawable unselect2 = getResources().getDrawable(R.mipmap.ic_select_no);
                unselect2.setBounds(0, 0, unselect2.getMinimumWidth(), unselect2.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, unselect2, null);
                getSearchList();
                break;
            case R.id.llyt_price:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                // Toggles the price direction. From any other sort the first tap gives "3" with
                // the up icon, the next gives "2" with the down icon, and the next gives "3" again
                // because "2" is not "3".
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    Drawable selectUp = getResources().getDrawable(R.mipmap.ic_select_up);
                    selectUp.setBounds(0, 0, selectUp.getMinimumWidth(), selectUp.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, selectUp, null);
                } else {
                    mSelectType = "2";
                    Drawable selectDown = getResources().getDrawable(R.mipmap.ic_select_down);
                    selectDown.setBounds(0, 0, selectDown.getMinimumWidth(), selectDown.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, selectDown, null);
                }
                mPage = 1;
                getSearchList();
                break;
            // Shop search: same checks and history saving as the goods search, but it also hides
            // the sort bar, since shop queries send no sortType.
            case R.id.tv_search_shop:
                //搜索店铺
                isSearch = true;
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPage = 1;
                mSearch = edtSearch.getText().toString().trim();
                saveSearchHistory(mSearch);
                llytResult.setVisibility(View.VISIBLE);
                rlytHistory.setVisibility(View.GONE);
                rvLabel.setVisibility(View.GONE);
                rlytHot.setVisibility(View.GONE);
                rvHot.setVisibility(View.GONE);
                llytScreen.setVisibility(View.GONE);
                llytSearch.setVisibility(View.GONE);
                getSearchShop();
                break;
        }
    }

    /**
     * 热门搜索
     */
    private void getHotSearch() {
        // The loading dialog is shown before the request, and each of the three callbacks
        // dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_SEARCH_HOT)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody,String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The response body is parsed as a JSON array of plain strings, one per hot
                // keyword, and it replaces the whole hot list.
                mHotBean = JSONUtils.jsonString2Beans(responseBody, String.class);
                mHotAdapter.refreshList(mHotBean);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Marks the current query as a goods search, so later refresh and load-more repeat it. It
     * shows the sort bar and the goods grid and hides the shop list before the request is sent.
     */
    private void getSearchList(){
        isSearchShop=false;
        llytScreen.setVisibility(View.VISIBLE);
        rvResult.setVisibility(View.VISIBLE);
        rlvShop.setVisibility(View.GONE);
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_SEARCH)
                .addParam("keywords", "" + mSearch)
                .addParam("sortType", "" + mSelectType)
                .addParam("shopId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .addParam("goodsType", "" + ((mType != 0) ? mType : ""))
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody,String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Only the "records" array of the response is used; mResultBeans holds just the
                // current page, while the adapter keeps every row shown so far.
                mResultBeans = JSONUtils.parserArray(responseBody, "records", SearchResultBean.class);
                // On page 1 the list is replaced. resetNoMoreData re-enables load-more after an
                // earlier query reached its end. An empty first page shows the no-data view and
                // disables load-more.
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
                    refreshLayout.finishLoadMore();
                    if (mResultBeans != null && mResultBeans.size() > 0) {
                        mResultAdapter.appendToList(mResultBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // A failed first page clears the grid and shows the no-data view. A failed later page
            // ends the loading state and disables further load-more.
            @Override
            public void onFailure(Call call, IOException e) {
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
            @Override
            public void onError(int code, String msg) {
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
     * Shop counterpart of getSearchList. It marks the query as a shop search, swaps the goods grid
     * for the shop list, and sends only keywords and paging, with no sort, shop or goods type.
     */
    private void getSearchShop(){
        isSearchShop=true;
        rvResult.setVisibility(View.GONE);
        rlvShop.setVisibility(View.VISIBLE);
        llytScreen.setVisibility(View.GONE);
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_SEARCH_SHOP)
                .addParam("keywords", "" + mSearch)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody,String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Each page's shops are parsed from the "records" array into a local list; the
                // adapter keeps the accumulated rows.
                List<SearchShopBean> shopBeans=JSONUtils.parserArray(responseBody, "records", SearchShopBean.class);
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (shopBeans != null && shopBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mShopAdapter.refreshList(shopBeans);
                        llytNoData.setVisibility(View.GONE);
                    } else {
                        mShopAdapter.clear();
                        llytNoData.setVisibility(View.VISIBLE);
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    refreshLayout.finishLoadMore();
                    if (shopBeans != null && shopBeans.size() > 0) {
                        mShopAdapter.appendToList(shopBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // Failure and error handling matches the goods search: the first page empties the list
            // and shows no-data, and later pages stop load-more.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mShopAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    llytNoData.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    mShopAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
    /**
     * Pull-to-refresh reloads page 1; load-more increments the page before requesting. After page
     * 1 has loaded, one load-more sends pageNo 2. Both use isSearchShop to pick the endpoint.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            if (isSearchShop){
                getSearchShop();
            }else {
                getSearchList();
            }
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage = mPage + 1;
            if (isSearchShop){
                getSearchShop();
            }else {
                getSearchList();
            }
        });
    }

    /**
     * While results are showing, back restores the history, label, search and hot panels, clears
     * the goods grid and reloads history so that newly searched keywords appear. Otherwise it
     * closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (isSearch) {
            isSearch = false;
            llytResult.setVisibility(View.GONE);
            isSearchShop=false;
            rlytHistory.setVisibility(View.VISIBLE);
            rvLabel.setVisibility(View.VISIBLE);
            llytSearch.setVisibility(View.VISIBLE);
            rlytHot.setVisibility(View.VISIBLE);
            rvHot.setVisibility(View.VISIBLE);
            mResultAdapter.clear();
            getHistorySearch();

        } else {
            super.onBackPressed();
        }

    }

    /**
     * Rebuilds the label beans from the stored strings in stored order, newest first. mLabelBeans
     * is cleared first so entries don't build up over repeated reloads.
     */
    private void getHistorySearch() {
        List<String> list = mSpUtils.getDataList(mSpTag);
        if (list != null && list.size() > 0) {
            mLabelBeans.clear();
            for (int i = 0; i < list.size(); i++) {
                SearchLabelBean bean = new SearchLabelBean();
                bean.setSearch_name(list.get(i));
                mLabelBeans.add(bean);
            }
            mLabelAdapter.refreshList(mLabelBeans);
        } else {
            mLabelAdapter.clear();
        }
    }

    /**
     * 保存历史搜索
     */
    private void saveSearchHistory(String name) {
        List<String> list = mSpUtils.getDataList(mSpTag);
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            // A keyword that is already stored returns early, so it keeps its current position and
            // is not moved to the front.
            if (name.equals(list.get(i))) {
                return;
            }
        }
        // With ten stored entries, the last and oldest one is dropped before the new one is added.
        // Saving "k" over [a..j] gives [k, a..i].
        if (list.size() >= 10) {
            list.remove(list.size() - 1);
        }
        // A new list is built with the keyword in front, then the older entries, and it replaces
        // the stored list as a whole.
        List<String> bean = new ArrayList<>();
        bean.add(name);
        bean.addAll(list);
        mSpUtils.setDataList(mSpTag, bean);
    }

}
