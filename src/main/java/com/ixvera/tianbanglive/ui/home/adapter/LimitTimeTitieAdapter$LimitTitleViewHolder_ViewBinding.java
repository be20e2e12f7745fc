/*
 * Connects a LimitTimeTitieAdapter.LimitTitleViewHolder to its two text views, the time and the
 * status label. The constructor finds them by ID in source, and unbind() clears them once and
 * throws on any later call.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class LimitTimeTitieAdapter$LimitTitleViewHolder_ViewBinding implements Unbinder {
  private LimitTimeTitieAdapter.LimitTitleViewHolder target;

  @UiThread
  public LimitTimeTitieAdapter$LimitTitleViewHolder_ViewBinding(
      LimitTimeTitieAdapter.LimitTitleViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeTitieAdapter.LimitTitleViewHolder target = this.target;
    // The null check turns a second unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatue = null;
  }
}
