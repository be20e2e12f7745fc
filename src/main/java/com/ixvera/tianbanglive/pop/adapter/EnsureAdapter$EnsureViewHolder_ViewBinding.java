/*
 * Binds an EnsureAdapter row holder to its single text view on construction and clears that field
 * on unbind. Calling unbind a second time throws, because the stored target is already null.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class EnsureAdapter$EnsureViewHolder_ViewBinding implements Unbinder {
  private EnsureAdapter.EnsureViewHolder target;

  @UiThread
  public EnsureAdapter$EnsureViewHolder_ViewBinding(EnsureAdapter.EnsureViewHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id inside the row and casts it to TextView.
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnsureAdapter.EnsureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnsure = null;
  }
}
