/*
 * Connects LoginActivity's phone, password and login views to its fields and routes taps on the
 * login view to onViewClicked; unbind reverses all of it.
 */
package com.ixvera.tianbanglive.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

// 账号密码登录
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.edtLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtLoginPwd'", EditText.class);
    // findRequiredView throws if the id is absent, so the layout must contain all three views.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    // The debouncing listener ignores further taps until the main thread has run once more, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLoginPhone = null;
    target.edtLoginPwd = null;
    target.tvLogin = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
