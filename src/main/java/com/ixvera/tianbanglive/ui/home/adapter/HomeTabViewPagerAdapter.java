/*
 * Serves pager pages from two index-aligned lists supplied by the caller: fragments for content
 * and strings for tab titles. It stores the lists themselves, so the caller's later edits show up
 * in the pager. The page count comes from the fragment list alone.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * description：标题 + Fragment 的 ViewPager 适配器
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    private List<? extends Fragment> mFragments;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // There is no bounds or null check here; when the fragment list is null, getCount returns
        // 0, so the pager asks for no items.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title missing for a position gives empty text: with 3 fragments but 2 titles, page 2
        // gets "".
        return mTitles == null || position >= mTitles.size() ? "" : mTitles.get(position);
    }
}
