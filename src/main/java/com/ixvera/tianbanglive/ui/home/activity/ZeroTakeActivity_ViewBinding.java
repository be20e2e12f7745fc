/*
 * Finds the activity's four views by id under a root view and assigns them to its fields. Taps on
 * the rule text go to onViewClicked through a debouncing listener, and unbind clears the view
 * fields, the listener and the target.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;

public class ZeroTakeActivity_ViewBinding implements Unbinder {
  private ZeroTakeActivity target;

  private View tvRuleView;

  @UiThread
  public ZeroTakeActivity_ViewBinding(ZeroTakeActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZeroTakeActivity_ViewBinding(final ZeroTakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description text names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvZero = Utils.findRequiredViewAsType(source, R.id.rv_zero, "field 'rvZero'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.upView = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upView'", XMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZeroTakeActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.rvZero = null;
    target.refreshLayout = null;
    target.upView = null;

    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
  }
}
