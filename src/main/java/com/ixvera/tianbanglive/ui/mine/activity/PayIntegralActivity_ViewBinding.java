/*
 * Connects PayIntegralActivity's three text fields by id and attaches a click listener to the pay
 * view that calls onViewClicked. Unbinding nulls the fields, removes the listener and can happen
 * only once; a second call throws IllegalStateException.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PayIntegralActivity_ViewBinding implements Unbinder {
  private PayIntegralActivity target;

  private View viewtv_pay;

  @UiThread
  public PayIntegralActivity_ViewBinding(PayIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayIntegralActivity_ViewBinding(final PayIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // A second lookup of the same id, this time for the listener; the view is kept in viewtv_pay
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    viewtv_pay = view;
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
    PayIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.tvScore = null;
    target.tvPay = null;

    // Detaching the listener stops the pay view from reaching the cleared activity.
    viewtv_pay.setOnClickListener(null);
    viewtv_pay = null;
  }
}
