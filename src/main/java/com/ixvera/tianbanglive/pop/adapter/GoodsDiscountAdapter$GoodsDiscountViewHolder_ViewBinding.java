/*
 * Binds a GoodsDiscountAdapter row holder to the six views its fields are annotated for. The
 * constructor finds each view in the row by id and stores it in the holder. unbind nulls them all
 * again after checking that it has not already run.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class GoodsDiscountAdapter$GoodsDiscountViewHolder_ViewBinding implements Unbinder {
  private GoodsDiscountAdapter.GoodsDiscountViewHolder target;

  @UiThread
  public GoodsDiscountAdapter$GoodsDiscountViewHolder_ViewBinding(GoodsDiscountAdapter.GoodsDiscountViewHolder target,
      View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Bound as a RelativeLayout, so the view with this id in the row layout must be one.
    target.rlytLift = Utils.findRequiredViewAsType(source, R.id.rlyt_lift, "field 'rlytLift'", RelativeLayout.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDiscountAdapter.GoodsDiscountViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvType = null;
    target.rlytLift = null;
    target.tvReceive = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
