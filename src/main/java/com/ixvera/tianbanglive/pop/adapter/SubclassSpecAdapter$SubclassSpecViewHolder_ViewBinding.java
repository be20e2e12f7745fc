/*
 * Binds a SubclassSpecAdapter row holder to its single spec text view on construction and clears
 * it on unbind.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class SubclassSpecAdapter$SubclassSpecViewHolder_ViewBinding implements Unbinder {
  private SubclassSpecAdapter.SubclassSpecViewHolder target;

  @UiThread
  public SubclassSpecAdapter$SubclassSpecViewHolder_ViewBinding(SubclassSpecAdapter.SubclassSpecViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row layout has no view with this id.
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubclassSpecAdapter.SubclassSpecViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpec = null;
  }
}
