/*
 * Lists daily goods split into category tabs. initData sets the title from the "name" extra, or a
 * fixed title when there is none, then requests the category list. The response builds one
 * DailyGoodFragment per tab, each given a category id in its arguments, and hands names and
 * fragments to a pager that the tab strip follows. Until a non-empty response arrives no pager
 * adapter is set, and errors only close the loading dialog.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GoodsClassifyBean;
import com.ixvera.tianbanglive.ui.home.fragment.DailyGoodFragment;
import com.ixvera.tianbanglive.widget.CustomImageView45;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 每日好品商品列表
 */
public class DailyGoodActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.iv_img)
    CustomImageView45 ivImg;


    /**
     * Tab labels in pager order, rebuilt on each category response; once the tabs are built, index
     * 0 is the all-goods tab.
     */
    private List<String> mTabNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_good;
    }

    @Override
    protected void initData() {

        String title = getIntent().getStringExtra("name");
        // A name that StringUtils.isEmpty rejects falls back to the default title.
        if (!StringUtils.isEmpty(title)) {
            initTitle(title + "");
        } else {
            initTitle("每日好品");
        }
        getTitleList();
    }

    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<GoodsClassifyBean> classifyBeans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                        // Cleared before the size check, so an empty response leaves no old names
                        // in the list.
                        mTabNames.clear();
                        if (null != classifyBeans && classifyBeans.size() > 0) {
                            // fragments and mTabNames grow in step, so index k in each refers to
                            // the same tab. The loop runs one past the list size to make room for
                            // the extra first tab: 3 categories give i = 0..3 and 4 tabs, with tab
                            // 2 taking classifyBeans.get(1).
                            ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                            // the first tab ("全部") shows every category
                            for (int i = 0; i < classifyBeans.size() + 1; i++) {
                                if (i == 0) {
                                    mTabNames.add("全部");
                                    Bundle bundle_zero = new Bundle();
                                    // The all-goods tab gets an empty id, while each category tab
                                    // gets its category id as a string.
                                    bundle_zero.putString("id", "" + "");
                                    DailyGoodFragment zeroFragment = new DailyGoodFragment();
                                    zeroFragment.setArguments(bundle_zero);
                                    fragments.add(zeroFragment);
                                } else {
                                    // Tab i maps to category i - 1 because tab 0 is the extra
                                    // all-goods tab; a null category name shows as the text
                                    // "null".
                                    mTabNames.add(classifyBeans.get(i - 1).getCategoryName() + "");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", classifyBeans.get(i - 1).getId() + "");
                                    DailyGoodFragment goodFragment = new DailyGoodFragment();
                                    goodFragment.setArguments(bundle);
                                    fragments.add(goodFragment);
                                }
                            }
                            // A new adapter is built from the full fragment list, and
                            // setupWithViewPager then links the tab strip to the pager so the tabs
                            // follow its pages.
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                            xTablayout.setupWithViewPager(vpContent);
                        }
                    }

                    // Server errors and network failures only close the loading dialog; no tabs
                    // are built, and the title stays as initData set it.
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
