/*
 * Fills the order row holder's view fields with views found by id in a row layout, and clears them
 * again on unbind. The constructor must run before any field is read, and unbind may run only
 * once.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

public class IntegralOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the holder it filled so unbind can clear the same fields; null here means the binding
   * was already released.
   */
  private IntegralOrderListAdapter.OrderListViewHolder target;

  @UiThread
  public IntegralOrderListAdapter$OrderListViewHolder_ViewBinding(IntegralOrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so a layout mismatch fails at bind time instead of showing up later as a
    // null field.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", CustomRecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatue = null;
    target.tvShopName = null;
    target.rlvGoods = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvDelete = null;
    target.tvConfirm = null;
    target.tvDetail = null;
    target.tvPay = null;
  }
}
