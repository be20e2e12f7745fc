/*
 * Lists the goods of a special-offer activity in a two-column grid, loaded page by page with the
 * activity id and category id taken from the fragment arguments. getDataList builds the request
 * from mPage and the two ids. Refresh resets mPage to 1 before calling it, and load-more
 * increments mPage first. The reply either replaces or appends the adapter's items, depending on
 * mPage. Tapping an item opens the goods detail screen with the item id and an order type of "6".
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.ixvera.tianbanglive.ui.home.adapter.SpecialOfferAdapter;
import com.ixvera.tianbanglive.ui.home.bean.SpecialOfferBean;
import com.ixvera.tianbanglive.widget.CustomImageView45;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpecialOfferFragment extends LazyBaseFragments {
    @BindView(R.id.iv_img)
    CustomImageView45 ivImg;
    @BindView(R.id.rv_offer)
    CustomRecyclerView rvOffer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Only the latest parsed page; the adapter keeps what is on screen.
     */
    private List<SpecialOfferBean> mOfferBeans = new ArrayList<>();
    private int mPage = 1;
    /**
     * Sent as activityId. A bundle without "activityId" leaves this null, and concatenation then
     * sends the text "null".
     */
    private String mActivityId = "";
    /**
     * Sent as categoryId.
     */
    private String mId = "";

    private SpecialOfferAdapter mOfferAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_special_offer, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments() must not be null here, or initView throws.
        mActivityId = getArguments().getString("activityId");
        mId = getArguments().getString("id");
    }

    @Override
    public void initData() {
        //日常特惠的Item
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvOffer.setLayoutManager(manager);
        // Keeps the list from taking focus.
        rvOffer.setFocusable(false);
        mOfferAdapter = new SpecialOfferAdapter(mContext);
        rvOffer.setAdapter(mOfferAdapter);
        mOfferAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SpecialOfferBean>() {
            @Override
            public void onItemClick(View view, int i, SpecialOfferBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                // Every item opens the detail screen with orderType "6" alongside its id.
                bundle.putString("orderType", "6");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int i, SpecialOfferBean bean) {

            }
        });

        initRefreshLayout();
        getDataList();
    }


    /**
     * Shows the loading dialog and requests the page in mPage; the callbacks read mPage when they
     * run.
     */
    private void getDataList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_DAY_SPECIAL_LIST)
                .addParam("categoryId", mId + "")
                .addParam("activityId", mActivityId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mOfferBeans = JSONUtils.parserArray(responseBody, "records", SpecialOfferBean.class);
                // Page 1 replaces the grid. Items re-enable load-more, while an empty or null
                // result clears the grid and stops load-more; this screen has no empty-state view.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    if (mOfferBeans != null && mOfferBeans.size() > 0) {
                        refreshLayout.resetNoMoreData();
                        mOfferAdapter.refreshList(mOfferBeans);
                    } else {
                        mOfferAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages append. An empty page ends load-more until a page-1 load with
                    // items resets it.
                    refreshLayout.finishLoadMore();
                    if (mOfferBeans != null && mOfferBeans.size() > 0) {
                        mOfferAdapter.appendToList(mOfferBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On a server error, page 1 clears the grid, while later pages switch load-more
                // off and keep mPage at its incremented value.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mOfferAdapter.clear();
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
                    mOfferAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * After pages 1 and 2 have loaded, load-more sets mPage to 3, and refresh sets it back to 1.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getDataList();
        });
    }
}
