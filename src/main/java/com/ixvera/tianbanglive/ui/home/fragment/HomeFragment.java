/*
 * Builds the home screen: a status-bar spacer, search, category and message entries, and a tab
 * pager of category pages. Once the view exists, initData() fetches the top-level categories.
 * setTabs() then rebuilds the tab titles and fragments so the two lists stay in step, with a fixed
 * "精选" page at index 0 and one HomeOtherFragment per category. A network error still leads to
 * setTabs(null), so the pager always holds at least the fixed tab. Clicks route to search, to the
 * category screen, or behind a login check to the message center.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.activity.GoodsClassifyActivity;
import com.ixvera.tianbanglive.ui.home.activity.SearchActivity;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;
import com.ixvera.tianbanglive.ui.message.activity.MessageActivity;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description：首页（搜索栏、消息入口 + 分类标签：精选 + 各一级分类）
 */
public class HomeFragment extends LazyBaseFragments {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * The tab titles and pages are filled together in setTabs(), so index i in each list refers to
     * the same tab. Both lists are cleared before each rebuild.
     */
    private List<String> mTabNames = new ArrayList<>();
    private List<LazyBaseFragments> mFragments = new ArrayList<>();

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent, so layout_ attributes on the root are not
        // resolved against a container.
        mRootView = inflater.inflate(R.layout.frag_home, null);
        return mRootView;
    }

    @Override
    public void initView() {
        //状态栏高度
        ViewGroup.LayoutParams statusBarParams = statusBarView.getLayoutParams();
        // The height is written into the view's existing params object, so the spacer takes the
        // device's status-bar height instead of a fixed size.
        statusBarParams.height = StatusBarUtils.getStatusBarHeight(mContext);
    }

    @Override
    public void initData() {
        getTopClassify();
    }

    /**
     * 一级分类：第一个标签为“精选”，其余每个分类一个标签
     */
    private void getTopClassify() {
        // The request runs asynchronously. All three callbacks end in setTabs(), so the tabs are
        // built exactly once per request, whether it succeeds or fails.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TOP_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The data is parsed as a JSON array of categories. For example, three
                        // categories give four tabs: "精选" followed by the three category names in
                        // order.
                        setTabs(JSONUtils.jsonString2Beans(data, HomeClassifyBean.class));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        setTabs(null);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        setTabs(null);
                    }
                });
    }

    /**
     * The fixed tab is always added first, so the category tabs start at index 1. Because a null
     * list skips the loop, a failed load shows only the fixed tab.
     */
    private void setTabs(List<HomeClassifyBean> classifyBeans) {
        mTabNames.clear();
        mFragments.clear();
        mTabNames.add("精选");
        mFragments.add(new HomeSelectedFragment());
        if (classifyBeans != null) {
            for (HomeClassifyBean bean : classifyBeans) {
                Bundle bundle = new Bundle();
                // Appending "" turns a null id or name into the text "null", so the child fragment
                // always receives a non-null string.
                bundle.putString("id", bean.getId() + "");
                bundle.putString("name", bean.getCategoryName() + "");
                HomeOtherFragment fragment = new HomeOtherFragment();
                fragment.setArguments(bundle);
                mTabNames.add(bean.getCategoryName() + "");
                mFragments.add(fragment);
            }
        }
        // The child fragment manager is used because the pages live inside this fragment. A new
        // adapter replaces the old one on every rebuild.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, mFragments));
        // Keeps one page alive on each side of the current page.
        vpContent.setOffscreenPageLimit(1);
        // This is called after the adapter is set, so the tab strip is built from the pager's
        // pages and titles.
        xTablayout.setupWithViewPager(vpContent);
    }

    @OnClick({R.id.tv_search, R.id.iv_classify, R.id.tv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // The "home" flag tells the search screen it was opened from this screen.
                bundle.putBoolean("home", true);
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;
            case R.id.iv_classify:
                MyApplication.openActivity(mContext, GoodsClassifyActivity.class);
                break;
            case R.id.tv_message://消息中心
                // When check() returns true, only the login prompt is shown and the message center
                // is not opened.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, MessageActivity.class);
                break;
        }
    }
}
