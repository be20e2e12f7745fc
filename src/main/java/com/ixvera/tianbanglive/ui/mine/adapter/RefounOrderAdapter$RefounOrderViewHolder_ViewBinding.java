/*
 * Connects a refund-order row's holder to its layout. The constructor finds twelve views under the
 * row's root by id, casts each to TextView or ImageView and stores it in the holder's matching
 * field. unbind reverses this by nulling every field and the stored holder; it throws if called
 * again, so callers unbind once and only after construction.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class RefounOrderAdapter$RefounOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is the only record that the
   * bindings were released.
   */
  private RefounOrderAdapter.RefounOrderViewHolder target;

  @UiThread
  public RefounOrderAdapter$RefounOrderViewHolder_ViewBinding(
      RefounOrderAdapter.RefounOrderViewHolder target, View source) {
    this.target = target;

    // Every id must be present in the item layout with the expected view type, or the lookup
    // throws with the quoted field name in its message.
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefounOrderAdapter.RefounOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a later setContent on the same holder would
    // fail.
    target.tvStatue = null;
    target.tvShopName = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvGoodsNumber = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvDelete = null;
    target.tvDetail = null;
    target.tvPay = null;
  }
}
