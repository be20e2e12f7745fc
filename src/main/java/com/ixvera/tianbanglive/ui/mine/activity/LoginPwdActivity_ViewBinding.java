/*
 * Connects LoginPwdActivity's six fields to views found by id. Two of them, the code button and
 * the submit button, also get click listeners that both call onViewClicked with the tapped view.
 * The activity tells the two apart by id. unbind nulls all six fields, detaches both listeners and
 * may run only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  /**
   * Held for unbind to remove the code button's listener.
   */
  private View tvPwdCodeView;

  /**
   * Held for unbind to remove the submit button's listener.
   */
  private View tvPwdSubmitView;

  @UiThread
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPwdPhone = Utils.findRequiredViewAsType(source, R.id.tv_pwd_phone, "field 'tvPwdPhone'", TextView.class);
    target.edtPwdCode = Utils.findRequiredViewAsType(source, R.id.edt_pwd_code, "field 'edtPwdCode'", EditText.class);
    // A single lookup both fills tvPwdCode and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_pwd_code, "field 'tvPwdCode' and method 'onViewClicked'");
    target.tvPwdCode = Utils.castView(view, R.id.tv_pwd_code, "field 'tvPwdCode'", TextView.class);
    tvPwdCodeView = view;
    // Debouncing limits rapid repeat taps, so one burst of taps does not request several codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields between the clickable ones; the order of lookups makes no difference to the
    // result.
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edtConfirmPwd'", EditText.class);
    // Same pattern for the submit button, which feeds the same handler.
    view = Utils.findRequiredView(source, R.id.tv_pwd_submit, "field 'tvPwdSubmit' and method 'onViewClicked'");
    target.tvPwdSubmit = Utils.castView(view, R.id.tv_pwd_submit, "field 'tvPwdSubmit'", TextView.class);
    tvPwdSubmitView = view;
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
    LoginPwdActivity target = this.target;
    // The guard makes a repeated unbind throw; target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPwdPhone = null;
    target.edtPwdCode = null;
    target.tvPwdCode = null;
    target.edtNewPwd = null;
    target.edtConfirmPwd = null;
    target.tvPwdSubmit = null;

    // Clearing both listeners drops their references to the activity.
    tvPwdCodeView.setOnClickListener(null);
    tvPwdCodeView = null;
    tvPwdSubmitView.setOnClickListener(null);
    tvPwdSubmitView = null;
  }
}
