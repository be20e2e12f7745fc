/*
 * Builds the points-mall order screen as five tabs. Each tab is a separate IntegralOrderFragment,
 * and an index argument tells it which order status to list. The tab titles and fragments go to
 * the pager adapter together, and the tab layout then takes its tabs from the pager.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.fragment.IntegralOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城：我的订单（全部 / 待收货 / 已完成 / 已取消 / 退款）
 */
public class IntegralOrderActivity extends BaseActivity {
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_order;
    }

    @Override
    protected void initData() {
        initTitle("我的订单");
        List<String> tabNames = new ArrayList<>();
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        // IntegralOrderFragment 的 index：0全部 1待收货 2已完成 6已取消 5退款
        String[] names = {"全部", "待收货", "已完成", "已取消", "退款"};
        // Kept parallel to names: position i of each array makes one tab, so the fourth tab 已取消
        // gets index 6. The two arrays must keep the same length and order.
        int[] indexes = {0, 1, 2, 6, 5};
        for (int i = 0; i < names.length; i++) {
            tabNames.add(names[i]);
            Bundle bundle = new Bundle();
            bundle.putInt("index", indexes[i]);
            IntegralOrderFragment fragment = new IntegralOrderFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        vpOrder.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), tabNames, fragments));
        // A limit equal to the tab count keeps every fragment alive once it is created, so
        // switching tabs does not rebuild them.
        vpOrder.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the tab layout can read the pager's pages.
        xTablayout.setupWithViewPager(vpOrder);
    }
}
