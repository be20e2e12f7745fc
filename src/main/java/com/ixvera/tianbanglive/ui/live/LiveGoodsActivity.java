/*
 * Hosts a two-tab pager of live-stream goods fragments and sends goods additions for the current
 * stream to the server. initData reads the stream and openLive extras and hands them to the
 * fragments as string arguments. It links the tab layout to the pager and subscribes to RxBus
 * events of type LiveingAddGoodsBean. Each event calls addGoods, and a successful add reloads only
 * the fragment on the tab showing when the response arrives. The CompositeDisposable holds the
 * RxBus subscription so that onDestroy can end it.
 */
package com.ixvera.tianbanglive.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.ixvera.tianbanglive.ui.live.adapter.LiveGoodsListAdapter;
import com.ixvera.tianbanglive.ui.live.bean.AnchorBussinesShopWindowHome;
import com.ixvera.tianbanglive.ui.live.bean.LiveGoodsBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveingAddGoodsBean;
import com.ixvera.tianbanglive.ui.live.fragment.GroupGoodsFragment;
import com.ixvera.tianbanglive.ui.live.fragment.NormalGoodsFragment;
import com.ixvera.tianbanglive.ui.video.activity.SelectGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.cos.xml.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 直播商品列表
 */

public class LiveGoodsActivity extends BaseActivity {
    
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.img_livegoods_add)
    ImageView mImgLivegoodsAdd;
    @BindView(R.id.rlv_livegoods)
    RecyclerView mRlvLiveGoods;
    @BindView(R.id.smart_livegoods)
    SmartRefreshLayout mSmartLiveGoods;
    private Intent intent;
    /**
     * Compared with the literal "openLive" in the delete listener, and only that exact value lets
     * a delete request go out.
     */
    private String openLive;

    /**
     * Static, so the one adapter reference is shared by every instance of this activity and is
     * reassigned each time initRlv runs.
     */
    private static LiveGoodsListAdapter liveGoodsListAdapter;
    private ArrayList<AnchorBussinesShopWindowHome.DataBean> goodsList = new ArrayList<>();
    private ArrayList<AnchorBussinesShopWindowHome.DataBean> mListAll = new ArrayList<>();
    private ArrayList<Integer> listIndex = new ArrayList<>();
    private List<SearchResultBean> mGoodsBeans = new ArrayList<>();
    private static Map<Integer, AnchorBussinesShopWindowHome.DataBean> dataBeanMap = new HashMap<>();
    @BindView(R.id.llyt_no_data)
    View mViewNoData;

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Tab titles, kept in the same order as the fragments list built in initData, so title index
     * and page index match.
     */
    private List<String> mTabNames=new ArrayList<>();

    /**
     * Created with the activity and kept in fields, so addGoods can call getLiveGoodsList on these
     * instances directly.
     */
    private NormalGoodsFragment normalGoodsFragment=new NormalGoodsFragment();
    private GroupGoodsFragment groupGoodsFragment=new GroupGoodsFragment();

    private PreferenceProvider mPreferenceProvider;
    /**
     * Holds the RxBus subscription from initData, and onDestroy disposes it so later events no
     * longer start add requests.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_goods;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        // Identifies the live room and is sent as the "stream" parameter by every server request
        // in this class.
        stream = intent.getStringExtra("stream");
        Log.i("openLive",openLive+stream);
        openLive = intent.getStringExtra("openLive");
        Log.i("openLive",openLive+"A"+stream);



        // The order of adds fixes the page indices: 0 is normalGoodsFragment and 1 is
        // groupGoodsFragment, which addGoods and the add button's type extra rely on.
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();

        mTabNames.add("普通商品");
        mTabNames.add("拼团商品");

        Bundle bundle=new Bundle();
        // Concatenating with "" turns a missing extra into the text "null" instead of a null
        // argument.
        bundle.putString("stream",""+stream);
        bundle.putString("openLive",""+openLive);
        normalGoodsFragment.setArguments(bundle);
        fragments.add(normalGoodsFragment);

        Bundle bundle2=new Bundle();
        bundle2.putString("stream",""+stream);
        bundle2.putString("openLive",""+openLive);
        groupGoodsFragment.setArguments(bundle);
        fragments.add(groupGoodsFragment);

        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));

        // Called after setAdapter so the tab layout can build one tab per page from the adapter.
        xTablayout.setupWithViewPager(vpContent);

        mPreferenceProvider = MyApplication.mPreferenceProvider;

        // Every LiveingAddGoodsBean posted while this subscription is live triggers one add
        // request for that event's goods id string.
        RxBus.getInstance().toObservable(LiveingAddGoodsBean.class).subscribe(new Observer<LiveingAddGoodsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable here is what lets onDestroy cancel the subscription.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(LiveingAddGoodsBean liveGoodsBean) {
                addGoods(liveGoodsBean.getGoodsId());//添加商品

            }

            // An error ends the subscription, so no later add events are received.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initRlv() {
        mRlvLiveGoods.setLayoutManager(new LinearLayoutManager(this));
        liveGoodsListAdapter = new LiveGoodsListAdapter(mContext, new LinearLayoutHelper());
        mRlvLiveGoods.setAdapter(liveGoodsListAdapter);
        liveGoodsListAdapter.setOnButtonClickListener(new LiveGoodsListAdapter.OnButtonClickListener() {
            @Override
            public void onItemClick(SearchResultBean goodsBean, int position) {
                // remove(Object) drops the first element equal to the one at position, which is a
                // different index if an equal entry comes earlier.
                mListAll.remove(mListAll.get(position));
                liveGoodsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLiveGoodsClick(LiveGoodsBean goodsBean, int position) {//删除商品
                // Putting the constant first keeps the comparison from throwing when the extra was
                // absent and openLive is null.
                if ("openLive".equals(openLive)) {
                    deleteGoods(goodsBean.getId(), position);
                    liveGoodsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private String stream;


    /**
     * Posts the stream as JSON, parses the response into SearchResultBean items and shows either
     * the list or the empty view. finishRefresh and finishLoadMore run first in all three
     * callbacks, so the refresh header stops on success, on an error code and on failure alike.
     */
    private void getLiveGoodsList() {
        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.LIVE_GOODSLIST)
                .addParam("stream", stream)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        mSmartLiveGoods.finishRefresh();
                        mSmartLiveGoods.finishLoadMore();
                        // Empty data, a null or empty parse result and a parse exception all end
                        // in the same state: the list is hidden and the empty view is shown.
                        if (!StringUtils.isEmpty(data)) {
                            try {
                                // Replaces the mGoodsBeans reference, so deleteGoods and
                                // onActivityResult afterwards work on this parsed list.
                                mGoodsBeans = JSONUtils.jsonString2Beans(data, SearchResultBean.class);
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
     * The position is captured when the request is sent. The entry is removed from mGoodsBeans
     * only after the server replies with non-empty data, and an error or failure leaves the list
     * unchanged.
     */
    private void deleteGoods(int id, int position) {//删除直播商品
        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.DELETE_LIVE_GOODS)
                .addParam("goods_id", id)
                .addParam("stream", stream)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if (!StringUtils.isEmpty(data)) {
                            mGoodsBeans.remove(position);
                            liveGoodsListAdapter.notifyDataSetChanged();
                            Log.i("LiveGoods", data + message);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private boolean isAdd = false;

    /**
     * center_title is bound to this handler but has no case in the switch, so a tap on it does
     * nothing.
     */
    @OnClick({R.id.img_back, R.id.img_livegoods_add, R.id.rl_back, R.id.center_title})
    public void onClick(View viewnoty) {
        Bundle bundle = new Bundle();
        switch (viewnoty.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_livegoods_add://添加商品
                // Sends the current tab index as text, "0" for the first tab and "1" for the
                // second.
                bundle.putString("type",vpContent.getCurrentItem()+"");
                bundle.putString("isLiveAdd", "3");
                // Request code 101 is the one onActivityResult checks for.
                MyApplication.openActivityForResult(mContext, SelectGoodsActivity.class, bundle, 101);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass, so a cancelled pick or any other request code leaves the list
        // untouched.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // 获取从SelectGoodsActivity传回来的数据
            if (data != null) {
                // The "bean" extra must hold a SearchResultBean, because any other Serializable
                // type makes this cast throw ClassCastException.
                SearchResultBean goodsBean = (SearchResultBean) data.getSerializableExtra("bean");
                mGoodsBeans.add(goodsBean);
            }
        }
    }

    /**
     * Sends the stream and the goodsIds string as JSON. On success it reloads the fragment for the
     * page showing at response time, where index 0 reloads the normal fragment and any other index
     * reloads the group fragment.
     */
    private void addGoods(String goodsIds) {
        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.ADD_LIVE_GOODS)
                .addParam("stream", stream)
                .addParam("goods_ids", goodsIds)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        if(vpContent.getCurrentItem()==0){
                            normalGoodsFragment.getLiveGoodsList();
                        }else {
                            groupGoodsFragment.getLiveGoodsList();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message text unchanged to the user.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The checks skip work when the container is already disposed, and disposing ends the
        // RxBus subscription so no add request starts after destruction.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) { //解除订阅
            mCompositeDisposable.dispose();
        }
    }

}
