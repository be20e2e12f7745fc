/*
 * Shows the user's orders as eight swipeable pages, each an OrderFragment configured by an int
 * stored under the key index, with a tab strip bound to the pager. initData builds the tab titles
 * and the fragments together and hands both to the adapter. It then reloads a page's data each
 * time that page is selected, and finally opens the page whose position arrived in the launching
 * intent.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.mine.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;

    /**
     * Created in initData; onPageSelected reads pages back through it.
     */
    private HomeTabViewPagerAdapter adapter;
    /**
     * Filled in the same loop pass as its fragment, so title n always labels fragment n.
     */
    private List<String> mTabNames = new ArrayList<>();
    /**
     * Tab position to open first, read from the intent's index extra; it defaults to 0, the first
     * tab.
     */
    private int mIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        initTitle("我的订单");
        Intent intent = getIntent();
        mIndex = intent.getIntExtra("index", 0);
        ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
        // Positions 0 to 3 pass their own position as the fragment's index, but the later tabs do
        // not: position 4 passes 9, 5 passes 4, 6 passes 5 and 7 passes 6. For example, an intent
        // with index 5 opens the sixth tab, whose fragment received 4. Adding or reordering tabs
        // must keep each tab's passed value as it is.
        for (int i = 0; i < 8; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                mTabNames.add("全部");
                bundle.putInt("index", i);

            } else if (i == 1) {
                mTabNames.add("待付款");
                bundle.putInt("index", i);


            } else if (i == 2) {
                mTabNames.add("待发货");
                bundle.putInt("index", i);

            } else if (i == 3) {
                mTabNames.add("待收货");
                bundle.putInt("index", i);


            } else if (i == 4) {
                mTabNames.add("待确认");
                bundle.putInt("index", 9);

            } else if (i == 5) {
                mTabNames.add("已完成");
                bundle.putInt("index", 4);

            } else if (i == 6) {
                mTabNames.add("退款");
                bundle.putInt("index", 5);

            } else if (i == 7) {
                mTabNames.add("已取消");
                bundle.putInt("index", 6);
            }
            OrderFragment orderFragment = new OrderFragment();
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        adapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments);
        vpContent.setAdapter(adapter);
        xTablayout.setupWithViewPager(vpContent);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // The cast holds because every page added above is an OrderFragment. Each selection,
            // whether by swipe, tab tap or setCurrentItem, asks that page to refresh.
            @Override
            public void onPageSelected(int i) {
                ((OrderFragment) adapter.getItem(i)).refreshData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The jump to mIndex is queued on the pager's message loop rather than run now, so it runs
        // after initData has returned and the adapter and tabs are set up. ViewPager clamps an
        // out-of-range position to the nearest page.
        vpContent.post(new Runnable() {
            @Override
            public void run() {
                vpContent.setCurrentItem(mIndex);
            }
        });
    }


}
