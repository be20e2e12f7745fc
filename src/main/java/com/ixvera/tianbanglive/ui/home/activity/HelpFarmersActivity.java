/*
 * Shows the help-farmers home screen: a five-column grid of categories above a two-column grid of
 * goods that pages through refresh and load-more gestures. initData sets the title, wires both
 * grids and the refresh layout, then starts the category request and the first goods request
 * together. Tapping a category opens HelpClassifyActivity with that category's id, and tapping a
 * goods item opens GoodsDetailActivity with its goods id. The goods callbacks all read the shared
 * mPage to choose between replacing and appending rows and to set the refresh layout's finish and
 * no-more states.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.HelpFarmersAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HelpFarmersBean;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;
import com.ixvera.tianbanglive.widget.CustomImageView45;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HelpFarmersActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    CustomImageView45 ivImg;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.rv_goods)
    CustomRecyclerView rvGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    private HomeClassifyAdapter mHomeClassifyAdapter;
    private List<HomeClassifyBean> mHomeClassifyBeans = new ArrayList<>();
    private HelpFarmersAdapter mHomeRecommendAdapter;
    /**
     * This field is reassigned to each response's parsed page rather than grown, so it holds only
     * the latest page.
     */
    private List<HelpFarmersBean> mHomeRecommendBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo. A value of 1 means the next response replaces the
     * list, and a higher value means it is appended.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_farmers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields through HelpFarmersActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        // When the name extra is empty according to StringUtils.isEmpty, the fixed default title
        // is used instead.
        if (!StringUtils.isEmpty(name)) {
            initTitle("" + name);
        } else {
            initTitle("助农");
        }
        // Listeners and adapters are assigned before either request is enqueued, so the callbacks
        // find mHomeClassifyAdapter and mHomeRecommendAdapter already set.
        initRefreshLayout();
        initClassify();
        initRecommend();
        getClassify();
        getGoodsList();
    }

    private void initRecommend() {
        // Two-column grid whose own vertical scrolling is turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvGoods.setLayoutManager(layoutManager);
        mHomeRecommendAdapter = new HelpFarmersAdapter(mContext);
        rvGoods.setAdapter(mHomeRecommendAdapter);
        mHomeRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HelpFarmersBean>() {
            @Override
            public void onItemClick(View view, int position, HelpFarmersBean data) {
                Bundle bundle = new Bundle();
                // Passes the goods id from the row data, not the list position, under the key id.
                bundle.putString("id", "" + data.getGoodsId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HelpFarmersBean data) {

            }
        });
    }

    /**
     * Fetches the top-level categories from the same endpoint that HelpClassifyActivity uses, but
     * without a categoryId parameter.
     */
    private void getClassify() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_HELP_FARMERS_TITLE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The whole parsed list goes to the grid at once; categories are not
                        // paged.
                        mHomeClassifyBeans = JSONUtils.jsonString2Beans(data, HomeClassifyBean.class);
                        mHomeClassifyAdapter.refreshList(mHomeClassifyBeans);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void getGoodsList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Requests page mPage with Constants.PAGE_SIZE items. For example, after a refresh and two
        // load-mores mPage is 3, so pageNo=3.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_HELP_FARMERS_GOODS_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Rows come from the records array inside the response data.
                        mHomeRecommendBeans = JSONUtils.parserArray(data, "records", HelpFarmersBean.class);
                        // mPage is read when the response arrives, not when the request was sent.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mHomeRecommendBeans != null && mHomeRecommendBeans.size() > 0) {
                                // A non-empty first page clears any earlier no-more state, so
                                // load-more works again after a refresh.
                                refreshLayout.resetNoMoreData();
                                llytNoData.setVisibility(View.GONE);
                                mHomeRecommendAdapter.refreshList(mHomeRecommendBeans);
                            } else {
                                // An empty first page clears the old rows, shows the empty view,
                                // and stops further load-more.
                                mHomeRecommendAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Later pages end the load-more animation first; an empty page then
                            // marks the end of the data.
                            refreshLayout.finishLoadMore();
                            if (mHomeRecommendBeans != null && mHomeRecommendBeans.size() > 0) {
                                // A non-empty later page is added after the existing rows, so
                                // earlier pages stay visible.
                                mHomeRecommendAdapter.appendToList(mHomeRecommendBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // An error on page 1 shows the empty view with no rows. An error on a
                        // later page keeps the current rows and marks no more data, so only a
                        // refresh lets loading continue.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            mHomeRecommendAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled the same way as a server error.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            llytNoData.setVisibility(View.VISIBLE);
                            mHomeRecommendAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets to page 1 so the response replaces the list.
            mPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is incremented before the request, so the request asks for the page
            // after the last one loaded.
            mPage++;
            getGoodsList();
        });
    }

    private void initClassify() {
        // Five-column category grid, also without its own vertical scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(layoutManager);
        mHomeClassifyAdapter = new HomeClassifyAdapter(mContext);
        rvClassify.setAdapter(mHomeClassifyAdapter);
        mHomeClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, HomeClassifyBean data) {
                Bundle bundle = new Bundle();
                // This id becomes mId in HelpClassifyActivity and is sent there as categoryId.
                bundle.putString("id", "" + data.getId());
                MyApplication.openActivity(mContext, HelpClassifyActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, HomeClassifyBean data) {

            }
        });
    }
}
