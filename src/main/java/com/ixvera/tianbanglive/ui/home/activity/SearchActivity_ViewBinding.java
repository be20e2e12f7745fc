/*
 * Finds the views of a product search screen under a root view, stores each one in a field of the
 * given SearchActivity, and sends clicks on seven of them to the activity's single onViewClicked
 * handler. All of this wiring is done by the constructor and cannot be done later, so it must run
 * on the UI thread after the activity's layout has been inflated. unbind() undoes the wiring: it
 * clears the activity's view fields and removes every click listener it attached. It works once
 * per instance; a second call throws.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so a caller can keep the instance and release all bindings through
 * unbind().
 */
public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), so a null value here means the bindings have already been cleared.
     */
    private SearchActivity target;

    /**
     * Only the clickable views are kept here, so that unbind() can remove their listeners. Views
     * that only fill a field are not stored.
     */
    private View ivBackView;
    private View tvSearchView;
    private View ivDeleteView;
    private View tvComplexView;
    private View llytPriceView;
    private View llytSaleView;
    private View tvSearchShopView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have run
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and puts the description string into the
        // error message. The same view then goes through castView, which checks that it really is
        // an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that follows too quickly after one it has just
        // dispatched, then forwards the rest to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same method, so onViewClicked has to tell the
                // sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only need a field use findRequiredViewAsType, which looks up and type-checks
        // the view in one step and attaches no listener.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
        target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
        tvComplexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvPrice gets no listener of its own; taps in the price area reach onViewClicked through
        // the enclosing llytPrice listener below. The sale area is wired the same way.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
        target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
        llytPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llyt_sale, "field 'llytSale' and method 'onViewClicked'");
        target.llytSale = Utils.castView(view, R.id.llyt_sale, "field 'llytSale'", LinearLayout.class);
        llytSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        target.llytResult = Utils.findRequiredViewAsType(source, R.id.llyt_result, "field 'llytResult'", LinearLayout.class);
        target.rlytHistory = Utils.findRequiredViewAsType(source, R.id.rlyt_history, "field 'rlytHistory'", RelativeLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rlytHot = Utils.findRequiredViewAsType(source, R.id.rlyt_hot, "field 'rlytHot'", RelativeLayout.class);
        target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
        // Kept as a plain View, so no type check is done and only the view's presence is required.
        target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
        view = Utils.findRequiredView(source, R.id.tv_search_shop, "field 'tvSearchShop' and method 'onViewClicked'");
        target.tvSearchShop = Utils.castView(view, R.id.tv_search_shop, "field 'tvSearchShop'", TextView.class);
        tvSearchShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
        target.llytScreen = Utils.findRequiredViewAsType(source, R.id.llyt_screen, "field 'llytScreen'", LinearLayout.class);
        target.rlvShop = Utils.findRequiredViewAsType(source, R.id.rlv_shop, "field 'rlvShop'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Fails fast when called twice, instead of dereferencing view fields that have already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the activity before clearing anything else.
        this.target = null;

        // Nulling the activity's fields means the activity no longer points to views of a layout
        // it has finished with.
        target.ivBack = null;
        target.tvSearch = null;
        target.edtSearch = null;
        target.ivDelete = null;
        target.rvLabel = null;
        target.tvComplex = null;
        target.tvPrice = null;
        target.llytPrice = null;
        target.tvSale = null;
        target.llytSale = null;
        target.rvResult = null;
        target.llytResult = null;
        target.rlytHistory = null;
        target.tvNoData = null;
        target.llytNoData = null;
        target.refreshLayout = null;
        target.rlytHot = null;
        target.rvHot = null;
        target.viewSearch = null;
        target.tvSearchShop = null;
        target.llytSearch = null;
        target.llytScreen = null;
        target.rlvShop = null;

        // Each anonymous listener captures target, so removing the listeners also breaks the path
        // from the views back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvComplexView.setOnClickListener(null);
        tvComplexView = null;
        llytPriceView.setOnClickListener(null);
        llytPriceView = null;
        llytSaleView.setOnClickListener(null);
        llytSaleView = null;
        tvSearchShopView.setOnClickListener(null);
        tvSearchShopView = null;
    }
}
