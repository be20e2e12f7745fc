/*
 * Links the three view fields of ZeroTakeAdapter.ZeroTakeViewHolder to views in an item layout,
 * and clears them later. The constructor looks up each view by id in the source view and assigns
 * it. unbind then drops the holder reference and nulls the same fields, and it may run only once
 * per binding.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ZeroTakeAdapter$ZeroTakeViewHolder_ViewBinding implements Unbinder {
  private ZeroTakeAdapter.ZeroTakeViewHolder target;

  @UiThread
  public ZeroTakeAdapter$ZeroTakeViewHolder_ViewBinding(ZeroTakeAdapter.ZeroTakeViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class. The quoted field name goes into that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroTakeAdapter.ZeroTakeViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvTake = null;
  }
}
