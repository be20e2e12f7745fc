/*
 * Shows the goods attached to one live stream in a pull-to-refresh list, and lets the broadcaster
 * remove items from it. initView reads the "stream" and "openLive" arguments. initData wires
 * refresh and load-more to the same list request, builds the adapter and fires the first load.
 * Each successful response replaces mGoodsBeans, hands it to the adapter, and switches between the
 * list and the empty-state view. A button click on an item asks the server to delete that goods
 * id, but only when openLive equals "openLive". A successful delete then drops the matching entry
 * from mGoodsBeans and redraws the list.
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
 * 商品列表
 */
public class GroupGoodsFragment extends LazyBaseFragments {
    @BindView(R.id.rlv_livegoods)
    RecyclerView mRlvLiveGoods;
    @BindView(R.id.smart_livegoods)
    SmartRefreshLayout mSmartLiveGoods;
    @BindView(R.id.llyt_no_data)
    LinearLayout mViewNoData;
    /**
     * Stream key taken from the fragment arguments and sent with both the list request and the
     * delete request.
     */
    private String stream;
    private ArrayList<AnchorBussinesShopWindowHome.DataBean> goodsList = new ArrayList<>();
    private ArrayList<AnchorBussinesShopWindowHome.DataBean> mListAll = new ArrayList<>();
    private ArrayList<Integer> listIndex = new ArrayList<>();
    private LiveGoodsListAdapter liveGoodsListAdapter;
    /**
     * Mode flag from the arguments; item clicks delete goods only when this holds exactly the
     * string "openLive", and are ignored in any other case, including null.
     */
    private String openLive;
    private PreferenceProvider mPreferenceProvider;
    private Intent intent;
    /**
     * Latest list parsed from the "teamGoods" array of the list response. It is replaced wholesale
     * on each successful load and searched by id after a delete succeeds.
     */
    private List<SearchResultBean> mGoodsBeans = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root element's layout_* attributes are not resolved
        // against a container.
        mRootView = inflater.inflate(R.layout.frag_normal_goods, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // getArguments() returns null if the fragment was created without a Bundle, and this line
        // then throws; a missing key just yields null.
        stream = getArguments().getString("stream");
        openLive = getArguments().getString("openLive");
    }

    @Override
    public void initData() {
        // Load-more and refresh both call the same request, which carries no page parameter, so
        // either gesture reloads the full list and replaces it rather than appending.
        mSmartLiveGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getLiveGoodsList();
            }
        });
        mSmartLiveGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getLiveGoodsList();
            }
        });
        // The adapter has to exist before the first request, because the success callback calls
        // setDatas on it.
        initRlv();
        getLiveGoodsList();
    }


    private void initRlv() {
        mRlvLiveGoods.setLayoutManager(new LinearLayoutManager(mContext));
        liveGoodsListAdapter = new LiveGoodsListAdapter(mContext, new LinearLayoutHelper());
        mRlvLiveGoods.setAdapter(liveGoodsListAdapter);
        liveGoodsListAdapter.setOnButtonClickListener(new LiveGoodsListAdapter.OnButtonClickListener() {
            @Override
            public void onItemClick(SearchResultBean liveGoodsBean, int position) {
                // The numeric id is turned into a String by concatenation, for example 42 becomes
                // "42". deleteGoods compares ids in that same string form.
                if ("openLive".equals(openLive)) {
                    deleteGoods(""+liveGoodsBean.getId(), position);
                    // The redraw happens right after the request is queued; the underlying list
                    // only changes later, in deleteGoods' success callback.
                    liveGoodsListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLiveGoodsClick(LiveGoodsBean liveGoodsBean, int p) {
                // Same rule as onItemClick, applied to items delivered as LiveGoodsBean.
                if ("openLive".equals(openLive)) {
                    deleteGoods(""+liveGoodsBean.getId(), p);
                    liveGoodsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 直播商品列表
     */
    public void getLiveGoodsList() {
        // Posts the stream key as JSON; the callbacks below decide between the filled list and the
        // empty-state view.
        BaseOkHttpClientLive.newBuilder().url(NetUrlUtils.LIVE_GOODSLIST)
                .addParam("stream", stream)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Both indicators are finished on every outcome, since either the refresh or the
                // load-more gesture may have started this request.
                mSmartLiveGoods.finishRefresh();
                mSmartLiveGoods.finishLoadMore();
                // Empty data, a parse exception, and a null or empty "teamGoods" array all show
                // the no-data view; only a non-empty list makes the RecyclerView visible.
                if (!StringUtils.isEmpty(data)) {
                    try {
                        mGoodsBeans = JSONUtils.parserArray(data, "teamGoods", SearchResultBean.class);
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
                    mRlvLiveGoods.setVisibility(View.GONE);
                    mViewNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or network failure only the indicators stop; the previous list
                // and view visibility stay as they were.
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
     * 删除商品
     */
    private void deleteGoods(String goods_id, int position) {
        // Sends the goods id and stream key as JSON; nothing local changes until a success
        // callback with non-empty data arrives.
        BaseOkHttpClientLive.newBuilder().url(NetUrlUtils.DELETE_LIVE_GOODS)
                .addParam("goods_id", goods_id)
                .addParam("stream", stream)
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (!StringUtils.isEmpty(data)) {
                    // Linear search that stops at the first entry whose id, in string form, equals
                    // goods_id. The null check in the loop condition skips the search if no list
                    // was ever parsed.
                    for (int i = 0; mGoodsBeans != null && i < mGoodsBeans.size(); i++) {
                        if (goods_id.equals(mGoodsBeans.get(i).getId() + "")) {
                            mGoodsBeans.remove(i);
                            break;
                        }
                    }
                    liveGoodsListAdapter.notifyDataSetChanged();
                    // Logs the server's data and message after a delete that succeeded.
                    Log.i("LiveGoods", data + msg);
                }
            }

            // Errors and failures are silent, so the item stays in the list.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
