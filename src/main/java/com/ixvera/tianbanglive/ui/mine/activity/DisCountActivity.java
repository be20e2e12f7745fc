/*
 * Builds a three-tab pager in which each tab is a DisCountFragment given its tab index as the
 * "type" argument. Tab names and fragments are created in the same loop order, so the name at
 * index i matches the fragment with type i. The pager gets an adapter holding both lists, and the
 * tab layout is then tied to the pager.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.mine.fragment.DisCountFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class DisCountActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_discount)
    ViewPager vpDiscount;
    private List<String> mTabNames = new ArrayList<>();

    @Override
    protected void initData() {
        initTitle("我的优惠卷");

        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        // List order fixes each tab's type: the first name maps to 0, the second to 1 and the
        // third to 2.
        mTabNames.add("未使用");
        mTabNames.add("已使用");
        mTabNames.add("已过期");
        // One fragment is created per tab name; for example, the second tab's fragment gets type
        // 1.
        for (int i = 0; i < mTabNames.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            DisCountFragment disCountFragment = new DisCountFragment();
            disCountFragment.setArguments(bundle);
            fragments.add(disCountFragment);
        }
        vpDiscount.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
        xTablayout.setupWithViewPager(vpDiscount);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }
}
