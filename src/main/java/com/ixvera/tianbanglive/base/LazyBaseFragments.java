/*
 * Base fragment that builds its view once and defers loadData until the view exists and the
 * fragment is visible. onCreateView calls bindLayout, ButterKnife.bind, initView and initData only
 * the first time, and reuses mRootView after that. onViewCreated marks the fragment as prepared.
 * Visibility arrives through setUserVisibleHint (ViewPager paging) or onHiddenChanged (show and
 * hide). Every visible change after preparation calls loadData again, and every hidden one calls
 * onInvisible.
 */
package com.ixvera.tianbanglive.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * 懒加载 Fragment 基类：视图建好且对用户可见时才 loadData()。
 */
public abstract class LazyBaseFragments extends Fragment {
    protected View mRootView;
    protected Activity mContext;

    private boolean mPrepared;
    private boolean mVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root is reused when the view is recreated. It is first detached from its old
        // parent, because a view can belong to only one parent at a time.
        if (mRootView == null) {
            mRootView = bindLayout(inflater);
            ButterKnife.bind(this, mRootView);
            initView();
            initData();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPrepared = true;
        // The OR keeps a visible hint that arrived before the view existed. setUserVisibleHint
        // stored that hint in mVisible but skipped loading because the fragment was not yet
        // prepared.
        mVisible = mVisible || getUserVisibleHint();
        if (mVisible) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mVisible = isVisibleToUser;
        // Before onViewCreated only the flag is recorded; loading waits until preparation.
        if (!mPrepared) {
            return;
        }
        if (isVisibleToUser) {
            loadData();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being hidden counts as invisible, so show and hide run through the same load or
        // onInvisible path.
        setUserVisibleHint(!hidden);
    }

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    /** 可见时加载数据。 */
    protected void loadData() {
    }

    /** 不可见时回调。 */
    protected void onInvisible() {
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
