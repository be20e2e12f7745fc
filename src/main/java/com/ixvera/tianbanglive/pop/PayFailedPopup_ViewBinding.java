/*
 * Connects PayFailedPopup's two TextView fields to views in its inflated layout and sends their
 * clicks to onViewClicked. The constructor looks up each required id, casts it and installs a
 * debounced click listener. It keeps those views so that unbind can later detach the listeners and
 * null the popup's fields.
 */
package com.ixvera.tianbanglive.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PayFailedPopup_ViewBinding implements Unbinder {
  /**
   * The popup being bound; it is set to null by unbind, which marks the binding as cleared.
   */
  private PayFailedPopup target;

  private View tvCancelView;

  private View tvSureView;

  @UiThread
  public PayFailedPopup_ViewBinding(PayFailedPopup target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if tv_cancel is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debounced listener drops a rapid second click until the first has been handled, then
    // forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFailedPopup target = this.target;
    // A second unbind fails fast here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners means the views no longer hold a reference back to the popup.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
