/*
 * Connects SelectGoodsActivity's search bar, sort controls, result list, refresh layout and
 * no-data views to the views under a root view. Six of them (back, search, complex sort and the
 * sale, price and time rows) send their taps to the one method target.onViewClicked, which
 * receives the tapped view and so has to tell these sources apart. Each of those six views is also
 * kept in a field of this class, so that unbind can null the target's fields and then take the
 * listeners off again. unbind must come after binding and only once.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  /**
   * One field per clickable view, six in all, each holding what unbind needs to detach its
   * listener; a view with no listener needs no field here.
   */
  private View viewIvBack;

  private View viewTvSearch;

  private View viewTvComplex;

  private View viewLlytSale;

  private View viewLlytPrice;

  private View viewLlytTime;

  @UiThread
  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    // Uses the activity's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each of the six clickable views takes the same steps: it is looked up, cast to its field's
    // type, stored for unbind and given a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search text field gets no listener, so search starts only from a tap on tvSearch.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llytResult, like the sale, price and time labels below, is bound without a listener.
    target.llytResult = Utils.findRequiredViewAsType(source, R.id.llyt_result, "field 'llytResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complex, "field 'tvComplex' and method 'onViewClicked'");
    target.tvComplex = Utils.castView(view, R.id.tv_complex, "field 'tvComplex'", TextView.class);
    viewTvComplex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels get no listener of their own; only llytSale, llytPrice and llytTime below send
    // taps to onViewClicked.
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_sale, "field 'llytSale' and method 'onViewClicked'");
    target.llytSale = Utils.castView(view, R.id.llyt_sale, "field 'llytSale'", LinearLayout.class);
    viewLlytSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_price, "field 'llytPrice' and method 'onViewClicked'");
    target.llytPrice = Utils.castView(view, R.id.llyt_price, "field 'llytPrice'", LinearLayout.class);
    viewLlytPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_time, "field 'llytTime' and method 'onViewClicked'");
    target.llytTime = Utils.castView(view, R.id.llyt_time, "field 'llytTime'", LinearLayout.class);
    viewLlytTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result list, the SmartRefreshLayout around it and the no-data block are bound last, and
    // none of them has a listener here.
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first, using the local copy of target, since this.target is
    // already null.
    target.ivBack = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.llytResult = null;
    target.tvComplex = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.llytSale = null;
    target.llytPrice = null;
    target.llytTime = null;
    target.rvResult = null;
    target.refreshLayout = null;
    target.llytNoData = null;
    target.tvNoData = null;

    // Each kept view drops its listener, so no view still holds the old target after unbinding.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvComplex.setOnClickListener(null);
    viewTvComplex = null;
    viewLlytSale.setOnClickListener(null);
    viewLlytSale = null;
    viewLlytPrice.setOnClickListener(null);
    viewLlytPrice = null;
    viewLlytTime.setOnClickListener(null);
    viewLlytTime = null;
  }
}
