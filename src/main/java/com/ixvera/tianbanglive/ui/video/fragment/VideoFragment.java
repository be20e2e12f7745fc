/*
 * Hosts the video section: a tab bar over a ViewPager whose tabs come from the category list
 * fetched on first load. The first tab shows all categories, and each further tab is an
 * ItemVideoFragment given one category id. The add icon first checks login, then fetches the
 * user's shop data. A shop in state 1 has its id stored and opens PublicVideoActivity; any other
 * state or a server error shows a WornPopup that leads to OpenShopActivity. initView sizes the
 * status-bar spacer so the header sits below the system bar.
 */
package com.ixvera.tianbanglive.ui.video.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GoodsClassifyBean;
import com.ixvera.tianbanglive.ui.mine.activity.OpenShopActivity;
import com.ixvera.tianbanglive.ui.mine.bean.ShopDataBean;
import com.ixvera.tianbanglive.ui.video.activity.PublicVideoActivity;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoFragment extends LazyBaseFragments {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Tab titles, in the same order as the pages built for the pager; it also serves as the marker
     * of whether tabs were already built.
     */
    private List<String> mTabNames = new ArrayList<>();
    private int mStatusBarHeight;
    /**
     * Replaced by a new popup each time the shop check shows the prompt.
     */
    private WornPopup mWornPopup;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_video, null);
        return mRootView;
    }

    @Override
    public void initView() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // The spacer height is set to the measured status bar height so the title is not drawn
        // beneath it.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Tabs are only fetched while no titles exist; if the request fails or returns no
        // categories the list stays empty and the next loadData call tries again.
        if (mTabNames.size() == 0) {
            getTitleList();
        }
    }

    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                try {
                    // Any exception while parsing or building the tabs is caught and only printed.
                    List<GoodsClassifyBean> classifyBeans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                    // Titles are cleared before refilling so a repeated response cannot duplicate
                    // tabs.
                    mTabNames.clear();
                    if (null != classifyBeans && classifyBeans.size() > 0) {
                        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                        // 第一个标签为“全部”，其后每个分类一个标签
                        for (int i = 0; i < classifyBeans.size() + 1; i++) {
                            // The loop runs one past the category count, so with 3 categories i
                            // goes 0 to 3: i = 0 is the all tab with an empty id, and i = 3 reads
                            // category index 2.
                            if (i == 0) {
                                mTabNames.add("全部");
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "");
                                ItemVideoFragment itemVideoFragment = new ItemVideoFragment();
                                itemVideoFragment.setArguments(bundle);
                                fragments.add(itemVideoFragment);
                            } else {
                                mTabNames.add("" + classifyBeans.get(i - 1).getShortName());
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + classifyBeans.get(i - 1).getId());
                                ItemVideoFragment itemVideoFragment = new ItemVideoFragment();
                                itemVideoFragment.setArguments(bundle);
                                fragments.add(itemVideoFragment);
                            }
                        }
                        // The child fragment manager is used because the pages live inside this
                        // fragment; the title and fragment lists have equal length by
                        // construction.
                        vpContent.setAdapter(new HomeTabViewPagerAdapter(getChildFragmentManager(), mTabNames, fragments));
                        // Ties the tab bar to the pager so its tabs match the pages just set.
                        xTablayout.setupWithViewPager(vpContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
     * Intentionally empty; tab loading happens in loadData instead.
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // When check() returns true the login prompt is shown and the shop lookup is skipped.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
        } else {
            getShopInfo();
        }
    }

    private void getShopInfo() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_MY_DATA).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ShopDataBean dataBean = JSONUtils.jsonString2Bean(data, ShopDataBean.class);
                // A response that does not parse into a shop does nothing beyond closing the
                // dialog.
                if (null != dataBean) {
                    if (dataBean.getShopState() == 1) {
                        // The shop id is saved in preferences before opening PublicVideoActivity.
                        MyApplication.mPreferenceProvider.setShopId("" + dataBean.getId());
                        MyApplication.openActivity(mContext, PublicVideoActivity.class);
                    } else {
                        // Any state other than 1 shows a prompt whose confirm button opens
                        // OpenShopActivity; cancel only closes it.
                        mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                MyApplication.openActivity(mContext, OpenShopActivity.class);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                        mWornPopup.setButton("取消", "去开启");
                        mWornPopup.setTitle("您还没有开通直播权限哦");
                        // The popup is centred on the screen, using the add icon only to reach its
                        // window.
                        mWornPopup.showAtLocation(ivAdd, Gravity.CENTER, 0, 0);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        MyApplication.openActivity(mContext, OpenShopActivity.class);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                mWornPopup.setButton("取消", "去开启");
                mWornPopup.setTitle("您还没有开通直播权限哦");
                mWornPopup.showAtLocation(ivAdd, Gravity.CENTER, 0, 0);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
