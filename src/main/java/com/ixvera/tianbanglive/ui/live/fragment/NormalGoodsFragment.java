/*
 * Lists the ordinary goods of one live stream and, when opened in the openLive mode, lets a tap
 * remove a goods item from that stream. initView reads the stream id and mode from the fragment
 * arguments; initData installs the refresh and load-more listeners, sets up the list and fetches
 * once. getLiveGoodsList posts the stream id and shows either the parsed generalGoods array or the
 * empty view. deleteGoods posts goods_id and stream and, on a non-empty reply, drops the matching
 * item from mGoodsBeans. Both refresh and load-more fetch the whole list again, with no paging
 * state.
 */
package com.ixvera.tianbanglive.ui.live.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.ixvera.tianbanglive.ui.live.adapter.LiveGoodsListAdapter;
import com.ixvera.tianbanglive.ui.live.bean.AnchorBussinesShopWindowHome;
import com.ixvera.tianbanglive.ui.live.bean.LiveGoodsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cos.xml.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 直播间普通商品列表
 */
public class NormalGoodsFragment extends LazyBaseFragments {

    @BindView(R.id.rlv_livegoods)
    RecyclerView mRlvLiveGoods;
    @BindView(R.id.smart_livegoods)
    SmartRefreshLayout mSmartLiveGoods;
    @BindView(R.id.llyt_no_data)
    LinearLayout mViewNoData;
    private LiveGoodsListAdapter liveGoodsListAdapter;
    private ArrayList<AnchorBussinesShopWindowHome.DataBean> goodsList = new ArrayList<>();
    private ArrayList<AnchorBussinesShopWindowHome.DataBean> mListAll = new ArrayList<>();
    private ArrayList<Integer> listIndex = new ArrayList<>();
    /**
     * Latest parsed generalGoods list; getLiveGoodsList replaces it and deleteGoods removes
     * entries from it by id.
     */
    private List<SearchResultBean> mGoodsBeans = new ArrayList<>();
    private PreferenceProvider mPreferenceProvider;
    /**
     * Stream identifier sent with both the list request and the delete request.
     */
    private String stream;
    private Intent intent;
    /**
     * Mode flag from the arguments; only the exact value openLive turns an item tap into a delete.
     */
    private String openLive;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_group_goods, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments must be non-null here, so the fragment needs a Bundle; a missing key leaves
        // stream or openLive null.
        stream = getArguments().getString("stream");
        openLive = getArguments().getString("openLive");
    }

    @Override
    public void initData() {
        mSmartLiveGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the same request as refresh, so the list is reloaded, not
                // extended.
                getLiveGoodsList();
            }
        });
        mSmartLiveGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getLiveGoodsList();
            }
        });
        initRlv();
        getLiveGoodsList();
    }

    private void initRlv() {
        mRlvLiveGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built with a vlayout LinearLayoutHelper while the RecyclerView itself
        // uses a plain LinearLayoutManager.
        liveGoodsListAdapter = new LiveGoodsListAdapter(mContext, new LinearLayoutHelper());
        mRlvLiveGoods.setAdapter(liveGoodsListAdapter);
        liveGoodsListAdapter.setOnButtonClickListener(new LiveGoodsListAdapter.OnButtonClickListener() {

            @Override
            public void onItemClick(SearchResultBean bean, int position) {
                // Calling equals on the literal means a null openLive just ignores the tap instead
                // of throwing.
                if ("openLive".equals(openLive)) {
                    // The id is made a string by concatenation, e.g. 42 becomes "42", which is the
                    // form deleteGoods compares against.
                    deleteGoods(bean.getId() + "", position);
                    liveGoodsListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLiveGoodsClick(LiveGoodsBean bean, int position) {
                if ("openLive".equals(openLive)) {
                    deleteGoods(bean.getId() + "", position);
                    liveGoodsListAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * 直播间商品列表
     */
    public void getLiveGoodsList() {
        // JSON POST carrying only the stream parameter.
        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.LIVE_GOODSLIST)
                .addParam("stream", stream)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        //结束刷新
                        mSmartLiveGoods.finishRefresh();
                        // Both spinners are stopped before the body is examined, and onError and
                        // onFailure do the same.
                        mSmartLiveGoods.finishLoadMore();
                        if (!StringUtils.isEmpty(result)) {
                            try {
                                // Reads the generalGoods array from the JSON result into
                                // SearchResultBean objects; any exception while parsing falls into
                                // the catch below and shows the empty view.
                                mGoodsBeans = JSONUtils.parserArray(result, "generalGoods", SearchResultBean.class);
                                // A null or empty array hides the list; otherwise the adapter's
                                // data is replaced as a whole.
                                if (mGoodsBeans != null && !mGoodsBeans.isEmpty()) {
                                    liveGoodsListAdapter.setDatas(mGoodsBeans);
                                    liveGoodsListAdapter.notifyDataSetChanged();
                                    mRlvLiveGoods.setVisibility(View.VISIBLE);
                                    mViewNoData.setVisibility(View.GONE);
                                } else {
                                    mRlvLiveGoods.setVisibility(View.GONE);
                                    mViewNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                mRlvLiveGoods.setVisibility(View.GONE);
                                mViewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty body is shown the same way as an empty list.
                            mRlvLiveGoods.setVisibility(View.GONE);
                            mViewNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mSmartLiveGoods.finishRefresh();
                        mSmartLiveGoods.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        mSmartLiveGoods.finishRefresh();
                        mSmartLiveGoods.finishLoadMore();
                    }
                });
    }

    /**
     * 直播间删除商品
     */
    private void deleteGoods(String goodsId, int position) {
        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.DELETE_LIVE_GOODS)
                .addParam("goods_id", goodsId)
                .addParam("stream", stream)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (!StringUtils.isEmpty(result)) {
                            // Removes only the first entry whose id string equals goodsId, e.g.
                            // goodsId "42" matches getId() 42; the null check covers parserArray
                            // having returned null.
                            for (int i = 0; mGoodsBeans != null && i < mGoodsBeans.size(); i++) {
                                if (goodsId.equals(mGoodsBeans.get(i).getId() + "")) {
                                    mGoodsBeans.remove(i);
                                    break;
                                }
                            }
                            // A non-empty reply body is the only condition checked before the list
                            // is redrawn.
                            liveGoodsListAdapter.notifyDataSetChanged();
                            Log.i("LiveGoods", result + msg);
                        }

                    }

                    // Errors and transport failures leave the list as it was and show nothing.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });

    }
}
