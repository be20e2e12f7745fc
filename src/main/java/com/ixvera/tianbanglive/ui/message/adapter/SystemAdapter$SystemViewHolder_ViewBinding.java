/*
 * Connects SystemAdapter.SystemViewHolder to its row views. The constructor looks up
 * tv_system_title and tv_system_time under the source view and stores them in the holder's fields.
 * unbind forgets the holder and nulls those two fields.
 */
package com.ixvera.tianbanglive.ui.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class SystemAdapter$SystemViewHolder_ViewBinding implements Unbinder {
  private SystemAdapter.SystemViewHolder target;

  @UiThread
  public SystemAdapter$SystemViewHolder_ViewBinding(
      SystemAdapter.SystemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not found under source.
    target.tvSystemTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_title, "field 'tvSystemTitle'", TextView.class);
    target.tvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tvSystemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemAdapter.SystemViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSystemTitle = null;
    target.tvSystemTime = null;
  }
}
