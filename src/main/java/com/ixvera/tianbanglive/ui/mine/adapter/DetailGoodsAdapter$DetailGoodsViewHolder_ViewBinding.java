/*
 * Connects the seven view fields of a DetailGoodsAdapter.DetailGoodsViewHolder to the views of one
 * inflated goods row, and clears them again on unbind. The constructor looks up each id under the
 * given source view and casts the result to the field's type. unbind nulls those fields and may
 * run only once per instance.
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

public class DetailGoodsAdapter$DetailGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DetailGoodsAdapter.DetailGoodsViewHolder target;

  @UiThread
  public DetailGoodsAdapter$DetailGoodsViewHolder_ViewBinding(
      DetailGoodsAdapter.DetailGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView; the quoted field name goes into that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGoodsAdapter.DetailGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer points at the holder.
    this.target = null;

    target.ivImg = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvStyle = null;
    target.tvRefund = null;
    target.tvPay = null;
  }
}
