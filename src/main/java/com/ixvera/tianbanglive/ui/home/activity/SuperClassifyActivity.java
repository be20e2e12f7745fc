/*
 * Shows a tabbed goods screen for the subcategories of one parent category. initData reads the id
 * and isTeam extras and picks the title from isTeam, and getTitleList requests the subcategory
 * list for that id. Tab 0, "全部", always shows the parent id and is followed by one tab per
 * subcategory; when the list is null or empty only that tab is built. Every SuperFragment receives
 * a category id and the isTeam flag. The parsed list is kept in mClassifyBeans so the dropdown
 * opened from iv_more can jump to a subcategory tab, shifting its index by one past the "全部" tab.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.ClassifySelectPopup;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;
import com.ixvera.tianbanglive.ui.home.fragment.SuperFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 超级分类
 */
public class SuperClassifyActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_line)
    View viewLine;
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Parent category id from the intent; sent as the request parameter and reused as the id of
     * the "全部" tab.
     */
    private String mId = "";
    private ClassifySelectPopup mSelectPopup;
    /**
     * Holds the last parsed subcategories for the dropdown. It starts empty, so a tap before the
     * response arrives passes an empty list, and afterwards it holds whatever the parser returned,
     * which the code checks for null.
     */
    private List<HomeClassifyBean> mClassifyBeans = new ArrayList<>();

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        // An isTeam extra of 1 selects "拼团优惠"; absent or any other value gives "团拼商城". The same
        // value is passed on to every fragment.
        if (getIntent().getIntExtra("isTeam",0) == 1){
            initTitle("拼团优惠");
        }else {
            initTitle("团拼商城");
        }
        getTitleList();
    }

    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_SUPER_THIRD_CLASSIFY)
                .addParam("id", mId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mClassifyBeans = JSONUtils.jsonString2Beans(data, HomeClassifyBean.class);
                        mTabNames.clear();
                        if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                            List<LazyBaseFragments> fragments = new ArrayList<>();
                            // Index 0 is the "全部" tab for the parent id and index i uses
                            // subcategory i - 1, so two subcategories make three tabs.
                            for (int i = 0; i < mClassifyBeans.size() + 1; i++) {
                                if (i == 0) {
                                    mTabNames.add("全部");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", mId + "");
                                    // isTeam is read again from the intent for each fragment
                                    // rather than stored, with the same default of 0.
                                    bundle.putInt("isTeam", getIntent().getIntExtra("isTeam", 0));
                                    SuperFragment fragment = new SuperFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                } else {
                                    mTabNames.add(mClassifyBeans.get(i - 1).getShortName() + "");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", mClassifyBeans.get(i - 1).getId() + "");
                                    bundle.putInt("isTeam", getIntent().getIntExtra("isTeam", 0));
                                    SuperFragment fragment = new SuperFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                            xTablayout.setupWithViewPager(vpContent);
                        }else {
                            List<LazyBaseFragments> fragments = new ArrayList<>();
                            mTabNames.add("全部");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mId + "");
                            bundle.putInt("isTeam", getIntent().getIntExtra("isTeam", 0));
                            SuperFragment fragment = new SuperFragment();
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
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
        return R.layout.activity_super_classify;
    }

    @OnClick(R.id.iv_more)
    public void onViewClicked() {
        // A new popup is built on each tap from the current mClassifyBeans.
        mSelectPopup = new ClassifySelectPopup(mContext, mClassifyBeans, new ClassifySelectPopup.OnClassifySelect() {
            @Override
            public void setOnclick(int ccid) {
                // ccid is taken as a position in mClassifyBeans; adding 1 skips the "全部" tab, so
                // ccid 0 opens tab 1.
                vpContent.setCurrentItem(ccid + 1);
            }
        });
        // Shown as a dropdown anchored to viewLine with zero offsets.
        MyApplication.showAsDropDown(mSelectPopup, viewLine, 0, 0);
    }
}
