/*
 * Drives the user's personal-center screen. When the fragment resumes with a logged-in user, it
 * fires four independent GET requests (profile, order counts, asset balance and shop state), and
 * their callbacks write straight into the bound views. When no user is logged in, it resets those
 * views to placeholders instead. A pull-to-refresh layout repeats those requests and pages a
 * two-column product grid through getLikeList, where mPage decides whether a response replaces or
 * extends the grid. One ButterKnife click handler routes taps to other screens, most of them
 * behind a login check. The enterprise entry chains two requests: getEnterpriseInfo, then
 * tradeSign.
 */
package com.ixvera.tianbanglive.ui.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.ZeroTakeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ApplyAgentActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CollectActivity;
import com.ixvera.tianbanglive.ui.mine.activity.CollectionActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ConcernActivity;
import com.ixvera.tianbanglive.ui.mine.activity.DisCountActivity;
import com.ixvera.tianbanglive.ui.mine.activity.FeedBackActivity;
import com.ixvera.tianbanglive.ui.mine.activity.FootActivity;
import com.ixvera.tianbanglive.ui.mine.activity.GradeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.InvitationActivity;
import com.ixvera.tianbanglive.ui.mine.activity.MyShopActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OpenShopActivity;
import com.ixvera.tianbanglive.ui.mine.activity.OrderActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PersonDataActivity;
import com.ixvera.tianbanglive.ui.mine.activity.QrCodeActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SetEnterpriseActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SettingActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ToBeEvaluateActivity;
import com.ixvera.tianbanglive.ui.mine.activity.WatchMoneyActivity;
import com.ixvera.tianbanglive.ui.mine.adapter.MineLikeAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.AssetsBean;
import com.ixvera.tianbanglive.ui.mine.bean.MineCountBean;
import com.ixvera.tianbanglive.ui.mine.bean.MineLikeBean;
import com.ixvera.tianbanglive.ui.mine.bean.PersonDataBean;
import com.ixvera.tianbanglive.ui.mine.bean.ShopDataBean;
import com.ixvera.tianbanglive.ui.trade.TradeBindPhoneActivity;
import com.ixvera.tianbanglive.ui.trade.TradeQiYePhoneActivity;
import com.ixvera.tianbanglive.ui.trade.bean.TradeQiYeBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineFragment extends LazyBaseFragments {


    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mine_account)
    TextView tvMineAccount;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.tv_my_code)
    TextView tvMyCode;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.rlyt_pay)
    RelativeLayout rlytPay;
    @BindView(R.id.rlyt_deliver)
    RelativeLayout rlytDeliver;
    @BindView(R.id.rlyt_receiver)
    RelativeLayout rlytReceiver;
    @BindView(R.id.rlyt_after_sale)
    RelativeLayout rlytAfterSale;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_zero)
    TextView tvZero;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.llyt_collection)
    LinearLayout llytCollection;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.llyt_concern)
    LinearLayout llytConcern;
    @BindView(R.id.tv_concern_num)
    TextView tvConcernNum;
    @BindView(R.id.llyt_foot)
    LinearLayout llytFoot;
    @BindView(R.id.tv_foot_num)
    TextView tvFootNum;
    @BindView(R.id.tv_mine_money)
    TextView tvMineMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_watch_money)
    TextView tvWatchMoney;
    @BindView(R.id.tv_unread_pay)
    TextView tvUnreadPay;
    @BindView(R.id.tv_unread_deliver)
    TextView tvUnreadDeliver;
    @BindView(R.id.tv_unread_receiver)
    TextView tvUnreadReceiver;
    @BindView(R.id.tv_unread_sale)
    TextView tvUnreadSale;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_authen)
    LinearLayout llAuthen;
    @BindView(R.id.ll_vip)//会员等级
    LinearLayout llLevel;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.img_level)
    ImageView imgLevel;
    @BindView(R.id.rlyt_info)
    RelativeLayout rlytInfo;

    private WornPopup mWornPopup;
    /**
     * Last profile parsed by getPersonData; null until the first success, which is why the
     * settings click checks it before reading the nickname.
     */
    private PersonDataBean mPersonDataBean;
    /**
     * Status bar height in pixels, read in initView and applied to the spacer view.
     */
    private int mStatusBarHeight;
    private MineLikeAdapter mLikeAdapter;
    /**
     * Holds only the most recent page parsed in getLikeList; the adapter keeps the accumulated
     * items.
     */
    private List<MineLikeBean> mLikeBeans = new ArrayList<>();
    /**
     * 1-based page number for the like list: refresh sets it to 1, load-more increments it before
     * requesting, and getLikeList compares it with 1 to choose between replacing and appending.
     */
    private int mPage=1;
    /**
     * Set true in onResume only on the logged-in branch, and set false in onDestroyView.
     */
    protected boolean isVisible = false;
    private String mDepositMoney = "";
    /**
     * Inflated with a null parent, so no parent layout params are applied to the root here; the
     * view is kept in the inherited mRootView and returned.
     */
    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    public void initView() {
        //获取到状态栏的高度
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // The spacer view at the top gets exactly the status bar height, which pushes the content
        // below it clear of the status bar; the existing params object is edited in place.
        ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
       statusBarParams.height = mStatusBarHeight;
    }

    /**
     * Sets up the like grid and the refresh listeners; no request is sent here, so the grid stays
     * empty until a refresh or load-more fires.
     */
    @Override
    public void initData() {
        // Two-column grid with vertical scrolling switched off, so the grid never scrolls on its
        // own and scrolling is left to the surrounding layout.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLike.setLayoutManager(layoutManager);
        rvLike.setFocusable(false);
        initRefreshLayout();
        mLikeAdapter = new MineLikeAdapter(mContext);
        rvLike.setAdapter(mLikeAdapter);
        mLikeAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<MineLikeBean>() {
            @Override
            public void onItemClick(View itemView, int position, MineLikeBean item) {
                Bundle bundle = new Bundle();
                // The product id is passed to the detail screen as a string under key "id"; an id
                // of 42 is sent as "42".
                bundle.putString("id", item.getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View v, int position, MineLikeBean item) {
            }
        });
    }
    @Override
    protected void loadData() {
        super.loadData();
    }
    /**
     * Runs on every resume, so coming back from any screen opened here reloads profile, counts,
     * assets and shop state. The like list is not requested here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every click handler shows the login prompt when check() returns true, so the false
        // branch here is the logged-in path.
        if (!LoginCheckUtils.check()){
            getPersonData();
            getCount();
            getData();
            getShopInfo();
            isVisible = true;
        } else {
            // Logged-out reset: empties the id text so the copy button reports it as empty, and
            // hides the shop block and the level row. It also shows dashes for the counters and
            // balance, and hides all four order badges with INVISIBLE, which keeps their layout
            // space.
            tvMyCode.setText("");
            llAuthen.setVisibility(View.GONE);
            tvName.setText("未登录");
            ivHeader.setImageResource(R.mipmap.ic_default_header);
            tvConcernNum.setText("--");
            tvCollectionNum.setText("--");
            tvFootNum.setText("--");
            tvMineMoney.setText("--");
            tvUnreadPay.setVisibility(View.INVISIBLE);
            tvUnreadDeliver.setVisibility(View.INVISIBLE);
            tvUnreadReceiver.setVisibility(View.INVISIBLE);
            tvUnreadSale.setVisibility(View.INVISIBLE);
            llLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Picks a level badge from the user level string stored in the preference provider and labels
     * it with the stored level name plus "会员". For level "4" the ic_vip_hj image is loaded. Any
     * value outside "1" to "5" falls back to the same image as "2". Glide's error image is the
     * default picture. Both stored values are written by getPersonData.
     */
    private void updataVipstate() {
        String vip_state = MyApplication.mPreferenceProvider.getLevelName();
        String user_lev = MyApplication.mPreferenceProvider.getUserlevel();
        switch (user_lev){
            case "1":
                    Glide.with(mContext).load(R.mipmap.ic_vip_pt).error(R.mipmap.ic_default_pic).into(imgLevel);
                    tvLevelName.setText(vip_state+"会员");
                break;
            case "2":
                    Glide.with(mContext).load(R.mipmap.ic_vip_qt).error(R.mipmap.ic_default_pic).into(imgLevel);
                    tvLevelName.setText(vip_state+"会员");
                break;
            case "3":
                    Glide.with(mContext).load(R.mipmap.ic_vip_by).error(R.mipmap.ic_default_pic).into(imgLevel);
                    tvLevelName.setText(vip_state+"会员");
                break;
            case "4":
                    Glide.with(mContext).load(R.mipmap.ic_vip_hj).error(R.mipmap.ic_default_pic).into(imgLevel);
                    tvLevelName.setText(vip_state+"会员");
                break;
            case "5":
                    Glide.with(mContext).load(R.mipmap.ic_vip_zs).error(R.mipmap.ic_default_pic).into(imgLevel);
                    tvLevelName.setText(vip_state+"会员");
                break;
            default:
                    Glide.with(mContext).load(R.mipmap.ic_vip_qt).error(R.mipmap.ic_default_pic).into(imgLevel);
                    tvLevelName.setText(vip_state+"会员");
                break;
        }
    }

    /**
     * Loads the profile, fills the avatar, name, id line and end time, copies several fields into
     * MyApplication.mPreferenceProvider, then labels the level row. It opens no loading dialog of
     * its own, but every callback closes the shared one that getData opens, so whichever parallel
     * request finishes first closes it.
     */
    private void getPersonData() {

        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Kept in the field so the settings click can read the nickname later.
                mPersonDataBean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                // The avatar path is turned into a full URL by NetUrlUtils, with the default
                // header image as the fallback.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPersonDataBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                // Concatenating with "" turns a null nickname into the text "null" instead of
                // throwing.
                tvName.setText(mPersonDataBean.getNickname() + "");
                String userId = mPersonDataBean.getId();
                // Ids longer than 8 characters are cut to their first 8 for display, so
                // "1234567890ab" becomes "12345678"; shorter ids are shown as they are.
                if (!StringUtils.isEmpty(userId) && userId.length() > 8) {
                    userId = userId.substring(0, 8) + "";
                }
                String inviterId = mPersonDataBean.getInviterId();
                if (!StringUtils.isEmpty(inviterId) && inviterId.length() > 8) {
                    inviterId = inviterId.substring(0, 8) + "";
                }
                // Runs after truncation: an empty inviter or the value "-1" is shown as "无". Since
                // "-1" has only 2 characters, truncation never alters it first.
                if (StringUtils.isEmpty(inviterId) || "-1".equals(inviterId)) {
                    inviterId = "无";
                }
                // Two-line text; the copy button later copies this whole string, not just the id.
                tvMyCode.setText("用户id:" + userId + "\n推荐人:" + inviterId);
                tvEndTime.setText(mPersonDataBean.getEndTime()+"");
                // Caches profile flags and names in the preference provider; updataVipstate reads
                // the level name and user level stored here.
                MyApplication.mPreferenceProvider.setIsPayPwd(mPersonDataBean.getIsSetPayPassword());
                MyApplication.mPreferenceProvider.setPhoto("" + mPersonDataBean.getAvatar());
                MyApplication.mPreferenceProvider.setUserName("" + mPersonDataBean.getNickname());
                MyApplication.mPreferenceProvider.setIsBindWx("" + mPersonDataBean.getIsBindWeChat());
                MyApplication.mPreferenceProvider.setIsBindWx("" + mPersonDataBean.getIsBindWeChat());
                MyApplication.mPreferenceProvider.setRealAuth(mPersonDataBean.getCertificationStatus() + "");
                MyApplication.mPreferenceProvider.setLevelName(mPersonDataBean.getLevelName());
                MyApplication.mPreferenceProvider.setUserlevel(mPersonDataBean.getUserLevel());

                // The level row is shown on every successful load and hidden again by the
                // logged-out branch of onResume. Only levels "1", "2" and "3" set a label here;
                // any other value leaves the previous text in place.
                llLevel.setVisibility(View.VISIBLE);
               switch (mPersonDataBean.getUserLevel()){
                   case "1":
                       tvLevelName.setText("团商");
                       break;
                   case "2":
                       tvLevelName.setText("高级团商");
                       break;
                   case "3":
                       tvLevelName.setText("顶级团商");
                       break;
               }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors only close the loading dialog, and the views keep whatever they showed
                // before.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

//    资产余额
    private void getData() {
        // Opens the loading dialog shared with the other resume requests; the callbacks of all of
        // them close it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ASSETS).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                AssetsBean assetsBean = JSONUtils.jsonString2Bean(data, AssetsBean.class);
                if (assetsBean != null) {
                    // The balance is formatted by ArithUtils.saveSecond and prefixed with the yuan
                    // sign. A null bean leaves the previous text, which is "--" after a logged-out
                    // resume.
                    tvMineMoney.setText("¥" + ArithUtils.saveSecond(assetsBean.getCountMoney()));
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

    /**
     * Fetches totals for follows, collections and browsing history, plus four order-state counts.
     * The totals are written as plain text and each order count drives a badge.
     */
    private void getCount() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_TYPE_COUNT).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                MineCountBean mineCountBean = JSONUtils.jsonString2Bean(data, MineCountBean.class);
                if (mineCountBean != null) {
                    tvConcernNum.setText(mineCountBean.getTotalFocus() + "");
                    tvCollectionNum.setText(mineCountBean.getTotalCollect() + "");
                    tvFootNum.setText(mineCountBean.getTotalBrowse() + "");
                    // Badge rule, applied the same way to all four counts: 0 or less hides the
                    // badge with INVISIBLE, 1 to 99 shows the number, and above 99 shows "+99". So
                    // 150 pending payments display "+99" and 7 display "7".
                    if (mineCountBean.getPendingPayment() > 0) {
                        tvUnreadPay.setVisibility(View.VISIBLE);
                        if (mineCountBean.getPendingPayment() > 99) {
                            tvUnreadPay.setText("+" + 99);
                        } else {
                            tvUnreadPay.setText(mineCountBean.getPendingPayment() + "");
                        }
                    } else {
                        tvUnreadPay.setVisibility(View.INVISIBLE);
                    }
                    if (mineCountBean.getToBeDelivered() > 0) {
                        tvUnreadDeliver.setVisibility(View.VISIBLE);
                        if (mineCountBean.getToBeDelivered() > 99) {
                            tvUnreadDeliver.setText("+" + 99);
                        } else {
                            tvUnreadDeliver.setText(mineCountBean.getToBeDelivered() + "");
                        }
                    } else {
                        tvUnreadDeliver.setVisibility(View.INVISIBLE);
                    }
                    if (mineCountBean.getInbound() > 0) {
                        tvUnreadReceiver.setVisibility(View.VISIBLE);
                        if (mineCountBean.getInbound() > 99) {
                            tvUnreadReceiver.setText("+" + 99);
                        } else {
                            tvUnreadReceiver.setText(mineCountBean.getInbound() + "");
                        }
                    } else {
                        tvUnreadReceiver.setVisibility(View.INVISIBLE);
                    }
                    if (mineCountBean.getReturns() > 0) {
                        tvUnreadSale.setVisibility(View.VISIBLE);
                        if (mineCountBean.getReturns() > 99) {
                            tvUnreadSale.setText("+" + 99);
                        } else {
                            tvUnreadSale.setText(mineCountBean.getReturns() + "");
                        }
                    } else {
                        tvUnreadSale.setVisibility(View.INVISIBLE);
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

    /**
     * Requests page mPage of the recommendation list using Constants.PAGE_SIZE, then finishes the
     * refresh layout's matching animation. Page 1 replaces the adapter contents and later pages
     * append. An empty page marks the end, so load-more stops.
     */
    private void getLikeList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_GUESS_LIKE)
                .addParam("pageNo",mPage+"")
                .addParam("pageSize", Constants.PAGE_SIZE +"")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Reads the "records" array of the response; a null result is treated like an
                // empty page in both branches.
                mLikeBeans = JSONUtils.parserArray(data, "records", MineLikeBean.class);
                if(mPage==1){
                    refreshLayout.finishRefresh();
                    if (mLikeBeans != null && mLikeBeans.size() > 0) {
                        // resetNoMoreData re-enables load-more after an earlier end-of-list state.
                        refreshLayout.resetNoMoreData();
                        mLikeAdapter.refreshList(mLikeBeans);
                    } else {
                        // An empty first page clears the grid and disables load-more.
                        mLikeAdapter.clear();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    refreshLayout.finishLoadMore();
                    if (mLikeBeans != null && mLikeBeans.size() > 0) {
                        // Later pages are appended; a page with no items signals the end of the
                        // list.
                        mLikeAdapter.appendToList(mLikeBeans);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A failed first page empties the grid; a failed later page closes load-more as if
                // the list had ended.
                if(mPage==1){
                    refreshLayout.finishRefresh();
                    mLikeAdapter.clear();
                }else{
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Network failure is handled exactly like the server error above.
                if(mPage==1){
                    refreshLayout.finishRefresh();
                    mLikeAdapter.clear();
                }else{
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * ButterKnife binds the listed view ids to this handler, and the switch below routes by view
     * id. In every case that calls LoginCheckUtils.check(), a true result shows the login prompt
     * and returns before any screen opens.
     */
    @OnClick({2131296910, 2131298083, 2131297117, 2131296856, 2131297133, 2131297135, 2131297145, 2131298287,
            2131298101, 2131297533, 2131297502, 2131297543, 2131297937, 2131297492, 2131297921, 2131298145, 2131298007,
            2131298011, 2131297878, 2131298205, 2131298096, 2131298310, 2131297949, 2131297901, 2131296986})
    public void onViewClicked(View view) {
        // A fresh bundle per click; only some cases put extras into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_order://我的订单
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // The "index" extra tells OrderActivity which order view to open: 0 here, and 1,
                // 2, 3 and 6 in the order cases below.
                bundle.putInt("index", 0);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_pay://待支付
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 1);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_deliver://待发货
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 2);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_receiver://待收货
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 3);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            case R.id.rlyt_after_sale://退款/售后
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putInt("index", 6);
                MyApplication.openActivity(mContext, OrderActivity.class, bundle);
                break;
            // Avatar and name share one case and open the profile screen.
            case R.id.iv_header://头像
            case R.id.tv_name:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, PersonDataActivity.class);
                break;
            case R.id.ll_vip:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                   return;
                }
                MyApplication.openActivity(mContext,GradeActivity.class);
                break;
            case R.id.tv_copy_code://复制
                // Copies the whole two-line id and referrer text from tvMyCode. After a logged-out
                // resume that text is empty, so the empty toast shows instead.
                if(StringUtils.isEmpty(tvMyCode.getText().toString().trim())){
                    toast("邀请码为空!");
                    return;
                }
                ClipboardManager clip = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", tvMyCode.getText().toString().trim());
                clip.setPrimaryClip(clipData);
                toast("复制成功");
                break;
            case R.id.tv_qr_code:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, QrCodeActivity.class);
                break;
            case R.id.tv_zero://超值产品
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                bundle.putString("activityId","8");
                MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                break;
            // Switches the host activity to its shopping-cart page instead of opening a new
            // screen; the cast requires this fragment to be hosted by MainActivity.
            case R.id.iv_car:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                ((MainActivity) mContext).setCurrentItemShoppingCar();
                break;
            case R.id.tv_identify://企业认证
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // The server's answer in getEnterpriseInfo decides which screen, if any, opens
                // next.
                getEnterpriseInfo();
                break;
            case R.id.tv_invitation://邀请好友
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, InvitationActivity.class);
                break;
            case R.id.tv_feedback://意见反馈
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, FeedBackActivity.class);
                break;
            case R.id.llyt_collection://我的收藏
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, CollectActivity.class);
                break;
            case R.id.llyt_concern://我的关注
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, ConcernActivity.class);
                break;
            case R.id.llyt_foot://我的足迹
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, FootActivity.class);
                break;
            case R.id.tv_discount://优惠券
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, DisCountActivity.class);
                break;
            case R.id.tv_setting://申请代理
                // Opens without a login check, unlike most entries.
                MyApplication.openActivity(mContext, ApplyAgentActivity.class);
                break;
            // Settings also opens for logged-out users; the nickname extra is added only once a
            // profile has loaded.
            case R.id.iv_setting:
                if(mPersonDataBean!=null){
                    bundle.putString("USER_NICK", mPersonDataBean.getNickname() + "");
                }
                MyApplication.openActivity(mContext, SettingActivity.class,bundle);
                break;
            case R.id.tv_open:
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Routes by the label that getShopInfo wrote: "我的店铺" opens the shop and "我要开店"
                // opens shop creation. The closed and under-review labels do nothing.
                if("我的店铺".equals(tvOpen.getText().toString().trim())){
                    MyApplication.openActivity(mContext, MyShopActivity.class);
                }else if("我要开店".equals(tvOpen.getText().toString().trim())){
                    MyApplication.openActivity(mContext, OpenShopActivity.class);
                }
                break;
            case R.id.tv_evaluate://待评价
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Evaluation uses its own activity, with index 5.
                bundle.putInt("index", 5);
                MyApplication.openActivity(mContext, ToBeEvaluateActivity.class, bundle);
                break;
            case R.id.tv_collection://收藏品
                // Opens without a login check.
                MyApplication.openActivity(mContext, CollectionActivity.class);
                break;
            case R.id.tv_watch_money://回款到账
                if(LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, WatchMoneyActivity.class);
                break;
        }
    }

    /**
     * Posts for enterprise info and walks the setup steps in order. If the phone is not verified,
     * the phone screen opens; if it is verified but no contract is signed, tradeSign runs; if both
     * are done, "已认证" is shown. The payload is the string under "data", parsed again as
     * TradeQiYeBean. A null bean or null member info only closes the dialog.
     */
    private void getEnterpriseInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TRADE_QIYE_INFO)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        String td = JSONUtils.parserObject(data, "data", String.class);
                        TradeQiYeBean tradeUserInfoBean = JSONUtils.jsonString2Bean(td, TradeQiYeBean.class);
                        if (tradeUserInfoBean != null && tradeUserInfoBean.getMemberInfo()!=null) {
                            if (!tradeUserInfoBean.getMemberInfo().isIsPhoneChecked()) {
                                MyApplication.openActivity(mContext, TradeQiYePhoneActivity.class);
                            } else {
                                if (!tradeUserInfoBean.getMemberInfo().isIsSignContract()) {
                                    tradeSign();
                                } else {
                                    toast("已认证");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Any server error code is treated as no enterprise set up yet, and the
                        // setup screen opens.
                        MyApplication.openActivity(mContext, SetEnterpriseActivity.class);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure shows the service-error toast and opens nothing.
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Maps shop state to the tv_open label that onViewClicked later routes on. State 1 shows
     * "我的店铺", reveals llAuthen and stores the shop id; 0 shows the closed label; any other value
     * shows the under-review label. A server error means no shop, giving "我要开店". A network failure
     * leaves the label unchanged.
     */
    private void getShopInfo() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MY_DATA)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ShopDataBean shopDataBean = JSONUtils.jsonString2Bean(data, ShopDataBean.class);
                if (shopDataBean != null) {
                    if (shopDataBean.getShopState() == 1) {//1已开店 0已关闭 其他审核中
                        tvOpen.setText("我的店铺");
                        llAuthen.setVisibility(View.VISIBLE);
                        // The shop id is stored as a string in the preference provider, so an id
                        // of 15 is saved as "15".
                        MyApplication.mPreferenceProvider.setShopId(shopDataBean.getId() + "");
                    } else if(shopDataBean.getShopState() == 0){
                        tvOpen.setText("店铺已关闭");
                        llAuthen.setVisibility(View.GONE);
                    }else{
                        tvOpen.setText("店铺审核中");
                        llAuthen.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                tvOpen.setText("我要开店");
                llAuthen.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Pull-to-refresh resets to page 1 and, when logged in, reloads the same four blocks as
     * onResume. Load-more advances the page and also reloads profile, counts and assets, but not
     * shop info. The list request runs whether or not the user is logged in.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage=1;
            getLikeList();
            if(!LoginCheckUtils.check()){
                getPersonData();
                getCount();
                getData();
                getShopInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getLikeList();
            if(!LoginCheckUtils.check()){
                getPersonData();
                getCount();
                getData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the visibility flag after the base class tears down the view.
        isVisible = false;
    }

    /**
     * Posts the agreement-signing request. On success, the returned data string becomes the URL of
     * an in-app web view titled for the member e-agreement. A server error opens
     * TradeBindPhoneActivity, and a network failure only shows the service-error toast.
     */
    private void tradeSign() {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().post();
        builder.url(NetUrlUtils.TRADE_SIGN_QIYE_AGREE);
        builder.build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                Bundle bundle = new Bundle();
                // data is used directly as the URL; a null value would become the string "null".
                bundle.putString("url", data + "");
                bundle.putString("title", "会员电子协议签约");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                MyApplication.openActivity(mContext, TradeBindPhoneActivity.class);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


}
