/*
 * Copies six views from an inflated points-goods row into IntegralListAdapter.IntegralViewHolder,
 * and nulls them on unbind. Each lookup fails at bind time if its id is missing or has the wrong
 * type, and unbind refuses a second call by clearing the holder reference first.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class IntegralListAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind, and unbind uses that to detect a repeated call.
   */
  private IntegralListAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralListAdapter$IntegralViewHolder_ViewBinding(IntegralListAdapter.IntegralViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the exception thrown when the id or type does not
    // match.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CustomImageView.class);
    target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListAdapter.IntegralViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.cvImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSaleNumber = null;
    target.tvOldPrice = null;
  }
}
