/*
 * Binds MakeMoneyActivity's back and refresh image views by id and forwards clicks on both to the
 * activity's single onViewClicked handler, which switches on the view id. Both views are also kept
 * in their own fields so unbind can remove their listeners after nulling the activity's fields.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class MakeMoneyActivity_ViewBinding implements Unbinder {
  private MakeMoneyActivity target;

  private View ivMakeBackView;

  private View ivRefreshView;

  @UiThread
  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyActivity_ViewBinding(final MakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_make_back, "field 'ivMakeBack' and method 'onViewClicked'");
    target.ivMakeBack = Utils.castView(view, R.id.iv_make_back, "field 'ivMakeBack'", ImageView.class);
    ivMakeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_Refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // Both listeners share one handler; the clicked view passed in is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyActivity target = this.target;
    // A repeated unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMakeBack = null;
    target.ivRefresh = null;

    ivMakeBackView.setOnClickListener(null);
    ivMakeBackView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
