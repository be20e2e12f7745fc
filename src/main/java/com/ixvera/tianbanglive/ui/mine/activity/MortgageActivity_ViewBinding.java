/*
 * Connects MortgageActivity's two balance text views and its record list to views found by id
 * under a root view, and clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as the root. unbind works only once: it nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class MortgageActivity_ViewBinding implements Unbinder {
  private MortgageActivity target;

  @UiThread
  public MortgageActivity_ViewBinding(MortgageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageActivity_ViewBinding(MortgageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is not found or
    // the view has a different type.
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvFrozenDeduction = Utils.findRequiredViewAsType(source, R.id.tv_frozen_deduction, "field 'tvFrozenDeduction'", TextView.class);
    target.rvMortgage = Utils.findRequiredViewAsType(source, R.id.rv_mortgage, "field 'rvMortgage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeduction = null;
    target.tvFrozenDeduction = null;
    target.rvMortgage = null;
  }
}
