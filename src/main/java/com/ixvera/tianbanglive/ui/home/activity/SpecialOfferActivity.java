/*
 * Builds a tabbed product screen for one activity: initData reads the activityId and name extras,
 * sets the title, then getTitleList fetches the goods category list with a GET request. On success
 * it rebuilds the tab names and creates one SpecialOfferFragment per tab, giving each the category
 * id and the activityId as arguments. Both lists then go to the ViewPager adapter, and the tab bar
 * is linked to the pager. A loading dialog is shown before the request and dismissed in each of
 * the three callbacks. When the parsed list is null or empty no adapter is set, so the pager stays
 * blank.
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
import com.ixvera.tianbanglive.ui.home.fragment.SpecialOfferFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 活动专区
 */
public class SpecialOfferActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private List<String> mTabNames = new ArrayList<>();
    /**
     * Forwarded to every tab fragment. getStringExtra yields null when the extra is absent, and
     * the later mActivityId + "" then becomes the text "null".
     */
    private String mActivityId = "";
    @Override
    protected void initData() {
        mActivityId = getIntent().getStringExtra("activityId");
        String name = getIntent().getStringExtra("name");
        // The fallback title "天天特价" is used whenever StringUtils.isEmpty reports the name as
        // empty.
        if (!StringUtils.isEmpty(name)) {
            initTitle(name + "");
        }else {
            initTitle("天天特价");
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
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<GoodsClassifyBean> listBeans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                        // Cleared before refilling so names from an earlier response do not pile
                        // up; the fragment list is built fresh on each call.
                        mTabNames.clear();
                        if (listBeans != null && listBeans.size() > 0) {
                            List<LazyBaseFragments> fragments = new ArrayList<>();
                            // Runs size + 1 times: index 0 is the extra "全部" tab and index i maps
                            // to category i - 1, so three categories give four tabs and tab 2
                            // shows category 1.
                            for (int i = 0; i < listBeans.size() + 1; i++) {
                                if (i == 0) {
                                    mTabNames.add("全部");
                                    Bundle bundle = new Bundle();
                                    // The "全部" tab carries an empty category id, unlike the
                                    // category tabs below, which carry each category's own id.
                                    bundle.putString("id", "");
                                    bundle.putString("activityId", mActivityId + "");
                                    SpecialOfferFragment fragment = new SpecialOfferFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                } else {
                                    mTabNames.add(listBeans.get(i - 1).getShortName() + "");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", listBeans.get(i -1).getId() + "");
                                    bundle.putString("activityId", mActivityId + "");
                                    SpecialOfferFragment fragment = new SpecialOfferFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }
                            // Names and fragments are added in the same order, so the tab at
                            // position p always shows fragment p.
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                            xTablayout.setupWithViewPager(vpContent);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_offer;
    }
}
