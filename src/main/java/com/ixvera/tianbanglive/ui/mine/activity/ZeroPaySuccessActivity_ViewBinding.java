/*
 * Wires ZeroPaySuccessActivity to its layout. The constructor looks up tv_money and tv_home in the
 * source view, stores them in the activity's fields and routes clicks on tv_home to onViewClicked.
 * unbind undoes all of it, once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ZeroPaySuccessActivity_ViewBinding implements Unbinder {
  private ZeroPaySuccessActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  private View tvHomeView;

  @UiThread
  public ZeroPaySuccessActivity_ViewBinding(ZeroPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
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
    ZeroPaySuccessActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvHome = null;

    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
