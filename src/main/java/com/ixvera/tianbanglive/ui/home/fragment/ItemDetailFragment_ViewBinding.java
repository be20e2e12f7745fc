/*
 * Connects the detail fragment's fields and click handler to views in an inflated layout, and
 * disconnects them again. The constructor looks up each of the four required views by id, casts it
 * into the fragment's field and, for the three tab labels, installs a click listener that forwards
 * to onViewClicked. The label views are also kept here so that unbind can remove those listeners.
 * unbind may run only once and clears both the fragment's fields and this object's references.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.R;

public class ItemDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ItemDetailFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View introduceView;

  private View specView;

  private View purchaseView;

  @UiThread
  public ItemDetailFragment_ViewBinding(final ItemDetailFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception carrying this description if the layout lacks the id, so a renamed
    // view id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    introduceView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap triggers a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    specView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view gets no listener, which is why no view reference for it is kept.
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", TopProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.tvSpec = null;
    target.tvPurchase = null;
    target.wvDetail = null;

    // Removing the listeners stops late clicks from reaching a fragment whose fields are already
    // null.
    introduceView.setOnClickListener(null);
    introduceView = null;
    specView.setOnClickListener(null);
    specView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
  }
}
