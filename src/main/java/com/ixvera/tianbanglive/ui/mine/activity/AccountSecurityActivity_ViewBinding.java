/*
 * Connects AccountSecurityActivity's fields to views in its window. Five views get debounced click
 * listeners, all calling the activity's single onViewClicked, which must tell them apart by view
 * id. Those five are update phone, real name row, login password, pay password and cancel. The
 * other six views are only looked up and stored. unbind clears the activity fields and detaches
 * the five listeners, and may run only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * The untyped View references are kept so unbind can remove click listeners after the activity's
   * own fields have been nulled.
   */
  private View rlytRealNameView;

  private View tvLoginPwdView;

  private View tvPayPwdView;

  private View tvUpdatePhoneView;

  private View tvCancelView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The search root is the window's decor view, so each id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView, so the plain View can be saved for
    // listener removal while the field receives the typed TextView.
    view = Utils.findRequiredView(source, R.id.tv_update_phone, "field 'tvUpdatePhone' and method 'onViewClicked'");
    target.tvUpdatePhone = Utils.castView(view, R.id.tv_update_phone, "field 'tvUpdatePhone'", TextView.class);
    tvUpdatePhoneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards the tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_real_name, "field 'rlytRealName' and method 'onViewClicked'");
    target.rlytRealName = Utils.castView(view, R.id.rlyt_real_name, "field 'rlytRealName'", RelativeLayout.class);
    rlytRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_line is bound as a plain View, so any widget type with that id satisfies it.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_pwd, "field 'tvPayPwd' and method 'onViewClicked'");
    target.tvPayPwd = Utils.castView(view, R.id.tv_pay_pwd, "field 'tvPayPwd'", TextView.class);
    tvPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five lookups attach no listener, so taps on rl_back, for example, are not routed to
    // onViewClicked by this binding.
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdatePhone = null;
    target.rlytRealName = null;
    target.viewLine = null;
    target.tvLoginPwd = null;
    target.tvPayPwd = null;
    target.tvCancel = null;
    target.tvRealName = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.llParent = null;

    // Listeners are detached through the saved View references, because the matching fields on
    // target were already cleared above.
    rlytRealNameView.setOnClickListener(null);
    rlytRealNameView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvPayPwdView.setOnClickListener(null);
    tvPayPwdView = null;
    tvUpdatePhoneView.setOnClickListener(null);
    tvUpdatePhoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
