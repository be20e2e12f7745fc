/*
 * Connects OtherClassifyFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's matching field and routes clicks on the complex label and the price
 * and sales rows to onViewClicked. unbind undoes all of this. The three clickable views are also
 * kept here, so their listeners can still be removed after the fragment's fields have been
 * cleared.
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

public class OtherClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OtherClassifyFragment target;

  private View tvComplexView;

  private View llytPriceView;

  private View llytSaleView;

  @UiThread
  public OtherClassifyFragment_ViewBinding(final OtherClassifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id and uses the description string
    // in the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    tvComplexView = view;
    // The debouncing listener drops a tap that comes before an earlier debounced tap has been
    // handled, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrice gets no click handler; price taps are handled through llytPrice.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
    target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    llytPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_sale, "field 'llytSale' and method 'onViewClicked'");
    target.llytSale = Utils.castView(view, R.id.llyt_sale, "field 'llytSale'", LinearLayout.class);
    llytSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    // The refresh layout must be present in the layout, like every other view bound here, or
    // construction throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherClassifyFragment target = this.target;
    // A second unbind call fails at once instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplex = null;
    target.tvPrice = null;
    target.llytPrice = null;
    target.tvSale = null;
    target.llytSale = null;
    target.rvClassify = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.refreshLayout = null;

    // Listeners are removed through the references kept here, so the views stop calling into the
    // fragment.
    tvComplexView.setOnClickListener(null);
    tvComplexView = null;
    llytPriceView.setOnClickListener(null);
    llytPriceView = null;
    llytSaleView.setOnClickListener(null);
    llytSaleView = null;
  }
}
