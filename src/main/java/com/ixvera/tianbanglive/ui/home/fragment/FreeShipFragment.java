/*
 * Shows free-shipping goods for one category and activity. The first three records of page 1 fill
 * three fixed highlight slots, the rest go into a non-scrolling two-column grid, and later pages
 * are appended to the grid. initView takes the ids from the arguments and subscribes to string
 * events on RxBus, where "1", "2" or "3" restarts the list from page 1. All fetches run through
 * getData, whose callbacks branch on the shared mPage, and tapping a slot or a grid item opens the
 * goods detail screen with that item's id. The bus subscription is held in a CompositeDisposable
 * and released in onDestroy.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.FreeShipActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.adapter.FreeShipAdapter;
import com.ixvera.tianbanglive.ui.home.bean.FreeShipBean;
import com.ixvera.tianbanglive.widget.CustomImageView;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FreeShipFragment extends LazyBaseFragments {

    @BindView(R.id.rv_free_ship)
    CustomRecyclerView rvFreeShip;
    @BindView(R.id.iv_hot1)
    CustomImageView ivHot1;
    @BindView(R.id.tv_hot_name1)
    TextView tvHotName1;
    @BindView(R.id.tv_hot_price1)
    TextView tvHotPrice1;
    @BindView(R.id.llyt_hot1)
    LinearLayout llytHot1;
    @BindView(R.id.iv_hot2)
    CustomImageView ivHot2;
    @BindView(R.id.tv_hot_name2)
    TextView tvHotName2;
    @BindView(R.id.tv_hot_price2)
    TextView tvHotPrice2;
    @BindView(R.id.llyt_hot2)
    LinearLayout llytHot2;
    @BindView(R.id.iv_hot3)
    CustomImageView ivHot3;
    @BindView(R.id.tv_hot_name3)
    TextView tvHotName3;
    @BindView(R.id.tv_hot_price3)
    TextView tvHotPrice3;
    @BindView(R.id.llyt_hot3)
    LinearLayout llytHot3;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private FreeShipAdapter mShipAdapter;
    /**
     * Holds the full record list of page 1, including the three highlight items; the slot click
     * handler reads items 0 to 2 from it, and later pages never reassign it.
     */
    private List<FreeShipBean> mShipBeans = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; every callback reads it to choose between refresh and
     * append behaviour.
     */
    private int mPage = 1;
    private String mActivityId = ""; // 活动id
    private String mId = "";
    /**
     * Set from RxBus events to "1", "2" or "3".
     */
    private String mSelectType = "1";
    /**
     * Owns the RxBus subscription so that onDestroy can stop event delivery.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_free_ship, null);
        return mRootView;
    }

    @Override
    public void initView() {
        mId = getArguments().getString("id");
        // Both ids are read from the arguments bundle, and a null bundle throws before the
        // subscription below is made.
        mActivityId = getArguments().getString("activityId");
        // Listens for String events on the app bus; only the three values checked in onNext have
        // any effect.
        RxBus.getInstance().toObservable(String.class)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String messageEvent) {
                        // A matching event resets to page 1 and refetches, which redraws the
                        // highlight slots and replaces the grid.
                        if ("1".equals(messageEvent) || "2".equals(messageEvent) || "3".equals(messageEvent)) {
                            mSelectType = messageEvent;
                            mPage = 1;
                            getData();
                        }
                    }

                    // A bus error is ignored, and because it ends the stream, no later selection
                    // events arrive.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initData() {
        // Two columns, with the grid's own vertical scrolling turned off.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        rvFreeShip.setLayoutManager(layoutManager);
        rvFreeShip.setFocusable(false);
        mShipAdapter = new FreeShipAdapter(mContext);
        rvFreeShip.setAdapter(mShipAdapter);
        mShipAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FreeShipBean>() {

            @Override
            public void onItemClick(View view, int position, FreeShipBean model) {

                Bundle bundle = new Bundle();
                // The detail screen receives the id as a string under the key id.
                bundle.putString("id", "" + model.getId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, FreeShipBean model) {

            }

        });
        initRefreshLayout();
        getData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getData();
    }

    public void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_FREE_SHIPPING)
                .addParam("categoryId", "" + mId)
                .addParam("activityId", "" + mActivityId)
                .addParam("rangeType", "" + (Integer.parseInt(FreeShipActivity.mSelectType) + 1))
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The parsed page is kept in a local variable so that later pages can be appended
                // without replacing mShipBeans.
                List<FreeShipBean> beans = JSONUtils.parserArray(data, "records", FreeShipBean.class);
                if (mPage == 1) {
                    mShipBeans = beans;
                    refreshLayout.finishRefresh();
                    if (mShipBeans != null && mShipBeans.size() > 0) {
                        // All three slots are hidden first, so a short page of, say, two records
                        // leaves the third slot blank instead of showing stale data; INVISIBLE
                        // keeps the slots' space in the layout.
                        llytHot1.setVisibility(View.INVISIBLE);
                        llytHot2.setVisibility(View.INVISIBLE);
                        llytHot3.setVisibility(View.INVISIBLE);
                        // The loop writes the first three records into the slots; any index above
                        // 2 matches no branch.
                        for (int i = 0; i < mShipBeans.size(); i++) {
                            if (i == 0) {
                                llytHot1.setVisibility(View.VISIBLE);
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mShipBeans.get(i).getPicture()), ivHot1, mContext, R.mipmap.ic_default_wide);
                                tvHotName1.setText("" + mShipBeans.get(i).getGoodsName());
                                // The price text is the ¥ sign followed by the promotion price as
                                // returned.
                                tvHotPrice1.setText("" + "¥" + mShipBeans.get(i).getPromotionPrice());
                            }
                            if (i == 1) {
                                llytHot2.setVisibility(View.VISIBLE);
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mShipBeans.get(i).getPicture()), ivHot2, mContext, R.mipmap.ic_default_wide);
                                tvHotName2.setText("" + mShipBeans.get(i).getGoodsName());
                                tvHotPrice2.setText("" + "¥" + mShipBeans.get(i).getPromotionPrice());
                            }
                            if (i == 2) {
                                llytHot3.setVisibility(View.VISIBLE);
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mShipBeans.get(i).getPicture()), ivHot3, mContext, R.mipmap.ic_default_wide);
                                tvHotName3.setText("" + mShipBeans.get(i).getGoodsName());
                                tvHotPrice3.setText("" + "¥" + mShipBeans.get(i).getPromotionPrice());
                            }
                        }
                    } else {
                        llytHot1.setVisibility(View.INVISIBLE);
                        llytHot2.setVisibility(View.INVISIBLE);
                        llytHot3.setVisibility(View.INVISIBLE);
                    }
                    // The grid gets only the records after the first three, so a page of 10 fills
                    // the slots with records 0 to 2 and gives the grid 7 items; with three or
                    // fewer records the grid is emptied and load-more is disabled.
                    if (mShipBeans != null && mShipBeans.size() > 3) {
                        refreshLayout.resetNoMoreData();
                        mShipAdapter.refreshList(mShipBeans.subList(3, mShipBeans.size()));
                    } else {
                        mShipAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Later pages go entirely into the grid and never into the slots.
                    refreshLayout.finishLoadMore();
                    if (beans != null && beans.size() > 0) {
                        mShipAdapter.appendToList(beans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On failure, page 1 clears the grid but leaves the highlight slots as they were.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mShipAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    mShipAdapter.clear();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @OnClick({R.id.llyt_hot1, R.id.llyt_hot2, R.id.llyt_hot3})
    public void onViewClicked(View view) {
        // Each case opens the detail screen for the record at that slot's index (0, 1 or 2) in the
        // page 1 list; a null list shows a toast, and a list shorter than the index does nothing.
        switch (view.getId()) {
            case R.id.llyt_hot1:
                if (mShipBeans == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                } else {
                    for (int i = 0; i < mShipBeans.size(); i++) {
                        if (i == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mShipBeans.get(i).getId());
                            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.llyt_hot2:
                if (mShipBeans == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                } else {
                    for (int i = 0; i < mShipBeans.size(); i++) {
                        if (i == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mShipBeans.get(i).getId());
                            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.llyt_hot3:
                if (mShipBeans == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                } else {
                    for (int i = 0; i < mShipBeans.size(); i++) {
                        if (i == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + mShipBeans.get(i).getId());
                            MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                        }
                    }
                }
                break;
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts at page 1, which redraws the slots and replaces the grid.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances mPage first, so after page 1 the next request sends pageNo 2.
            mPage++;
            getData();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching the fragment after it is destroyed; the check
        // skips a repeated dispose.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }
}
