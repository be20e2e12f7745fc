/*
 * Main screen with five bottom tabs. Home, video, money and mine each map to a fragment that is
 * created on first selection and kept in mFragments. Switching hides every added fragment and then
 * shows or adds the chosen one in one transaction, then recolors the tab labels. The cart tab
 * never becomes current; it checks login and opens the shopping cart activity instead.
 * mCurrentItem starts at -1, so the first setCurrentItem call from initData always runs.
 */
package com.ixvera.tianbanglive.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.ui.home.fragment.HomeFragment;
import com.ixvera.tianbanglive.ui.mine.activity.ShoppingCartActivity;
import com.ixvera.tianbanglive.ui.mine.fragment.MineFragment;
import com.ixvera.tianbanglive.ui.money.fragment.MoneyFragment;
import com.ixvera.tianbanglive.ui.video.fragment.VideoFragment;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

/**
 * 主页：底部五个标签（首页、视频、赚钱、购物车、我的）。
 */
public class MainActivity extends BaseActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_MONEY = 2;
    public static final int TAB_CAR = 3;
    public static final int TAB_MINE = 4;

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_video)
    TextView tvTabVideo;
    @BindView(R.id.tv_tab_money)
    TextView tvTabMoney;
    @BindView(R.id.tv_tab_car)
    TextView tvTabCar;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;

    /**
     * Indexed by the TAB_ constants. The cart slot stays null, since createFragment returns null
     * for it.
     */
    private final Fragment[] mFragments = new Fragment[5];
    /**
     * -1 means no tab has been shown yet. onRestart checks for it before indexing the array.
     */
    private int mCurrentItem = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        setCurrentItem(TAB_HOME);
    }

    /** 从其它页面（如登录）回来：当前标签重新显示，刷新它的数据 */
    @Override
    protected void onRestart() {
        super.onRestart();
        Fragment fragment = mCurrentItem < 0 ? null : mFragments[mCurrentItem];
        if (fragment != null && fragment.isAdded()) {
            // Re-sending the visible hint tells the shown fragment it is visible again. Fragments
            // not yet added are skipped.
            fragment.setUserVisibleHint(true);
        }
    }

    /** 标签页的 Fragment；购物车标签打开购物车页面，没有 Fragment。 */
    private Fragment createFragment(int position) {
        switch (position) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_VIDEO:
                return new VideoFragment();
            case TAB_MONEY:
                return new MoneyFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return null;
        }
    }

    public void setCurrentItem(int position) {
        // Reselecting the current tab does nothing, so there is no transaction and no reload.
        if (position == mCurrentItem) {
            return;
        }
        // Created once and then reused, so each tab keeps its fragment instance across switches.
        if (mFragments[position] == null) {
            mFragments[position] = createFragment(position);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every added fragment, the target included. The show below makes the target visible
        // again within the same transaction.
        for (Fragment fragment : mFragments) {
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = mFragments[position];
        // For TAB_CAR there is no fragment, so the transaction only hides the others.
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fl_content, fragment);
            }
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState as commit does, but
        // this change can be lost if state is restored.
        transaction.commitAllowingStateLoss();
        mCurrentItem = position;
        // The order must match the TAB_ constants, because index i is tab i. For example, position
        // 2 colors tvTabMoney with colorAccent and the other four with color_666.
        TextView[] tabs = {tvTabHome, tvTabVideo, tvTabMoney, tvTabCar, tvTabMine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(mContext, i == position ? R.color.colorAccent : R.color.color_666));
        }
    }

    public void setCurrentItemShoppingCar() {
        // A true result from check() leads to the login screen and stops here, so the cart opens
        // only when check() is false.
        if (LoginCheckUtils.check()) {
            LoginCheckUtils.showLogin(mContext);
            return;
        }
        // Opens the cart as its own activity and leaves mCurrentItem unchanged, so the previous
        // tab stays highlighted.
        MyApplication.openActivity(mContext, ShoppingCartActivity.class);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_video, R.id.tv_tab_money, R.id.tv_tab_car, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                setCurrentItem(TAB_HOME);
                break;
            case R.id.tv_tab_video:
                setCurrentItem(TAB_VIDEO);
                break;
            case R.id.tv_tab_money:
                setCurrentItem(TAB_MONEY);
                break;
            case R.id.tv_tab_car:
                // The cart tab goes through the login check instead of setCurrentItem.
                setCurrentItemShoppingCar();
                break;
            case R.id.tv_tab_mine:
                setCurrentItem(TAB_MINE);
                break;
        }
    }
}
