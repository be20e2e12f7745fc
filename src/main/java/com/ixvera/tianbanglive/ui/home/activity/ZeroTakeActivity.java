/*
 * Shows one bargaining activity's goods as a paged list, with a scrolling banner and a link to the
 * rules. initData takes the title and activity id from the launching intent, sets up the list and
 * the refresh listeners, then starts the first page load and the banner load. When an item is
 * tapped and it already has a zero id, the bargain screen opens. Otherwise the spec and address
 * data are fetched, a spec popup and then an address popup are shown, and the order is posted. A
 * successful order reloads page 1 and opens a WeChat mini-program share. mPage is shared by
 * refresh, load-more, the list request and the banner request, and mAddressBean is shared by the
 * popups and onActivityResult.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.GoodsZeroSpecPopup;
import com.ixvera.tianbanglive.pop.ZeroAddressPopup;
import com.ixvera.tianbanglive.pop.ZeroTakePopup;
import com.ixvera.tianbanglive.pop.ZeroTakeStatuePopup;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.home.adapter.MarqueeViewAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.ZeroTakeAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeLampBean;
import com.ixvera.tianbanglive.ui.home.bean.ZeroSkuAddressBean;
import com.ixvera.tianbanglive.ui.home.bean.ZeroTakeBean;
import com.ixvera.tianbanglive.ui.mine.activity.FreeTakeActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are assigned by ZeroTakeActivity_ViewBinding from the activity's layout.
 */
public class ZeroTakeActivity extends BaseActivity {
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rv_zero)
    CustomRecyclerView rvZero;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.upview)
    XMarqueeView upView;
    private ZeroTakeAdapter mTakeAdapter;
    /**
     * Holds only the page most recently returned by the list request; each successful response
     * replaces it with that page's records before they are passed to the adapter to refresh or
     * append.
     */
    private List<ZeroTakeBean> mTakeBeans = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo; set to 1 by pull-to-refresh and after a successful
     * order, and incremented by load-more.
     */
    private int mPage = 1;
    /**
     * Taken from the activityId intent extra and sent as the activityId parameter of every list
     * request.
     */
    private String mId = "";
    private ZeroAddressPopup mAddressPopup;
    /**
     * Address used for the order: the first entry of the latest spec/address response, or the bean
     * delivered through onActivityResult; it stays null while neither has happened.
     */
    private AddressBean mAddressBean;
    private GoodsZeroSpecPopup mSpecPopup;
    private ZeroTakePopup mZeroTakePopup;
    private ZeroTakeStatuePopup mStatuePopup;
    /**
     * Created on the first non-empty banner response and never replaced afterwards.
     */
    private MarqueeViewAdapter mLampAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zero_take;
    }

    @Override
    protected void initData() {
        // The name extra becomes the title when it is non-empty; otherwise a fixed default title
        // is used.
        String name = getIntent().getStringExtra("name");
        if (!StringUtils.isEmpty(name)) {
            initTitle("" + name);
        } else {
            initTitle("砍价0元拿");
        }
        mId = getIntent().getStringExtra("activityId");
        // Vertical scrolling is turned off on the list's own layout manager, so the list does not
        // scroll by itself; new pages come from the refresh layout's load-more listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvZero.setLayoutManager(layoutManager);
        mTakeAdapter = new ZeroTakeAdapter(mContext);
        rvZero.setAdapter(mTakeAdapter);
        rvZero.setFocusable(false);

        mTakeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ZeroTakeBean>() {
            @Override
            public void onItemClick(View view, int position, ZeroTakeBean item) {

                // A true result from check() is treated as not logged in: the login screen opens
                // and the tap goes no further.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }

                // Goods id, name, activity goods id and picture are carried through the spec and
                // address popups into the order request.
                if (StringUtils.isEmpty(item.getZeroId())) {
                    // 未参与砍价，选择规格和地址
                    getAddressSku(item.getGoodsId(), item.getGoodsName(), item.getActivityGoodsId(), item.getPicture());
                } else {
                    // 已砍价
                    Bundle bundle = new Bundle();
                    // FreeTakeActivity receives the item's zero id under the key id.
                    bundle.putString("id", "" + item.getZeroId());
                    MyApplication.openActivity(mContext, FreeTakeActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, ZeroTakeBean item) {

            }
        });


        // Listeners are set before the first load. The list request and the banner request then
        // run together, and each one shows the loading dialog and dismisses it in every callback.
        initRefreshLayout();
        getDataList();
        getLamp();
    }

    /**
     * Wired to the rule text view by the generated binding, which delivers taps through a
     * debouncing listener.
     */
    @OnClick({R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                getRule();
                break;
        }
    }

    /**
     * 获取规则
     */
    private void getRule() {
        // Requests the config named zeroEditor and opens its value in NormalWebViewActivity. If
        // the key is absent or JSON null, rule keeps its initial value.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.GET_RULE_INFO)
            .addParam("configName", "zeroEditor")
            .get()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String rule = "";
                        if (jsonObject.has("zeroEditor") && !jsonObject.isNull("zeroEditor")) {
                            rule = jsonObject.getString("zeroEditor");
                        }
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", "" + rule);
                            bundle.putString("title", "" + "0元拿规则");
                            // The rule markup goes under the url key, and isHtmlText is set to
                            // true.
                            bundle.putBoolean("isHtmlText", true);
                            MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // A server-side error shows the server's message. A transport failure (the
                    // callback below) shows the generic service-error string instead.
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, "" + getString(R.string.toast_service_error));
                }
            });
    }

    /**
     * 获取规格地址
     *
     * @param id
     * @param name
     * @param activityId
     * @param photo
     */
    private void getAddressSku(String id, String name, String activityId, String photo) {
        // Fetches the goods' spec options and the user's addresses in one response. A null parse
        // result or a null goodsSkuList ends the flow once the dialog is closed, and no popup
        // appears.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.KONG_ZERO_GOODS_SKU)
            .addParam("goodsId", "" + id)
            .get()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ZeroSkuAddressBean skuAddressBean = JSONUtils.jsonString2Bean(result, ZeroSkuAddressBean.class);
                    if (skuAddressBean != null) {
                        if (skuAddressBean.getAddressList() != null && skuAddressBean.getAddressList().size() > 0) {
                            // An empty or null address list leaves mAddressBean as it was, which
                            // may be an address from an earlier item, a chooser result, or null.
                            mAddressBean = skuAddressBean.getAddressList().get(0);
                        }

                        if (skuAddressBean.getGoodsSkuList() != null) {
                            // Choosing a spec in this popup opens the address popup with the
                            // chosen spec value and the goods name. That popup's confirm click
                            // orders the chosen specValueId.
                            mSpecPopup = new GoodsZeroSpecPopup(mContext, skuAddressBean.getGoodsSkuList(), skuAddressBean.getSkuList(), new GoodsZeroSpecPopup.OnSelectSpec() {
                                @Override
                                public void onCallback(int select, String specValueId, String specName, String specValue) {
                                    // A new address popup is built for each spec choice and kept
                                    // in a field, so onActivityResult can update its address and
                                    // confirmOrder can dismiss it.
                                    mAddressPopup = new ZeroAddressPopup(mContext, mAddressBean, specValue, name, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // mAddressBean is read when confirm is clicked, so an
                                            // address set through onActivityResult after the popup
                                            // opened is the one that gets ordered.
                                            if (mAddressBean != null) {
                                                confirmOrder(id, specValueId, mAddressBean.getId(), activityId);
                                            } else {
                                                ToastUtils.show(mContext, "请选择地址");
                                            }
                                        }
                                    });
                                    mAddressPopup.showAtLocation(tvRule, Gravity.BOTTOM, 0, 0);
                                }
                            }, photo);
                            // tvRule serves only as the anchor view for the popup window;
                            // Gravity.BOTTOM with zero offsets places the popup at the bottom of
                            // the screen.
                            mSpecPopup.showAtLocation(tvRule, Gravity.BOTTOM, 0, 0);
                        }

                    }
                }

                @Override
                public void onError(int code, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, "" + getString(R.string.toast_service_error));
                }
            });
    }

    /**
     * 确认订单
     */
    private void confirmOrder(String goodsId, String skuId, String addressId, String activityGoodsId) {
        // Posts goods id, activity goods id, sku id and address id. On success it reloads page 1,
        // closes the address popup, and shares the new bargain to WeChat.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.KONG_ZERO_GOODS_ORDER)
            .addParam("goodsId", "" + goodsId)
            .addParam("activityGoodsId", "" + activityGoodsId)
            .addParam("skuId", "" + skuId)
            .addParam("addressId", "" + addressId)
            .post()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    // Resetting to page 1 makes getDataList replace the list rather than append to
                    // it.
                    mPage = 1;
                    getDataList();

                    // The null and isShowing checks skip a popup that was never built or has
                    // already been closed.
                    if (mAddressPopup != null) {
                        if (mAddressPopup.isShowing()) {
                            mAddressPopup.dismiss();
                        }
                    }


                    // 分享到微信小程序
                    String id = "";
                    // Reads the new bargain's zeroId. If the key is missing or parsing fails, id
                    // stays empty and the share still goes out.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("zeroId") && !jsonObject.isNull("zeroId")) {
                            id = jsonObject.getString("zeroId");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Builds the share info that is appended raw as the shareInfo query value. For
                    // zeroId 15 the path becomes
                    // /pages/index/index?shareInfo={"type":"2","data":{"id":"15"}}.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type", "2");
                        JSONObject object = new JSONObject();
                        object.put("id", "" + id);
                        jsonObject.put("data", object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LogUtils.e("TAG", " object.toString()=" + jsonObject.toString());
                    /**
                     * 微信小程序分享
                     * 1.userName：小程序原始id
                     * 2.path：小程序页面路径
                     */
                    UMMin umMin = new UMMin("http://www.baidu.com");//不支持小程序时使用的网页链接
                    umMin.setThumb(new UMImage(mContext, R.mipmap.ic_share_zero_take));//小程序消息封面图片
                    umMin.setTitle("江湖救急，帮我砍一刀！！！！");//小程序消息title
                    umMin.setDescription("内容");//小程序消息描述
                    umMin.setPath("/pages/index/index?shareInfo=" + jsonObject.toString());//小程序页面路径
                    umMin.setUserName("gh_xxxxxxxxxxxx");//小程序原始id

                    // The share targets WeChat. The listener only shows a toast for success, error
                    // or cancel, and no outcome affects the order that was already placed.
                    new ShareAction(mContext)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umMin)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .share();
                }

                @Override
                public void onError(int code, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, "" + getString(R.string.toast_service_error));
                }
            });
    }

    /**
     * 获取列表
     */
    private void getDataList() {
        // Loads page mPage of the activity's goods with Constants.PAGE_SIZE rows. The response's
        // page object holds the records array, and its mark field decides whether a popup appears.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.KONG_ZERO_GOODS_LIST)
            .addParam("activityId", "" + mId)
            .addParam("pageNo", "" + mPage)
            .addParam("pageSize", Constants.PAGE_SIZE + "")
            .get()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        String page = "";
                        if (jsonObject.has("page") && !jsonObject.isNull("page")) {
                            page = jsonObject.getString("page");
                        }

                        String mark = "";
                        if (jsonObject.has("mark") && !jsonObject.isNull("mark")) {
                            mark = jsonObject.getString("mark");
                        }

                        // This check runs on every successful response, load-more pages included,
                        // so each response whose mark is "0" opens a new ZeroTakePopup in the
                        // centre of the screen.
                        if ("0".equals("" + mark)) {
                            mZeroTakePopup = new ZeroTakePopup(mContext);
                            mZeroTakePopup.showAtLocation(tvRule, Gravity.CENTER, 0, 0);
                        }

                        // When page is absent or empty, neither the list nor the refresh layout is
                        // touched.
                        if (!StringUtils.isEmpty(page)) {
                            mTakeBeans = JSONUtils.parserArray(page, "records", ZeroTakeBean.class);

                            // Page 1 replaces the list and clears any earlier no-more-data state,
                            // and an empty first page clears the list and marks the end. Later
                            // pages are appended. For example, with three full pages already
                            // loaded, a fourth page with 0 records calls
                            // finishLoadMoreWithNoMoreData and load-more stops.
                            if (mPage == 1) {
                                refreshLayout.finishRefresh();
                                if (mTakeBeans != null && mTakeBeans.size() > 0) {
                                    refreshLayout.resetNoMoreData();
                                    mTakeAdapter.refreshList(mTakeBeans);
                                } else {
                                    mTakeAdapter.clear();
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                refreshLayout.finishLoadMore();
                                if (mTakeBeans != null && mTakeBeans.size() > 0) {
                                    mTakeAdapter.appendToList(mTakeBeans);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    // Error and failure are handled the same way. On page 1 the refresh ends and
                    // the list is emptied; on a later page load-more ends and the list is marked
                    // as having no more data.
                    if (mPage == 1) {
                        refreshLayout.finishRefresh();
                        mTakeAdapter.clear();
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
                        mTakeAdapter.clear();
                    } else {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            });
    }

    private void initRefreshLayout(){
        // Both listeners call getDataList and differ only in mPage. For example, after two
        // load-mores mPage is 3, and a pull-to-refresh sets it back to 1.
        refreshLayout.setOnRefreshListener(refreshLayout->{
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout->{
            mPage += 1;
            getDataList();
        });
    }



    /**
     * 重选地址
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled. Its bean extra, cast to AddressBean,
        // replaces mAddressBean and the address popup's display. Nothing changes when the data is
        // null or no address popup has been built yet.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null && mAddressPopup != null) {
                mAddressBean = (AddressBean) data.getSerializableExtra("bean");
                mAddressPopup.setAddress(mAddressBean);
            }
        }
    }

    /**
     * 获取跑马灯
     */
    private void getLamp() {
        // Requests up to 100 banner entries. pageNo comes from the shared mPage, which is still 1
        // when initData calls this method.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
            .url(NetUrlUtils.HOME_HORSE_LAMP)
            .addParam("pageNo", "" + mPage)
            .addParam("pageSize", "100")
            .get()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String result, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    List<HomeLampBean> mTitleList = JSONUtils.parserArray(result, "records", HomeLampBean.class);
                    if (mTitleList != null && mTitleList.size() > 0) {
                        // Only the first non-empty response sets the adapter. Errors and failures
                        // just close the loading dialog.
                        if (mLampAdapter == null) {
                            mLampAdapter = new MarqueeViewAdapter(mTitleList, mContext);
                            upView.setAdapter(mLampAdapter);
                        }
                    }
                }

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

}
