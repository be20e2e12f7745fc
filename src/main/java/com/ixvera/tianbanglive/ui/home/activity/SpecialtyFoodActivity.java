/*
 * Shows a one-tab list screen for an advert: initData reads the adverId and title extras, sets the
 * title, then getTitleList fetches the goods category list. On a non-empty response only the first
 * loop pass does anything, so exactly one "榜单" tab with a single SpecialtyFoodFragment is built,
 * whatever the number of categories. That pass also retitles the screen to "活动". The loading
 * dialog shown before the request is dismissed in each callback, and a null or empty list leaves
 * the pager without an adapter.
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
import com.ixvera.tianbanglive.ui.home.fragment.SpecialtyFoodFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//特产美食节
public class SpecialtyFoodActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    private List<String> mTabNames = new ArrayList<>();
    /**
     * Passed to the fragment as its adverId argument; null when the extra is missing, which the
     * later + "" turns into the text "null".
     */
    private String mAdverId = "";
    private String mTitle ="";
    @Override
    protected void initData() {
        mAdverId = getIntent().getStringExtra("adverId");
        mTitle = getIntent().getStringExtra("title");
        // The default title applies when the title extra is absent or empty as judged by
        // StringUtils.isEmpty.
        if (StringUtils.isEmpty(mTitle)) {
            initTitle("特产美食节");
        }else {
            initTitle(mTitle + "");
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
                        // Cleared so a repeated load cannot add a second tab name.
                        mTabNames.clear();
                        if (listBeans != null && listBeans.size() > 0) {
                            List<LazyBaseFragments> fragments = new ArrayList<>();
                            // Only i == 0 has a body, so a response with five categories still
                            // yields one tab; the category entries themselves are never read.
                            for (int i = 0; i < listBeans.size() + 1; i++) {
                                if (i == 0) {
                                    // This replaces the title chosen in initData once data
                                    // arrives.
                                    initTitle("活动");
                                    mTabNames.add("榜单");
                                    Bundle bundle = new Bundle();
                                    // The single fragment always gets an empty category id.
                                    bundle.putString("id", "");
                                    bundle.putString("adverId", mAdverId + "");
                                    SpecialtyFoodFragment fragment = new SpecialtyFoodFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }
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
        return R.layout.activity_specialty_food;
    }
}
