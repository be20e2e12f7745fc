/*
 * Shows a tabbed pager of InternetRedFragment pages: one leading tab labelled for all categories,
 * then one tab per goods category fetched from HOME_TYPE_CLASSIFY. initData sets the title and
 * starts the request. The success callback builds tab names and fragments in step, hands both to
 * the pager adapter, and then links the tab strip. Each fragment learns its category only through
 * the id argument in its bundle.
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
import com.ixvera.tianbanglive.ui.home.fragment.InternetRedFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InternetRedActivity extends BaseActivity {
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    /**
     * Tab titles in pager order. The list is cleared on each successful response and kept parallel
     * to the fragment list built alongside it.
     */
    private List<String> mTabNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_internet_red;
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        // A name extra from the caller becomes the title. When it is absent or empty, the default
        // zone title is used instead.
        if (!StringUtils.isEmpty(name)) {
            initTitle("" + name);
        } else {
            initTitle("网红专区");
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
                    public void onSuccess(String responseBean, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<GoodsClassifyBean> list = JSONUtils.jsonString2Beans(responseBean, GoodsClassifyBean.class);
                        // The names are cleared even when the response holds no categories. The
                        // pager adapter is set only when there is at least one category, so an
                        // empty or unparsable result leaves the pager without pages.
                        mTabNames.clear();
                        if (list != null && list.size() > 0) {
                            List<LazyBaseFragments> fragments = new ArrayList<>();
                            // the first tab shows all categories, the rest map to list entries shifted by one
                            for (int i = 0; i < list.size() + 1; i++) {
                                // Tab 0 carries an empty id and a fixed label, and every later tab
                                // i takes list entry i - 1. For example, 3 categories give 4 tabs,
                                // and tab 2 reads list.get(1) for its short name and id.
                                if (i == 0) {
                                    mTabNames.add("全部");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "");
                                    InternetRedFragment fragment = new InternetRedFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                } else {
                                    mTabNames.add("" + list.get(i - 1).getShortName());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + list.get(i - 1).getId());
                                    InternetRedFragment fragment = new InternetRedFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }
                            // Names and fragments are passed in the same order, so the title of
                            // tab i belongs to fragment i.
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                            // The tab strip is linked only after the adapter is set, so it is
                            // built from the pages just added.
                            xTablayout.setupWithViewPager(vpContent);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and failures only dismiss the loading dialog, and the screen
                        // stays without tabs.
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }
}
