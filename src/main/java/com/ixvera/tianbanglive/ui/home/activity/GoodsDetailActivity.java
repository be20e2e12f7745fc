/*
 * Shows one product's details and runs the actions on its bottom bar: buy, add to cart or buy
 * alone, open the shop, chat with customer service, share, make a poster, favorite, redeem with
 * points, or pick the goods for a live session. initData reads the intent extras, which decide
 * which buttons show and which type values are sent later, then starts getDetail. getDetail loads
 * the goods from one of two endpoints and, on success, fills mDetailBean and builds the tab pages.
 * Most actions need mDetailBean, so when it is still null they start the load again and show a
 * toast instead. RxBus carries events both ways: the screen listens for the string "11" and posts
 * add-goods beans when goods are picked.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.GoodsSpecPopup;
import com.ixvera.tianbanglive.pop.SharePopup;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;
import com.ixvera.tianbanglive.ui.home.fragment.ItemDetailFragment;
import com.ixvera.tianbanglive.ui.home.fragment.ItemEvaluateFragment;
import com.ixvera.tianbanglive.ui.home.fragment.ItemGoodsFragment;
import com.ixvera.tianbanglive.ui.home.fragment.ItemRecommendFragment;
import com.ixvera.tianbanglive.ui.live.bean.LiveAddGoodsBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveingAddGoodsBean;
import com.ixvera.tianbanglive.ui.message.activity.ChatActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.tianbanglive.ui.video.activity.SelectGoodsActivity;
import com.ixvera.tianbanglive.utils.EaseMobHelper;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description : 商品详情     1商品 2详情 3评价 4推荐
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_extension_price)
    TextView tvExtensionPrice;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.llyt_extension)
    LinearLayout llytExtension;
    @BindView(R.id.llyt_purchase)
    LinearLayout llytPurchase;
    @BindView(R.id.tv_bottom_business)
    TextView tvBottomBusiness;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.tv_extension)
    TextView tvExtension;
    @BindView(R.id.view_extension)
    View viewExtension;
    @BindView(R.id.view_car_line)
    View viewCarLine;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;


    /**
     * Stays null until a getDetail response parses. Click paths that read it check for null first
     * and reload instead, except the flows that start from a popup built after such a check.
     */
    private GoodsDetailBean mDetailBean;
    //标题
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Rebuilt on every buy, cart or redeem click, so each popup's callback captures the Bundle and
     * mode current at that click.
     */
    private GoodsSpecPopup mSpecPopup;
    private SharePopup mSharePopup;
    /**
     * mId, mBidId and mOrderType come from intent extras in initData; mId is the goods id sent by
     * every request on this screen.
     */
    private String mId = "";
    private String mBidId = "";
    private String mOrderType = "";
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * The value 1 shows the add-goods button and makes initData also read the isLiveAdd extra.
     */
    private int mIsSelectGoods = 0;//是否选择商品
    private String isLiveAdd = "";//是否是直播添加
    private boolean isIntegral = false;
    /**
     * Set in three places, and the last write wins. initData sets "3" for orderType "4", then "4"
     * when isIntegral is true. A successful detail load then sets "3" for seckill goods and
     * afterwards "2" for team goods. So seckill team goods end up as "2".
     */
    private String mShareType = "1";//添加商品类型（1=普通商品 2=商城拼团 3=秒杀 4=积分商城）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Missing string extras come back null, and a missing selectGoods extra defaults to 0.
        mId = getIntent().getStringExtra("id");
        mBidId = getIntent().getStringExtra("bidId");
        mOrderType = getIntent().getStringExtra("orderType");
        mIsSelectGoods = getIntent().getIntExtra("selectGoods", 0);
        isIntegral = getIntent().getBooleanExtra("isIntegral",false);
        // Null becomes "" so that `mOrderType + ""` later puts an empty string, not the text
        // "null", into the order bundles.
        if (StringUtils.isEmpty(mOrderType)) {
            mOrderType = "";
        }
        // For orderType "4" the cart button and its divider are hidden, and the share type becomes
        // "3".
        if ("4".equals(mOrderType)) {
            tvCar.setVisibility(View.GONE);
            viewCarLine.setVisibility(View.GONE);
            mShareType = "3";
        }
        // For orderType "6" both the cart button and the promotion block are hidden, along with
        // their dividers; the share type is not changed.
        if ("6".equals(mOrderType)) {
            tvCar.setVisibility(View.GONE);
            viewCarLine.setVisibility(View.GONE);
            llytExtension.setVisibility(View.GONE);
            viewExtension.setVisibility(View.GONE);
        }
        // isLiveAdd is only read in select mode. Otherwise it keeps "" and the live-add branch of
        // the button posts the full LiveAddGoodsBean.
        if (mIsSelectGoods == 1) {
            tvAddGoods.setVisibility(View.VISIBLE);
            isLiveAdd = getIntent().getStringExtra("isLiveAdd");
        }

        if (isIntegral){
            mShareType = "4";
        }
        // One button serves two flows. In integral mode it redeems through the spec popup and the
        // order page. Otherwise it hands the goods back to the live or video goods picker over
        // RxBus.
        tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The redeem path needs both a login and loaded details, because the spec popup is
                // built from mDetailBean.
                if (isIntegral) {
                    if (LoginCheckUtils.check()) {
                        LoginCheckUtils.showLogin(mContext);
                        return;
                    }
                    if (mDetailBean == null) {
                        getDetail();
                        ToastUtils.show(mContext, "数据异常，请稍后再试...");
                        return;
                    }
                    final Bundle bundle = new Bundle();
                    // After the user picks a spec, the callback fills the shared Bundle and opens
                    // SubmitOrderActivity. Unlike the plain purchase flow, it also passes
                    // isIntegral so the order page knows this is a points redemption. The last
                    // argument tells the popup whether orderType is "4".
                    mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                        @Override
                        public void onCallback(int count, String skuID, String skuImage) {
                            if ("1".equals(mDetailBean.getIsTeam())) {
                                bundle.putInt("isTeam", 1);
                            }
                            bundle.putString("type", "1");
                            bundle.putInt("number", count);
                            bundle.putString("specId", skuID + "");
                            bundle.putString("orderType", mOrderType + "");
                            bundle.putBoolean("isIntegral",isIntegral);
                            MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                        }
                    }, "4".equals(mOrderType));
                    // Team goods ("1") put the popup in team mode as well as setting isTeam in the
                    // order bundle.
                    if ("1".equals(mDetailBean.getIsTeam())) {
                        mSpecPopup.setmIsTeam("1");
                    }
                    mSpecPopup.setIntegral(isIntegral);
                    mSpecPopup.showAtLocation(llytPurchase, Gravity.BOTTOM, 0, 0);

                } else {
                    // isLiveAdd "3" posts only the goods id, so this branch works even before the
                    // details have loaded. Every other value needs mDetailBean for the photo and
                    // name.
                    if ("3".equals(isLiveAdd)) {
                        LiveingAddGoodsBean goodsBean = new LiveingAddGoodsBean();
                        goodsBean.setGoodsId(mId);
                        RxBus.getInstance().post(goodsBean);
                        // Closes both the picker activity and this screen, so the user lands back
                        // on the screen that opened the picker, where the posted bean is expected
                        // to arrive.
                        AppManager.getInstance().finishActivity(SelectGoodsActivity.class);
                        finish();
                    } else {
                        if (mDetailBean == null) {
                            getDetail();
                            ToastUtils.show(mContext, "数据异常，请稍后再试...");
                            return;
                        }
                        LiveAddGoodsBean addGoodsBean = new LiveAddGoodsBean();
                        addGoodsBean.setGoodsId(mId);
                        addGoodsBean.setPhoto(mDetailBean.getPicture());
                        addGoodsBean.setGoodsName(mDetailBean.getGoodsName());
                        RxBus.getInstance().post(addGoodsBean);
                        AppManager.getInstance().finishActivity(SelectGoodsActivity.class);
                        finish();
                    }

                }
            }
        });

        // The first load starts here; the tab pager stays empty until it succeeds.
        getDetail();
        // The subscription is kept in mCompositeDisposable so onDestroy can stop it. Without that
        // it would keep touching vpContent after the screen is gone.
        RxBus.getInstance().toObservable(String.class)
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // "11" jumps to page index 2, the third tab, named "评价" when getDetail
                        // builds the tabs.
                        if ("11".equals(s)) {
                            vpContent.setCurrentItem(2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // In integral mode the add button is shown whether or not select mode is on. It is
        // relabelled for redemption, and its click goes to the redeem branch above.
        if (isIntegral){
            tvAddGoods.setVisibility(View.VISIBLE);
            tvAddGoods.setText("立即兑换");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends the RxBus subscription. The pending HTTP callbacks are not tied to it.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Each case except back checks the login first. If LoginCheckUtils.check() returns true, the
     * login prompt opens and the click does nothing else.
     */
    @OnClick({R.id.iv_back, R.id.iv_collection, R.id.iv_share, R.id.llyt_extension, R.id.llyt_purchase, R.id.tv_bottom_business, R.id.tv_car, R.id.tv_customer})
    public void onViewClicked(View view) {
        // The cases share one Bundle, and the popup callbacks capture it. A callback that fires
        // twice on the same popup writes into the same Bundle again.
        final Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_collection:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Favoriting has no reload fallback: before details load, the tap is silently
                // ignored.
                if (mDetailBean != null) {
                    changeCollection();
                }
                break;
            case R.id.iv_share:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                //分享
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The share result callbacks are empty, so success, cancel and failure all leave
                // the screen unchanged.
                mSharePopup = new SharePopup(mContext, new SharePopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
                // The popup's extra click target creates the same QR poster as the promotion
                // block, through getSharePhoto.
                mSharePopup.setmOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSharePhoto();
                    }
                });
                // The title is "商品分享：" plus the goods name, the body is the introduction, and the
                // picture path is turned into a full URL by NetUrlUtils.
                mSharePopup.setmIdType(mId, "3");
                mSharePopup.setShareContent("商品分享：" + mDetailBean.getGoodsName(),
                        mDetailBean.getIntroduction(), NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()));
                // The activity id is set only when an orderType was passed. With no orderType, the
                // popup keeps whatever default it has.
                if (!StringUtils.isEmpty(mOrderType)) {
                    mSharePopup.setmActivityId(mOrderType);
                }
                mSharePopup.setmGoodsType(mShareType);
                mSharePopup.setmGoodsId(mId);
                mSharePopup.showAtLocation(ivShare, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.llyt_extension:
                //推广
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The promotion block goes straight to the poster flow, without opening the share
                // popup.
                getSharePhoto();
                break;
            case R.id.llyt_purchase:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                //立即购买
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int count, String skuID, String skuImage) {
                        if ("1".equals(mDetailBean.getIsTeam())) {
                            bundle.putInt("isTeam", 1);
                        }
                        bundle.putString("type", "1");
                        bundle.putInt("number", count);
                        bundle.putString("specId", skuID + "");
                        bundle.putString("orderType", mOrderType + "");
                        MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                    }
                }, "4".equals(mOrderType));
                if ("1".equals(mDetailBean.getIsTeam())) {
                    mSpecPopup.setmIsTeam("1");
                }
                mSpecPopup.showAtLocation(llytPurchase, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_bottom_business:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // The shop id goes to ShopActivity as a string under the key "id".
                bundle.putString("id", mDetailBean.getShopId() + "");
                MyApplication.openActivity(mContext, ShopActivity.class, bundle);
                break;
            case R.id.tv_car:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                //加入购物车
                mSpecPopup = new GoodsSpecPopup(mContext, mDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int count, String skuID, String skuImage) {
                        if ("单独购买".equals(tvCar.getText().toString().trim())) {
                            bundle.putString("type", "1");
                            bundle.putInt("number", count);
                            bundle.putString("specId", skuID + "");
                            bundle.putString("orderType", mOrderType + "");
                            MyApplication.openActivity(mContext, SubmitOrderActivity.class, bundle);
                        } else {
                            addCar(skuID + "", count + "");
                        }
                    }
                }, "4".equals(mOrderType));
                mSpecPopup.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_customer:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                //客服
                if (mDetailBean == null) {
                    getDetail();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // An empty customer service account stops the chat with a toast, because there is
                // no one to chat with.
                if (StringUtils.isEmpty(mDetailBean.getKfAccount())) {
                    ToastUtils.show(mContext, "客服不在线");
                    return;
                }
                // chatType comes from orderType: "4" gives "1", "6" gives "2", and anything else,
                // including "", gives "0".
                String chatType = "0";
                if ("4".equals(mOrderType)) {
                    chatType = "1";
                } else if ("6".equals(mOrderType)) {
                    chatType = "2";
                }
                // The chat opens with the shop name as the title and carries a goods card built
                // from the name, price, picture and id.
                EaseMobHelper.callChatGoodsIM(mContext, ChatActivity.class, mDetailBean.getShopName() + "", mDetailBean.getKfAccount(),
                        true, mDetailBean.getGoodsName(), mDetailBean.getPrice() + "", chatType, mDetailBean.getPicture(), mDetailBean.getId());
                break;
        }
    }

    /**
     * 加入购物车
     *
     * @param skuId
     * @param count
     */
    private void addCar(String skuId, String count) {
        // Posts the goods id, sku and quantity, and shows the server's message on both success and
        // error. A network failure shows the generic service-error string. The loading dialog is
        // dismissed in all three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_ADD_CAR)
                .addParam("goodsId", mId + "")
                .addParam("skuId", skuId + "")
                .addParam("num", count + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 获取详情信息
     */
    private void getDetail() {
        // The endpoint depends on isIntegral: points goods use INTEGRAL_GOODS_DETAIL and all other
        // goods use GOODS_DETAIL_DATA. Both get the same id and bidId query parameters.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (isIntegral){
            builder.url(NetUrlUtils.INTEGRAL_GOODS_DETAIL);
        }else {
            builder.url(NetUrlUtils.GOODS_DETAIL_DATA);
        }
        builder.addParam("id", mId + "")
                .addParam("bidId", mBidId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If parsing yields null, nothing below runs, so no tabs are built and
                        // mDetailBean stays null.
                        mDetailBean = JSONUtils.jsonString2Bean(data, GoodsDetailBean.class);
                        if (mDetailBean != null) {
                            // The favorite icon comes from the server's isCollection flag, where
                            // only "1" counts as favorited.
                            if ("1".equals(mDetailBean.getIsCollection())) {
                                ivCollection.setImageResource(R.mipmap.ic_collection);
                            } else {
                                ivCollection.setImageResource(R.mipmap.ic_collection_no);
                            }
                            ArrayList<LazyBaseFragments> mFragments = new ArrayList<>();
                            // Tab names are added to the field mTabNames in the order 商品, 详情, 评价,
                            // 推荐, and the second loop builds fragments from that list by index.
                            for (int i = 0; i < 4; i++) {
                                if (i == 0) {
                                    mTabNames.add("商品");
                                } else if (i == 1) {
                                    mTabNames.add("详情");
                                } else if (i == 2) {
                                    mTabNames.add("评价");
                                } else if (i == 3) {
                                    mTabNames.add("推荐");
                                }


                            }
                            // Every fragment gets the goods id and isIntegral. Pages 0, 1 and 3
                            // also get the whole detail bean. Page 2 (评价) gets only the id and
                            // loads its own data.
                            for (int i = 0; i < mTabNames.size(); i++) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", mId + "");
                                bundle.putBoolean("isIntegral",isIntegral);
                                if (i == 0) {
                                    bundle.putSerializable("bean", mDetailBean);
                                    ItemGoodsFragment tab01Fragment = new ItemGoodsFragment();
                                    tab01Fragment.setArguments(bundle);
                                    mFragments.add(tab01Fragment);
                                } else if (i == 1) {
                                    bundle.putSerializable("bean", mDetailBean);
                                    ItemDetailFragment tab02Fragment = new ItemDetailFragment();
                                    tab02Fragment.setArguments(bundle);
                                    mFragments.add(tab02Fragment);
                                } else if (i == 2) {
                                    ItemEvaluateFragment tab03Fragment = new ItemEvaluateFragment();
                                    tab03Fragment.setArguments(bundle);
                                    mFragments.add(tab03Fragment);
                                } else if (i == 3) {
                                    bundle.putSerializable("bean", mDetailBean);
                                    ItemRecommendFragment tab04Fragment = new ItemRecommendFragment();
                                    tab04Fragment.setArguments(bundle);
                                    mFragments.add(tab04Fragment);
                                }
                            }
                            if ("1".equals(mDetailBean.getSeckill())) {
                                mShareType = "3";
                            }

                            // setupWithViewPager takes the tab titles from the adapter, which is
                            // given the same mTabNames list.
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, mFragments));
                            xTablayout.setupWithViewPager(vpContent);

                            // Team goods change the share type to "2", overriding the seckill "3"
                            // set just above, and relabel both bottom buttons. The new cart label
                            // is what the tv_car callback checks.
                            if ("1".equals(mDetailBean.getIsTeam())) {
                                mShareType = "2";
                                tvCar.setText("单独购买");
                                tvPurchase.setText("发起拼团");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // A server error closes the screen after the toast, because there is
                        // nothing to show.
                        finish();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only hides the loading dialog. mDetailBean keeps its
                        // old value, so clicks that need it can trigger another load.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });

    }

    /**
     * 改变收藏
     */
    private void changeCollection() {
        // Sends the goods id with type "2". The server's answer is not parsed: on success, the
        // local flag and icon are simply flipped, so "1" becomes "0" and any other value becomes
        // "1". The only caller runs this after checking mDetailBean is not null, which the success
        // callback relies on.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_ADD_COLLECTION)
                .addParam("id", mId + "")
                .addParam("type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        if ("1".equals(mDetailBean.getIsCollection())) {
                            mDetailBean.setIsCollection("0");
                            ivCollection.setImageResource(R.mipmap.ic_collection_no);
                        } else {
                            mDetailBean.setIsCollection("1");
                            ivCollection.setImageResource(R.mipmap.ic_collection);
                        }
                    }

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
     * Asks the server for a share QR code for this goods id, then opens PosterActivity. The list
     * price is passed as oldPrice, the promotion price as price, and the returned data as qrImg.
     * The name, picture and prices are read from mDetailBean when the response arrives. Both
     * callers open this flow only after mDetailBean was loaded.
     */
    private void getSharePhoto() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_SHARE_QR_CODE)
                .addParam("goodsId", mId + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", mDetailBean.getGoodsName() + "");
                        bundle.putString("img", mDetailBean.getPicture() + "");
                        bundle.putString("oldPrice", mDetailBean.getPrice() + "");
                        bundle.putString("price", mDetailBean.getPromotionPrice() + "");
                        bundle.putString("qrImg", data + "");
                        MyApplication.openActivity(mContext, PosterActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }



}
