/*
 * Shows one shop's page, with a header (logo, name, closed marker, star score and follow state)
 * filled by a detail request and a two-column grid of that shop's goods loaded page by page in a
 * chosen sort order. The shop id comes from the "id" intent extra and is sent with each request
 * made here. Pull-to-refresh, load-more and the sort buttons set mPage and mSelectType and then
 * call getGoodsList. That method's callback reads mPage to decide whether to replace or append the
 * grid. mDetailBean, set by getDetail, must be non-null before sharing, opening shop details or
 * following; while it is null those actions request the detail again and show a toast.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.SharePopup;
import com.ixvera.tianbanglive.ui.home.adapter.ShopAdapter;
import com.ixvera.tianbanglive.ui.home.bean.ShopBean;
import com.ixvera.tianbanglive.ui.home.bean.ShopDetailBean;
import com.ixvera.tianbanglive.ui.mine.activity.ReportActivity;
import com.ixvera.tianbanglive.widget.CustomRatingBar;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Also receives taps on grid cells from ShopAdapter through onItemClick.
 */
public class ShopActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<ShopBean> {


    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_img)
    CircleImageView ivImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingbar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.llyt_button)
    LinearLayout llytButton;
    @BindView(R.id.tv_complex)
    TextView tvComplex;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.rv_shop)
    CustomRecyclerView rvShop;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ShopAdapter mShopAdapter;
    /**
     * Holds only the page parsed from the latest goods response; it is overwritten each time, and
     * the adapter keeps the whole list shown.
     */
    private List<ShopBean> mShopBeans = new ArrayList<>();
    private String mId = "";
    /**
     * One-based page sent as pageNo; the value 1 tells the goods callback to replace the list, and
     * any higher value tells it to append.
     */
    private int mPage = 1;
    /**
     * Sent as sortType: "1" after tapping tv_complex (the default), "4" after tv_sale, and "3" or
     * "2" alternating on each tap of llyt_price.
     */
    private String mSelectType = "1";
    /**
     * Stays null until a detail response parses; onViewClicked checks it before any action that
     * needs it.
     */
    private ShopDetailBean mDetailBean;
    private SharePopup mSharePopup;

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        // Two columns with vertical scrolling turned off, so the grid does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvShop.setLayoutManager(layoutManager);
        // Keeps the grid from taking focus.
        rvShop.setFocusable(false);
        mShopAdapter = new ShopAdapter(mContext);
        rvShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(this);

        // The listeners are attached before the first loads, so refresh and load-more callbacks
        // are ready when the first page arrives.
        initRefreshLayout();
        // The detail and the first goods page are enqueued one after the other; neither waits for
        // the other's response.
        getDetail();
        getGoodsList();
    }

    /**
     * Fetches the shop header by id and, when it parses, redraws the logo, name, score and follow
     * button from it.
     */
    private void getDetail() {
        //店铺详情接口
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_DETAIL)
                .addParam("id", "" + mId)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // If parsing gives null, the header keeps what it showed before and mDetailBean
                // becomes null.
                mDetailBean = JSONUtils.jsonString2Bean(data, ShopDetailBean.class);
                if (mDetailBean != null) {
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDetailBean.getShopLogo()), ivImg, mContext
                            , R.mipmap.ic_default_header);
                    // A value of "1" marks the shop as closed, so the name is shown with a closed
                    // suffix.
                    if ("1".equals(mDetailBean.getWhetherTheShopWillBeClosed())) {
                        tvShopName.setText(mDetailBean.getShopName() + "（已关店）");
                    } else {
                        tvShopName.setText(mDetailBean.getShopName() + "");
                    }
                    // The score is display only here; setStar then fills the bar from the shop
                    // score.
                    ratingbar.setClickable(false);
                    ratingbar.setStar(mDetailBean.getShopScore());
                    // "1" means the shop is already followed: grey text and border, no icon.
                    // Otherwise a themed background with a leading icon is shown.
                    if ("1".equals(mDetailBean.getIsFocus())) {
                        tvCollection.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                        tvCollection.setText("已关注");
                        tvCollection.setBackgroundResource(R.drawable.shape_25radius_border_bfbfbf);
                        tvCollection.setCompoundDrawables(null, null, null, null);
                    } else {
                        tvCollection.setTextColor(getResources().getColor(R.color.white));
                        tvCollection.setText("关注");
                        tvCollection.setBackgroundResource(R.drawable.gradation_theme_bg);
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_shop_collection);
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set from its minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvCollection.setCompoundDrawables(drawable, null, null, null);
                    }
                }
            }

            // On error only the loading dialog closes; the header and mDetailBean keep their
            // earlier values.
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
     * Requests one page of this shop's goods with the current sort type, page and the shared page
     * size.
     */
    private void getGoodsList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_SEARCH)
                .addParam("sortType", "" + mSelectType)
                .addParam("shopId", "" + mId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the "records" array from the response; an absent or empty array leads to
                // the empty branches below.
                mShopBeans = JSONUtils.parserArray(data, "records", ShopBean.class);
                // Page 1 ends the refresh; rows replace the grid and re-enable load-more, while no
                // rows clear the grid and mark no more data.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mShopBeans != null && mShopBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mShopAdapter.refreshList(mShopBeans);
                    } else {
                        mShopAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages end the load-more. For example, if page 3 comes back empty, the
                    // footer stops further loads, and mPage stays 3 until a refresh sets it back
                    // to 1.
                    refreshLayout.finishLoadMore();
                    if (mShopBeans != null && mShopBeans.size() > 0) {
                        mShopAdapter.appendToList(mShopBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // On a server error, page 1 clears the grid. A later page stops further loading, and
            // the already incremented mPage is kept.
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mShopAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            // Network failures get the same handling as server errors.
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mShopAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.llyt_price, R.id.iv_report, R.id.tv_discount, R.id.tv_collection, R.id.tv_search,
            R.id.tv_complex, R.id.tv_sale, R.id.iv_img, R.id.tv_shop_name, R.id.ratingbar})
    public void onViewClicked(View view) {
        // One bundle is created per click and filled only by the branch that opens a screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // Sharing needs the loaded detail; without it the detail is requested again and
                // nothing is shown.
                if (mDetailBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getDetail();
                    return;
                }
                // The share callbacks take no action on success, failure or cancel.
                mSharePopup = new SharePopup(mContext, new SharePopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The popup is given the shop id and the type "7", then shown at the bottom of the
                // window, anchored on the share icon.
                mSharePopup.setmGoodsId(mId);
                mSharePopup.setmGoodsType("7");
                mSharePopup.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
                break;
            // Logo, score and name all open the shop detail screen with the loaded bean; request
            // code 101 is matched in onActivityResult.
            case R.id.iv_img:
            case R.id.ratingbar:
            case R.id.tv_shop_name:
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                bundle.putSerializable("bean", mDetailBean);
                MyApplication.openActivityForResult(mContext, ShopDetailActivity.class, bundle, 101);
                break;
            case R.id.iv_report:
                // Report type 3, with the shop id sent both as shopId and as contentId.
                bundle.putInt("type", 3);
                bundle.putString("shopId", mId);
                bundle.putString("contentId", mId);
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            // Following needs mDetailBean because changeCollection reads its current isFocus to
            // flip the button.
            case R.id.tv_collection:
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                //关注店铺
                changeCollection();
                break;
            // Search and discount screens each receive the shop id under "id".
            case R.id.tv_search:
                bundle.putString("id", "" + mId);
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;
            case R.id.tv_discount:
                bundle.putString("id", "" + mId);
                MyApplication.openActivity(mContext, ReceiverDiscountActivity.class, bundle);
                break;
            // Switching sort restarts from page 1, highlights the chosen label and resets the
            // price arrow to its neutral icon before reloading.
            case R.id.tv_complex:
                mPage = 1;
                mSelectType = "1";
                tvComplex.setTextColor(getResources().getColor(R.color.theme));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable, null);
                getGoodsList();
                break;
            case R.id.tv_sale:
                mPage = 1;
                mSelectType = "4";
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.theme));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_select_no);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable1, null);
                getGoodsList();
                break;
            // Price sort alternates: any type other than "3" becomes "3" with the up arrow, and
            // "3" becomes "2" with the down arrow. Starting from "1", taps give "3", then "2",
            // then "3". Both other labels turn grey.
            case R.id.llyt_price:
                tvComplex.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvSale.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                if (!"3".equals(mSelectType)) {
                    mSelectType = "3";
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_select_up);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    mSelectType = "2";
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_select_down);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    tvPrice.setCompoundDrawables(null, null, drawable2, null);
                }
                mPage = 1;
                getGoodsList();
                break;
        }
    }

    /**
     * Posts the shop id with type "1" to the concern endpoint. On success it flips the local
     * isFocus and restyles the button to match, with no detail re-fetch.
     */
    private void changeCollection() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADD_CONCERN)
                .addParam("id", "" + mId)
                .addParam("type", "1")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // For example, isFocus "1" becomes "0" and the button shows "关注" with its icon;
                // "0" becomes "1" and the button shows the grey followed style.
                if ("1".equals(mDetailBean.getIsFocus())) {
                    mDetailBean.setIsFocus("0");
                    tvCollection.setTextColor(getResources().getColor(R.color.white));
                    tvCollection.setText("关注");
                    tvCollection.setBackgroundResource(R.drawable.gradation_theme_bg);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_shop_collection);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollection.setCompoundDrawables(drawable, null, null, null);
                } else {
                    mDetailBean.setIsFocus("1");
                    tvCollection.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                    tvCollection.setText("已关注");
                    tvCollection.setBackgroundResource(R.drawable.shape_25radius_border_bfbfbf);
                    tvCollection.setCompoundDrawables(null, null, null, null);
                }

            }

            // On an error the server message is shown, and the follow state and button stay as
            // they were.
            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Refresh resets to page 1. Load-more increments mPage before the request, so the callback
     * sees a page above 1 and appends.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getGoodsList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the shop detail screen, opened with request code 101, re-fetches the
        // header whatever the result code, so changes made there appear.
        if (requestCode == 101) {
            getDetail();
        }
    }

    @Override
    public void onItemClick(View view, int position, ShopBean bean) {
        Bundle bundle = new Bundle();
        // Opens the goods detail screen with the tapped item's id as a string.
        bundle.putString("id", "" + bean.getId());
        MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
    }

    /**
     * Long presses on grid cells do nothing.
     */
    @Override
    public void onItemLongClick(View v, int position, ShopBean shopBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the views of this activity.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        // Layout resource used by the base class for this screen.
        return R.layout.activity_shop;
    }
}
