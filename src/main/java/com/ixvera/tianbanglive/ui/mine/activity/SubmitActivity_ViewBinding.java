/*
 * Connects SubmitActivity's tip text and tv_pay_deposit fields to views found under a root view,
 * and sends taps on the deposit view to target.onClick through ButterKnife's
 * DebouncingOnClickListener. unbind undoes both, so it works only once after binding.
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

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  /**
   * Keeps the tv_pay_deposit view so that unbind can remove its click listener after the target's
   * fields are cleared.
   */
  private View view2131166331;

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    // Searches the activity's whole decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    target.tvSubmitTip = Utils.findRequiredViewAsType(source, R.id.tv_submit_tip, "field 'tvSubmitTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_deposit, "field 'tvPayDeposit' and method 'onClick'");
    target.tvPayDeposit = Utils.castView(view, R.id.tv_pay_deposit, "field 'tvPayDeposit'", TextView.class);
    view2131166331 = view;
    // A tap is ignored while the previous debounced tap is still waiting on the main looper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmitTip = null;
    target.tvPayDeposit = null;

    view2131166331.setOnClickListener(null);
    view2131166331 = null;
  }
}
