/*
 * Binds the group-mall screen's views onto GroupMallActivity. These include text views, a Banner
 * with its dot layout, an XMarqueeView, an AutoMaticPageGridView, price and sale layouts, two
 * CustomRecyclerViews and a SmartRefreshLayout. Five of them forward clicks to the activity's
 * single onViewClicked through debounced listeners. Their View references are cached here so
 * unbind can remove those listeners after it nulls every bound field, and a binding can be unbound
 * only once.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.AutoMaticPageGridView;
import com.ixvera.tianbanglive.widget.CustomImageView25;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

/**
 * 集采首页
 */

public class GroupMallActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as spent.
     */
    private GroupMallActivity target;
    /**
     * Cached clickable views, kept only so unbind can detach their listeners.
     */
    private View tvSearchView;
    private View tvComplexView;
    private View llytPriceView;
    private View llytSaleView;
    private View ivSuperImgView;

    @UiThread
    public GroupMallActivity_ViewBinding(GroupMallActivity target) {
        // Without an explicit root, ids are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupMallActivity_ViewBinding(final GroupMallActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not of the
        // named type.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.viewLine =  Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
        // This local variable shadows the field of the same name, so the field is set only through
        // this.tvSearchView below; the other four clickable views follow the same pattern.
        View tvSearchView = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");

        target.tvSearch = Utils.castView(tvSearchView, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // Without this assignment the field would stay null, and unbind would fail when it
        // detaches the listener.
        this.tvSearchView = tvSearchView;
        tvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler, which has to branch on the clicked
                // view's id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are simply found and cast.
        target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
        target.upview2 = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'upview2'", XMarqueeView.class);
        target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", AutoMaticPageGridView.class);
        View tvComplexView = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");

        target.tvComplex = Utils.castView(tvComplexView, R.id.tv_complex, "field 'tvComplex'", TextView.class);
        this.tvComplexView = tvComplexView;
        tvComplexView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        View llytPriceView = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");

        target.llytPrice = Utils.castView(llytPriceView, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
        this.llytPriceView = llytPriceView;
        llytPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        View llytSaleView = Utils.findRequiredView(source, R.id.llyt_sale, "field 'llytSale' and method 'onViewClicked'");

        target.llytSale = Utils.castView(llytSaleView, R.id.llyt_sale, "field 'llytSale'", LinearLayout.class);
        this.llytSaleView = llytSaleView;
        llytSaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvClassify and rvRecommend are bound as CustomRecyclerView, so the layout must declare
        // that class or a subclass of it.
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
        View ivSuperImgView = Utils.findRequiredView(source, R.id.iv_super_img, "field 'ivSuperImg' and method 'onViewClicked'");

        target.ivSuperImg = Utils.castView(ivSuperImgView, R.id.iv_super_img, "field 'ivSuperImg'", CustomImageView25.class);
        this.ivSuperImgView = ivSuperImgView;
        ivSuperImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupMallActivity target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field is nulled, including the ones without listeners, so the activity keeps
        // no view references.
        target.rlBack = null;
        target.rightTitle = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.bannerHome = null;
        target.llytDot = null;
        target.tvSearch = null;
        target.rlytBanner = null;
        target.upview2 = null;
        target.homeGridView = null;
        target.tvComplex = null;
        target.tvPrice = null;
        target.llytPrice = null;
        target.tvSale = null;
        target.llytSale = null;
        target.rvClassify = null;
        target.ivSuperImg = null;
        target.rvRecommend = null;
        target.refreshLayout = null;

        // Listeners are removed before the cached references are dropped, because the views would
        // otherwise still hold listeners that capture target.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        tvComplexView.setOnClickListener(null);
        tvComplexView = null;

        llytPriceView.setOnClickListener(null);
        llytPriceView = null;

        llytSaleView.setOnClickListener(null);
        llytSaleView = null;

        ivSuperImgView.setOnClickListener(null);
        ivSuperImgView = null;
    }
}
