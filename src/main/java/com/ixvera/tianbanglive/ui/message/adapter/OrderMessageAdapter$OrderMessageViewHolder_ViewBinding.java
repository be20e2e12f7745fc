/*
 * Finds the order title, content and time TextViews within one order message row and stores them
 * on OrderMessageViewHolder; unbind clears them.
 */
package com.ixvera.tianbanglive.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class OrderMessageAdapter$OrderMessageViewHolder_ViewBinding implements Unbinder {
  private OrderMessageAdapter.OrderMessageViewHolder target;

  @UiThread
  public OrderMessageAdapter$OrderMessageViewHolder_ViewBinding(
      OrderMessageAdapter.OrderMessageViewHolder target, View source) {
    // Each lookup is confined to the row's root view and throws if the id is missing or the view
    // is not a TextView.
    this.target = target;

    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageAdapter.OrderMessageViewHolder target = this.target;
    // Unbinding a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTitle = null;
    target.tvOrderContent = null;
    target.tvOrderTime = null;
  }
}
