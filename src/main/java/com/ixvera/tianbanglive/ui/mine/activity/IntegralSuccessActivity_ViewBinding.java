/*
 * Binds six view fields of IntegralSuccessActivity and routes clicks on tv_exit and tv_home to its
 * onViewClicked method. The two clickable views are also kept in fields of their own so that
 * unbind can remove their listeners after nulling the activity's fields. unbind may run only once;
 * a second call throws.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class IntegralSuccessActivity_ViewBinding implements Unbinder {
  private IntegralSuccessActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view; tvHomeView serves the same
   * purpose.
   */
  private View tvExitView;

  private View tvHomeView;

  @UiThread
  public IntegralSuccessActivity_ViewBinding(IntegralSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralSuccessActivity_ViewBinding(final IntegralSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // Uses findRequiredView and then castView so that one View object can be stored in the field
    // and also given a listener; the message names the method because the click binding needs this
    // view too.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    IntegralSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvExit = null;
    target.tvHome = null;

    // Removing the listeners drops the references that the anonymous classes hold to the captured
    // final target.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
