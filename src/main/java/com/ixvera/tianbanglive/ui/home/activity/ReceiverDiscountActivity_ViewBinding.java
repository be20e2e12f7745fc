/*
 * Binds the coupon RecyclerView of ReceiverDiscountActivity to its field by id and clears it on
 * unbind. The lookup throws with the field name if the view is missing or is not a RecyclerView.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ReceiverDiscountActivity_ViewBinding implements Unbinder {
  private ReceiverDiscountActivity target;

  @UiThread
  public ReceiverDiscountActivity_ViewBinding(ReceiverDiscountActivity target) {
    // Searches the window decor view for the list.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverDiscountActivity_ViewBinding(ReceiverDiscountActivity target, View source) {
    this.target = target;

    target.rvDiscount = Utils.findRequiredViewAsType(source, R.id.rv_discount, "field 'rvDiscount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverDiscountActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscount = null;
  }
}
