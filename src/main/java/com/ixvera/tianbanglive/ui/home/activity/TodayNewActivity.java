/*
 * Builds a tabbed list of new products. On start it sets the title from the intent's "name" extra,
 * then requests the goods categories. A successful response becomes one tab per category, after a
 * leading "全部" tab. Each tab is a TodayNewFragment that gets the category id as its "id" argument,
 * and the leading tab gets "". The pager adapter is created only on success; on an error or a
 * failure the loading dialog closes, a toast is shown and the pager stays empty.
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
import com.ixvera.tianbanglive.ui.home.fragment.TodayNewFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * description：今日新品（分类标签 + 新品列表）
 */
public class TodayNewActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Tab titles, kept index-aligned with the fragment list; the adapter receives this same list
     * instance, not a copy.
     */
    private List<String> mTabNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_new;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("name");
        // A missing or empty "name" extra falls back to the default title.
        initTitle(StringUtils.isEmpty(title) ? "今日新品" : title);
        getTitleList();
    }

    private void getTitleList() {
        // The loading dialog opened here is dismissed in each of the three callback paths.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Can yield null, which the check below handles; in that case only the
                        // leading tab is built.
                        List<GoodsClassifyBean> classifyBeans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                        // The list is cleared because the same instance is reused on every
                        // success. Titles and fragments are added in pairs: for example,
                        // categories A (id 3) and B (id 7) give the titles [全部, A, B] and the
                        // fragment ids ["", "3", "7"].
                        mTabNames.clear();
                        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                        // 第一个标签“全部”
                        mTabNames.add("全部");
                        fragments.add(newFragment(""));
                        if (classifyBeans != null) {
                            for (GoodsClassifyBean bean : classifyBeans) {
                                mTabNames.add(bean.getCategoryName() + "");
                                fragments.add(newFragment(bean.getId() + ""));
                            }
                        }
                        // A fresh adapter is installed on each success; setupWithViewPager then
                        // builds the tabs from the adapter's page titles.
                        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                        xTablayout.setupWithViewPager(vpContent);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Wraps the category id in the fragment's arguments under the key "id", so the fragment can
     * read the id when it is created.
     */
    private TodayNewFragment newFragment(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        TodayNewFragment fragment = new TodayNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
