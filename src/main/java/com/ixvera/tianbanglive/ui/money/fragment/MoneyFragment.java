/*
 * Builds the earnings home screen: a user header with balance figures, a scrolling announcement
 * marquee, and a tab strip whose pages are ItemMoneyFragment lists. loadData drives everything.
 * Logged-in users get the header data and tabs from a single request, while others see placeholder
 * text. The marquee is requested in both cases. The tab pages are created once, from the category
 * list of the first successful home response, with a leading recommended tab.
 */
package com.ixvera.tianbanglive.ui.money.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.MarqueeViewAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeLampBean;
import com.ixvera.tianbanglive.ui.mine.activity.UpMoneyActivity;
import com.ixvera.tianbanglive.ui.mine.bean.MoneyHomeBean;
import com.ixvera.tianbanglive.ui.money.activity.CollectingCardActivity;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.stx.xmarqueeview.XMarqueeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoneyFragment extends LazyBaseFragments {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.xmv_upview)
    XMarqueeView xmvUpview;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Status bar height used to size the spacer view at the top of the layout.
     */
    private int mStatusBarHeight;

    /**
     * Created on the first non-empty marquee response and kept afterwards.
     */
    private MarqueeViewAdapter mLampAdapter;

    /**
     * Tab titles; this list also marks whether the tabs were built, since they are only built
     * while it is empty.
     */
    private List<String> mTabNames = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_money, null);
        return mRootView;
    }

    @Override
    public void initView() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Sizes the spacer to the status bar height so the content starts below the system status
        // bar.
        statusBarView.getLayoutParams().height = mStatusBarHeight;

    }

    @Override
    public void initData() {

    }

    @Override
    protected void loadData() {
        // Base class work runs first; each call then refreshes the header and the marquee.
        super.loadData();
        if (!LoginCheckUtils.check()) {
            getData();
        } else {
            // Without login the header shows the default avatar, "--" for every amount and a "not
            // logged in" name label; tabs are not built on this path.
            ivHeader.setImageResource(R.mipmap.ic_default_header);
            tvMoney.setText("--");
            tvName.setText("未登录");
            tvTotalMoney.setText("--");
            tvTodayMoney.setText("--");
        }
        // The marquee is fetched whether or not the user is logged in.
        getLamp();
    }

    /**
     * Loads the avatar, nickname and the withdrawable, accumulated and today's income figures,
     * then builds the tabs. Each callback dismisses the loading dialog, and on error or failure
     * the header keeps whatever it showed before.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MONEY_HOME_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        MoneyHomeBean moneyHomeBean = JSONUtils.jsonString2Bean(json, MoneyHomeBean.class);
                        // An unparsable response leaves the header and tabs unchanged.
                        if (moneyHomeBean == null) {
                            return;
                        }

                        // The avatar path is turned into a full URL, and the default header image
                        // is passed as the fallback.
                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(moneyHomeBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                        tvMoney.setText("" + moneyHomeBean.getWithdrawalAmountNum());
                        tvName.setText("" + moneyHomeBean.getNickname());
                        tvTotalMoney.setText("" + moneyHomeBean.getAccumulatedIncomeNum());
                        tvTodayMoney.setText("" + moneyHomeBean.getAccumulatedIncomeDayNum());

                        if (moneyHomeBean != null && moneyHomeBean.getCategoryList() != null && moneyHomeBean.getCategoryList().size() > 0) {
                            // Tabs are built only the first time; later loads update the header
                            // but keep the existing pages, so repeated loadData calls add no
                            // duplicate tabs.
                            if (mTabNames.size() == 0) {
                                List<LazyBaseFragments> fragments = new ArrayList<>();
                                // The loop runs one more time than there are categories. Position
                                // 0 is the recommended tab with id "-1", and position i uses
                                // category i - 1. Example: 3 categories give 4 tabs, and tab 2
                                // shows category index 1 with its id passed as a string.
                                for (int i = 0; i < moneyHomeBean.getCategoryList().size() + 1; i++) {
                                    if (i == 0) {
                                        mTabNames.add("推荐");
                                        ItemMoneyFragment itemMoneyFragment = new ItemMoneyFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", "-1");
                                        itemMoneyFragment.setArguments(bundle);
                                        fragments.add(itemMoneyFragment);
                                    } else {
                                        mTabNames.add("" + moneyHomeBean.getCategoryList().get(i - 1).getShortName());
                                        ItemMoneyFragment itemMoneyFragment = new ItemMoneyFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", "" + moneyHomeBean.getCategoryList().get(i - 1).getId());
                                        itemMoneyFragment.setArguments(bundle);
                                        fragments.add(itemMoneyFragment);
                                    }
                                }
                                // The child fragment manager is used because the pages are nested
                                // inside this fragment; the tab strip is then linked to the pager
                                // so selecting a tab switches pages.
                                vpContent.setAdapter(new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, fragments));
                                xTablayout.setupWithViewPager(vpContent);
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
     * Requests the first page of up to 100 announcement entries for the marquee, with its own
     * loading dialog that each callback dismisses.
     */
    private void getLamp() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_HORSE_LAMP)
                .addParam("pageNo", "" + 1)
                .addParam("pageSize", "" + 100)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<HomeLampBean> lampBeans = JSONUtils.parserArray(json, "records", HomeLampBean.class);
                        if (lampBeans != null && lampBeans.size() > 0) {
                            // The adapter is set only once; later responses are parsed but do not
                            // replace the marquee contents.
                            if (mLampAdapter == null) {
                                mLampAdapter = new MarqueeViewAdapter(lampBeans, mContext);
                                xmvUpview.setAdapter(mLampAdapter);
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
     * For cash and collecting-card taps, users who are not logged in get the login prompt and the
     * method returns early; logged-in users get UpMoneyActivity or CollectingCardActivity
     * respectively.
     */
    @OnClick({R.id.iv_header, R.id.tv_cash, R.id.tv_collecting_card})
    public void onViewClicked(View view) {
        // LoginCheckUtils.check() is true when the user is not logged in
        switch (view.getId()) {
            case R.id.iv_header:
                break;
            case R.id.tv_cash:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, UpMoneyActivity.class);
                break;
            case R.id.tv_collecting_card:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, CollectingCardActivity.class);
                break;
        }
    }
}
