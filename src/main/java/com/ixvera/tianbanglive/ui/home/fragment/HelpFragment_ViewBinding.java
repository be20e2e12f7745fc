/*
 * Binds HelpFragment's annotated view fields to views under a layout root and hooks four views to
 * its onViewClicked, then reverses both in unbind. Three of the clickable views are also fragment
 * fields. llyt_sale is looked up only for its listener, so this object keeps that view while the
 * fragment does not. All lookups happen in the constructor, so a missing id or a wrong view type
 * fails at binding time. unbind may run only once.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a second unbind sees null and throws.
   */
  private HelpFragment target;

  /**
   * Each saved view below outlives the fragment's own field, so its listener can be removed after
   * those fields are cleared.
   */
  private View tvComplexView;

  private View llytPriceView;

  private View llytShelfTimeView;

  private View llytSaleView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // The single lookup supplies both the typed field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    tvComplexView = view;
    // A quick double tap is debounced into one onViewClicked call; the fragment switches on p0's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvShelfTime = Utils.findRequiredViewAsType(source, R.id.tv_shelf_time, "field 'tvShelfTime'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
    target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    llytPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_shelf_time, "field 'llytShelfTime' and method 'onViewClicked'");
    target.llytShelfTime = Utils.castView(view, R.id.llyt_shelf_time, "field 'llytShelfTime'", LinearLayout.class);
    llytShelfTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names only the method, because the fragment declares no field for this id.
    view = Utils.findRequiredView(source, R.id.llyt_sale, "method 'onViewClicked'");
    llytSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // The fragment is read into a local and the field is cleared first, so a repeated call throws
    // instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplex = null;
    target.tvPrice = null;
    target.tvNew = null;
    target.tvShelfTime = null;
    target.rvGoods = null;
    target.llytPrice = null;
    target.llytShelfTime = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // The four listeners are detached through the saved views, because the fragment's references
    // are already null and llyt_sale never had one.
    tvComplexView.setOnClickListener(null);
    tvComplexView = null;
    llytPriceView.setOnClickListener(null);
    llytPriceView = null;
    llytShelfTimeView.setOnClickListener(null);
    llytShelfTimeView = null;
    llytSaleView.setOnClickListener(null);
    llytSaleView = null;
  }
}
